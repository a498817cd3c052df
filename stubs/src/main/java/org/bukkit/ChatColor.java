// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char c, String s) { return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(c, s); }
}
