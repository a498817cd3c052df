// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {
    public YamlConfiguration() { super(new LinkedHashMap<>()); }

    public void load(File file) throws IOException {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            Map<String, Object> m = new Yaml().load(in);
            map = m == null ? new LinkedHashMap<>() : m;
        }
    }

    /**
     * Does not create missing parent folders, unlike Bukkit's save.
     */
    public void save(File file) throws IOException {
        try (Writer w = Files.newBufferedWriter(file.toPath())) {
            new Yaml().dump(map, w);
        }
    }
}
