/*
 * On join, resets each player through the Acortaciones steps in a fixed order, ending with
 * teleport, sound and join message. Using an item whose display name matches Items.Opciones.name
 * opens the options menu.
 */
package zalvetra.narwell.lobby;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class eventos implements Listener {

    public eventos(Main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void alEntrar(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        Acortaciones.limpiarinventario(p);
        Acortaciones.giveitems(p);
        Acortaciones.bloquecabeza(p);
        Acortaciones.removerefectos(p);
        Acortaciones.gamemode2(p);
        Acortaciones.vida(p);
        Acortaciones.tptospawn(p);
        Acortaciones.sonidoentrar(p);
        Acortaciones.joinmsg(p);
    }

    @EventHandler
    public void alUsar(PlayerInteractEvent e) {
        // Re-read on every interaction; turning & into § before comparing lets the file use &
        // colour codes.
        String opciones = config.getConfig().getString("Items.Opciones.name").replace("&", "§");
        // An empty hand gives a null item and is skipped; an item with no display name never
        // matches.
        if (e.getItem() != null && opciones.equals(e.getItem().getItemMeta().getDisplayName())) {
            Opciones.abrir(e.getPlayer());
        }
    }

}
