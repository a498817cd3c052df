// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static CommandSender getConsoleSender() { return server.console; }
    public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }
    public static void broadcastMessage(String m) { server.broadcastMessage(m); }
    public static void dispatchCommand(CommandSender s, String line) { server.dispatchCommand(s, line); }
    /**
     * Accepts any size and ignores the owner, whereas Bukkit requires a multiple of 9.
     */
    public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
}
