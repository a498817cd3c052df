/*
 * Returns the loaded config.yml instance from archivo's registry, or null before construction.
 */
package zalvetra.narwell.lobby;

public class config extends archivo {

    public static config getConfig() {
        return (config) abiertos.get(config.class);
    }

}
