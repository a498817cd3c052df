/*
 * Returns the loaded spawns.yml instance from archivo's registry, or null before construction.
 */
package zalvetra.narwell.lobby;

public class spawns extends archivo {

    public static spawns getConfig() {
        return (spawns) abiertos.get(spawns.class);
    }

}
