// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
    final String name;
    boolean op, flight;
    public final Set<String> permissions = new HashSet<>();
    Location location;
    GameMode gameMode;
    double health = 20, maxHealth = 20;
    final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    final PlayerInventory inventory = new PlayerInventory();
    public Inventory open;
    final Set<String> hidden = new TreeSet<>();
    Scoreboard scoreboard;
    String passenger;

    public Player(String name, Location location) { this.name = name; this.location = location; }
    public String getName() { return name; }
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
    public boolean hasPermission(String node) { return op || permissions.contains(node); }
    public void sendMessage(String m) { System.out.println(name + ": " + m); }
    public void playSound(Location l, Sound s, float volume, float pitch) { System.out.println(name + " hears " + s); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public void teleport(Location l) { location = l; }
    public PlayerInventory getInventory() { return inventory; }
    /**
     * Does nothing here, while Bukkit resends the inventory to the client.
     */
    public void updateInventory() {}
    public void addPotionEffect(PotionEffect e) { effects.put(e.getType(), e); }
    public void removePotionEffect(PotionEffectType t) { effects.remove(t); }
    public void setGameMode(GameMode m) { gameMode = m; }
    public double getMaxHealth() { return maxHealth; }
    public void setMaxHealth(double h) { maxHealth = h; health = Math.min(health, h); }
    /**
     * Accepts any value, while Bukkit throws when health is outside zero to the maximum.
     */
    public void setHealth(double h) { health = h; }
    public void setAllowFlight(boolean f) { flight = f; }
    public void hidePlayer(Player p) { hidden.add(p.name); }
    public void showPlayer(Player p) { hidden.remove(p.name); }
    public void openInventory(Inventory i) { open = i; }
    public void setScoreboard(Scoreboard s) { scoreboard = s; }
    /**
     * Stores only the name and returns nothing, while Bukkit's version returns a boolean.
     */
    public void setPassenger(Player p) { passenger = p.name; }

    public void kickPlayer(String reason) {
        System.out.println(name + " was kicked: " + reason);
        // Fires no kick or quit event here, unlike Bukkit.
        Bukkit.getServer().players.remove(name);
    }

    public String toString() {
        return name + " at " + location + ", " + gameMode + ", flight " + flight + ", health " + health + "/" + maxHealth + ", effects "
            + effects.values() + ", helmet " + inventory.getHelmet() + ", hotbar" + inventory.list(9) + ", menu " + open
            + ", passenger " + passenger + ", hidden " + hidden + ", scoreboard " + scoreboard;
    }
}
