/*
 * Builds an options menu from the opcionesgui file and handles clicks on it, and lets a player
 * carry another player by right-clicking them. abrir places four option items at 1-based slots
 * taken from the file. alClickear recognises the menu only by its title and sends the clicked slot
 * to the matching Acortaciones action.
 */
package zalvetra.narwell.lobby;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Opciones implements Listener {

    /**
     * Static, so every part of the plug-in shares these lists; ArrayList does not stop the same
     * player being added twice.
     */
    public static ArrayList<Player> convelocidad = new ArrayList<Player>();
    public static ArrayList<Player> sinvelocidad = new ArrayList<Player>();
    public static ArrayList<Player> consalto = new ArrayList<Player>();
    public static ArrayList<Player> sinsalto = new ArrayList<Player>();
    public static ArrayList<Player> ocultados = new ArrayList<Player>();
    public static ArrayList<Player> noocultados = new ArrayList<Player>();
    public static ArrayList<Player> nomontura = new ArrayList<Player>();
    public static ArrayList<Player> simontura = new ArrayList<Player>();

    /**
     * Registering in the constructor makes each new instance a separate listener.
     */
    public Opciones(Main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Used both to title the menu and to recognise it on click, so the two always agree; a missing
     * Main-GUI.title key makes replace throw a NullPointerException.
     */
    static String titulo() {
        return opcionesgui.getConfig().getString("Main-GUI.title").replace("&", "§");
    }

    public static void abrir(Player p) {
        opcionesgui og = opcionesgui.getConfig();
        Inventory menu = Bukkit.createInventory(null, og.getInt("Main-GUI.size"), titulo());

        for (String op : new String[] { "Velocidad", "Salto", "Visibilidad", "Stacker" }) {
            String ruta = "Main-GUI." + op;
            ItemStack item = new ItemStack(og.getInt(ruta + ".id"), 1, (short) og.getInt(ruta + ".sub-id"));
            ItemMeta m = item.getItemMeta();
            m.setDisplayName(og.getString(ruta + ".name").replace("&", "§"));
            item.setItemMeta(m);
            // Config slots count from 1, so slot 1 becomes index 0, and a missing slot key, read
            // as 0, gives index -1.
            menu.setItem(og.getInt(ruta + ".slot") - 1, item);
        }

        p.openInventory(menu);
    }

    @EventHandler
    public void alClickear(InventoryClickEvent e) {
        if (!e.getInventory().getTitle().equals(titulo())) {
            return;
        }
        e.setCancelled(true);

        opcionesgui og = opcionesgui.getConfig();
        Player p = (Player) e.getWhoClicked();
        // Turns the 0-based raw slot back into the file's 1-based numbering: a click on index 10
        // becomes 11 and matches an option set to slot 11.
        int slot = e.getRawSlot() + 1;

        if (slot == og.getInt("Main-GUI.Velocidad.slot")) {
            Acortaciones.speedcontrol(p);
        } else if (slot == og.getInt("Main-GUI.Salto.slot")) {
            Acortaciones.saltocontrol(p);
        } else if (slot == og.getInt("Main-GUI.Visibilidad.slot")) {
            Acortaciones.visibilidadcontrol(p);
        } else if (slot == og.getInt("Main-GUI.Stacker.slot")) {
            Acortaciones.stackercontrol(p);
        }
    }

    @EventHandler
    public void alMontar(PlayerInteractEntityEvent e) {
        Player p = e.getPlayer();
        // Only player-on-player clicks count, and either side being in nomontura blocks it; the
        // clicked player becomes the clicker's passenger.
        if (e.getRightClicked() instanceof Player && !nomontura.contains(p) && !nomontura.contains(e.getRightClicked())) {
            p.setPassenger(e.getRightClicked());
        }
    }

}
