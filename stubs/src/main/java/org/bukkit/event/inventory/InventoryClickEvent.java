// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    final Player who;
    final Inventory inventory;
    final int slot;

    public InventoryClickEvent(Player who, Inventory inventory, int slot) { this.who = who; this.inventory = inventory; this.slot = slot; }
    public Player getWhoClicked() { return who; }
    public Inventory getInventory() { return inventory; }
    public int getRawSlot() { return slot; }
    /**
     * Ignored here, unlike Bukkit, where cancelling stops the click.
     */
    public void setCancelled(boolean cancelled) {}
}
