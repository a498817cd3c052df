// Bukkit API stand-in.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    ItemStack helmet;

    public PlayerInventory() { super(36, "Inventory"); }
    public ItemStack getHelmet() { return helmet; }
    public void setHelmet(ItemStack i) { helmet = i; }
    /**
     * These three ignore their item here.
     */
    public void setChestplate(ItemStack i) {}
    public void setLeggings(ItemStack i) {}
    public void setBoots(ItemStack i) {}
}
