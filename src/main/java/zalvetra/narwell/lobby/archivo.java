/*
 * Base for the plug-in's YAML files. Each subclass loads the file named after its class from the
 * data folder, copies the bundled default first when that file is absent, then registers itself in
 * abiertos for its static getConfig.
 */
package zalvetra.narwell.lobby;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;

public class archivo extends YamlConfiguration {

    static Map<Class<?>, archivo> abiertos = new HashMap<Class<?>, archivo>();
    File file;

    public archivo() {
        String nombre = getClass().getSimpleName() + ".yml";
        file = new File(Main.instance.getDataFolder(), nombre);
        if (!file.exists()) {
            Main.instance.saveResource(nombre, false);
        }
        reload();
        abiertos.put(getClass(), this);
    }

    public void reload() {
        try {
            load(file);
        } catch (Exception e) {
            // Errors are printed, not thrown, so a caller cannot tell that a reload failed.
            e.printStackTrace();
        }
    }

    public void save() {
        try {
            save(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
