// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    final ItemStack[] items;
    final String title;

    public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
    public String getTitle() { return title; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public void clear() { Arrays.fill(items, null); }

    public String list(int slots) {
        String s = "";
        for (int i = 0; i < slots; i++) if (items[i] != null) s += " " + (i + 1) + "=" + items[i];
        return s;
    }

    public String toString() { return title + list(items.length); }
}
