// Bukkit API stand-in.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public class ConfigurationSection {
    protected Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) { this.map = map; }

    public Object get(String path) {
        Object o = map;
        for (String k : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
        return o;
    }

    public void set(String path, Object value) {
        Map<String, Object> m = map;
        String[] k = path.split("\\.");
        for (int i = 0; i < k.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(k[i], x -> new LinkedHashMap<>());
        m.put(k[k.length - 1], value);
    }

    public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }
    public int getInt(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).intValue() : 0; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        List<String> l = new ArrayList<>();
        Object o = get(path);
        if (o instanceof List) for (Object s : (List<?>) o) l.add(String.valueOf(s));
        return l;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object o = get(path);
        return o instanceof Map ? new ConfigurationSection((Map<String, Object>) o) : null;
    }

    /**
     * Ignores deep and gives only top-level keys, whereas Bukkit also lists nested paths.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
