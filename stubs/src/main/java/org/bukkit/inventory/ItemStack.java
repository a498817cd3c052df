// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    final int id;
    final short data;
    ItemMeta meta;

    /**
     * Discards amount, unlike Bukkit's ItemStack, which keeps it.
     */
    public ItemStack(int id, int amount, short data) { this.id = id; this.data = data; meta = id == 397 ? new SkullMeta() : new ItemMeta(); }
    public ItemStack(Material m, int amount, short data) { this(m.getId(), amount, data); }
    public ItemStack(Material m) { this(m, 1, (short) 0); }
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta m) { meta = m; }
    public String toString() { return id + ":" + data + meta; }
}
