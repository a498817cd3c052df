// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only two of Bukkit's materials exist here.
     */
    AIR(0), SKULL_ITEM(397);

    final int id;

    Material(int id) { this.id = id; }
    public int getId() { return id; }
}
