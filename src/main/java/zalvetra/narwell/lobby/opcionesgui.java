/*
 * Returns the loaded opcionesgui.yml instance from archivo's registry, or null before
 * construction.
 */
package zalvetra.narwell.lobby;

public class opcionesgui extends archivo {

    public static opcionesgui getConfig() {
        return (opcionesgui) abiertos.get(opcionesgui.class);
    }

}
