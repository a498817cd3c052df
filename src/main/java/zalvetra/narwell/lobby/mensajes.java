/*
 * Returns the loaded mensajes.yml instance from archivo's registry, or null before construction.
 */
package zalvetra.narwell.lobby;

public class mensajes extends archivo {

    public static mensajes getConfig() {
        return (mensajes) abiertos.get(mensajes.class);
    }

}
