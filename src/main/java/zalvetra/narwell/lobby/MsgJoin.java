/*
 * Returns the loaded MsgJoin.yml instance from archivo's registry, or null before construction.
 */
package zalvetra.narwell.lobby;

public class MsgJoin extends archivo {

    public static MsgJoin getConfig() {
        return (MsgJoin) abiertos.get(MsgJoin.class);
    }

}
