// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.command.*;

public class Plugin {
    public File dataFolder;

    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return dataFolder; }

    public void saveResource(String name, boolean replace) {
        File f = new File(dataFolder, name);
        if (!replace && f.exists()) return;
        dataFolder.mkdirs();
        // A missing resource fails with a NullPointerException here; Bukkit throws
        // IllegalArgumentException.
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
