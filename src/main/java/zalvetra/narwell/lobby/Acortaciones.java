/*
 * Static helpers for a lobby plugin that set up a player's inventory, game mode, health and
 * sounds, send the configured join broadcast, move the player to the saved spawn, and restart the
 * server. Each helper reads the config object it needs, and text goes through '&' to '§' color
 * conversion before it is shown. The fly, speed, jump, visibility and stacker toggles keep their
 * on/off state in paired static lists: `volando`/`novolando` here and the lists in `Opciones`.
 * Each call moves the player from one list of a pair to the other and applies the matching effect,
 * message and sound. Scheduled work runs through `Main.instance`, so `Main.onEnable` must have set
 * it first.
 */
package zalvetra.narwell.lobby;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Acortaciones implements Listener {

    /**
     * Only flycontrol changes this pair. Being in `volando` means the next toggle turns flight
     * off. A player in neither list is treated as not flying.
     */
    public static ArrayList<Player> volando = new ArrayList<Player>();
    public static ArrayList<Player> novolando = new ArrayList<Player>();
    public static Plugin instance;
    Main plugin;

    /**
     * Registers this object as an event listener. `Main.onEnable` creates it once with the plugin.
     */
    public Acortaciones(Main plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Reads the string list at `ruta` and converts each '&' color code to its '§' form, keeping
     * order. The player argument is not read.
     */
    public static List<String> lore(String ruta, Player p) {

        List<String> list = new ArrayList<String>();
        config cg = config.getConfig();
        for (String s : cg.getStringList(ruta)) {
            list.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        return list;

    }

    /**
     * Sets each armor slot to AIR as well as clearing the inventory, so the player is left with an
     * empty main inventory and no armor.
     */
    public static void limpiarinventario(Player p) {

        p.getInventory().clear();
        p.getInventory().setHelmet(new ItemStack(Material.AIR));
        p.getInventory().setChestplate(new ItemStack(Material.AIR));
        p.getInventory().setLeggings(new ItemStack(Material.AIR));
        p.getInventory().setBoots(new ItemStack(Material.AIR));

    }

    /**
     * Data value 3 of SKULL_ITEM is the player-head variant, and its skin comes from the
     * configured owner name. The head is built even when the feature is off. In that case the
     * helmet slot is set to AIR instead. updateInventory then sends the change to the client.
     */
    public static void bloquecabeza(Player p) {

        config cg = config.getConfig();

        ItemStack casco = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta c = (SkullMeta) casco.getItemMeta();
        c.setOwner(cg.getString("Adorno-Cabeza.owner"));
        c.setDisplayName(cg.getString("Adorno-Cabeza.nombre").replace("&", "§").replace("%player%", p.getName()));
        c.setLore(lore("Adorno-Cabeza.lore", p));
        casco.setItemMeta(c);

        if (cg.getBoolean("Adorno-Cabeza.activado")) {

            p.getInventory().setHelmet(casco);

        } else {
            p.getInventory().setHelmet(new ItemStack(Material.AIR));
        }

        p.updateInventory();

    }

    public static void sonidoentrar(Player p) {

        config cg = config.getConfig();

        // The sound needs the feature flag and the configured permission. Every online player then
        // hears it at their own location, not just the joining player.
        if (cg.getBoolean("Sonido-Al-Entrar.activado")) {

            if (p.hasPermission(cg.getString("Sonido-Al-Entrar.permiso"))) {
                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.playSound(all.getLocation(), Sound.SLIME_WALK, 1, 1);
                }
            }

        }

    }

    /**
     * Removes the two effects that speedcontrol and saltocontrol apply. Their toggle lists are
     * left unchanged.
     */
    public static void removerefectos(Player p) {

        p.removePotionEffect(PotionEffectType.SPEED);
        p.removePotionEffect(PotionEffectType.JUMP);

    }

    public static void tptospawn(Player p) {

        // Reads the position written by "/lobby setspawn". Coordinates and angles come back
        // through getInt, so they are whole numbers.
        spawns sp = spawns.getConfig();

        // A missing world name means the spawn was never set. The player gets a text message and
        // the refusal sound, and is not teleported.
        if (sp.getString("Lobby.mundo") == null) {
            p.sendMessage("El punto de spawn no ha sido colocado, debes ponerlo usando /lobby setspawn");
            nopermiso(p);
        } else {
            int x = sp.getInt("Lobby.x");
            int y = sp.getInt("Lobby.y");
            int z = sp.getInt("Lobby.z");
            int yaw = sp.getInt("Lobby.yaw");
            int pitch = sp.getInt("Lobby.pitch");
            String wd = sp.getString("Lobby.mundo");

            Location loc = new Location(Bukkit.getWorld(wd), x, y, z, yaw, pitch);

            // The teleport runs 5 ticks later, a quarter second at 20 ticks per second. It is
            // scheduled on `Main.instance`.
            new BukkitRunnable() {

                @Override
                public void run() {
                    p.teleport(loc);
                }
            }.runTaskLater(Main.instance, 5L);

        }

    }

    public static void gamemode2(Player p) {

        config cg = config.getConfig();

        // With the flag off the player gets SURVIVAL, not the server default.
        if (cg.getBoolean("Aventura-Modo-Join.activado")) {
            p.setGameMode(GameMode.ADVENTURE);
        } else {
            p.setGameMode(GameMode.SURVIVAL);
        }

    }

    /**
     * Builds three hotbar items from config, using the numeric id, the sub-id as data value, a
     * colored name and lore. Configured slots count from 1, so each is reduced by one. For
     * example, slot 1 puts the item at inventory index 0, the first hotbar slot.
     */
    public static void giveitems(Player p) {
        config cg = config.getConfig();

        ItemStack brujula = new ItemStack(cg.getInt("Items.Selector.id"), 1, (short) cg.getInt("Items.Selector.sub-id"));
        ItemMeta b = brujula.getItemMeta();
        b.setDisplayName(cg.getString("Items.Selector.name").replace("&", "§"));
        b.setLore(lore("Items.Selector.lore", p));
        brujula.setItemMeta(b);
        p.getInventory().setItem(cg.getInt("Items.Selector.slot") - 1, brujula);

        ItemStack redes = new ItemStack(cg.getInt("Items.Redes-Sociales.id"), 1, (short) cg.getInt("Items.Redes-Sociales.sub-id"));
        ItemMeta r = redes.getItemMeta();
        r.setDisplayName(cg.getString("Items.Redes-Sociales.name").replace("&", "§"));
        r.setLore(lore("Items.Redes-Sociales.lore", p));
        redes.setItemMeta(r);
        p.getInventory().setItem(cg.getInt("Items.Redes-Sociales.slot") - 1, redes);

        ItemStack opciones = new ItemStack(cg.getInt("Items.Opciones.id"), 1, (short) cg.getInt("Items.Opciones.sub-id"));
        ItemMeta o = opciones.getItemMeta();
        o.setDisplayName(cg.getString("Items.Opciones.name").replace("&", "§"));
        o.setLore(lore("Items.Opciones.lore", p));
        opciones.setItemMeta(o);
        p.getInventory().setItem(cg.getInt("Items.Opciones.slot") - 1, opciones);

        p.updateInventory();

    }

    /**
     * These feedback helpers each play one sound at volume 1 and pitch 1, heard only by the given
     * player at their location.
     */
    public static void cajassonido(Player p) {
        p.playSound(p.getLocation(), Sound.NOTE_STICKS, 1, 1);
    }

    public static void nocajassonido(Player p) {
        p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
    }

    public static void nopermiso(Player p) {
        p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1, 1);
    }

    public static void si(Player p) {
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
    }

    public static void advertencia(Player p) {
        p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
    }

    public static void redes(Player p) {
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
    }

    public static void joinmsg(Player p) {
        MsgJoin jm = MsgJoin.getConfig();

        // Operators never trigger a join broadcast.
        if (p.isOp()) {
            return;
        }

        try {
            // A player holding the permission of several ranks causes one broadcast per matching
            // rank. Any failure while reading the section is printed and ignored, so joining goes
            // on without a message.
            for (String key : jm.getConfigurationSection("Rangos.").getKeys(false)) {
                if (p.hasPermission(jm.getString("Rangos." + key + ".permiso"))) {
                    Bukkit.broadcastMessage(jm.getString("Rangos." + key + ".msg").replace("&", "§").replace("%player%", p.getName()));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void vida(Player p) {

        config cg = config.getConfig();

        // Two health points make one heart. The player is then healed to that new maximum, so they
        // start at full health.
        if (cg.getBoolean("Un-Corazon")) {
            p.setMaxHealth(2.0);
            p.setHealth(p.getMaxHealth());
        }

    }

    public static void stopserver(Player p) {

        // Non-operators get no reply at all.
        if (p.isOp()) {
            Bukkit.broadcastMessage("§9§lNAR§f§lWELL §7> §8El servidor sera reiniciado en 5 segundos...");
            advertencia(p);

            // Waits 100 ticks, matching the five seconds announced, then kicks everyone and runs
            // "stop" as the console.
            new BukkitRunnable() {
                @Override
                public void run() {
                    // Iterates over a copy of the online players, so kicking does not change the
                    // collection being looped over.
                    for (Player all : new ArrayList<Player>(Bukkit.getOnlinePlayers())) {

                        all.kickPlayer("§9§lNAR§f§lWELL §7> §cEl servidor se esta reiniciando...");

                    }
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "stop");
                }

            }.runTaskLater(Main.instance, 100L);

        }

    }

    public static void flycontrol(Player p) {

        mensajes msg = mensajes.getConfig();

        // "fly.use" is a fixed permission node and not read from config.
        if (p.hasPermission("fly.use")) {

            if (volando.contains(p)) {
                volando.remove(p);
                novolando.add(p);
                p.setAllowFlight(false);
                p.sendMessage(msg.getString("Fly-Off").replace("&", "§"));
                si(p);
            } else {
                novolando.remove(p);
                volando.add(p);
                p.setAllowFlight(true);
                p.sendMessage(msg.getString("Fly-On").replace("&", "§"));
                si(p);
            }

        } else {
            p.sendMessage(msg.getString("No-Fly-Permiso").replace("&", "§"));
            nopermiso(p);
        }

    }

    public static void speedcontrol(Player p) {

        opcionesgui og = opcionesgui.getConfig();

        mensajes msg = mensajes.getConfig();

        // Uses the speed lists in `Opciones`. The effect lasts 1000000 ticks, which is about 13.9
        // hours at 20 ticks per second.
        if (Opciones.convelocidad.contains(p)) {
            Opciones.convelocidad.remove(p);
            Opciones.sinvelocidad.add(p);
            p.removePotionEffect(PotionEffectType.SPEED);
            p.sendMessage(msg.getString("Speed-Off").replace("&", "§"));
            si(p);
        } else {
            Opciones.sinvelocidad.remove(p);
            Opciones.convelocidad.add(p);
            // Potion amplifiers start at 0, hence the minus one. A configured value of 2 gives
            // amplifier 1, which is Speed II.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000, og.getInt("Main-GUI.Velocidad.incrementacion") - 1));
            p.sendMessage(msg.getString("Speed-On").replace("&", "§"));
            si(p);
        }

    }

    public static void saltocontrol(Player p) {

        opcionesgui og = opcionesgui.getConfig();

        mensajes msg = mensajes.getConfig();

        if (Opciones.consalto.contains(p)) {
            Opciones.consalto.remove(p);
            Opciones.sinsalto.add(p);
            p.removePotionEffect(PotionEffectType.JUMP);
            p.sendMessage(msg.getString("Jump-Off").replace("&", "§"));
            si(p);
        } else {
            Opciones.sinsalto.remove(p);
            Opciones.consalto.add(p);
            // Same zero-based rule as speed. For example, 3 in config gives amplifier 2, which is
            // Jump Boost III.
            p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1000000, og.getInt("Main-GUI.Salto.incrementacion") - 1));
            p.sendMessage(msg.getString("Jump-On").replace("&", "§"));
            si(p);
        }

    }

    public static void visibilidadcontrol(Player p) {

        mensajes msg = mensajes.getConfig();

        if (Opciones.ocultados.contains(p)) {
            Opciones.ocultados.remove(p);
            Opciones.noocultados.add(p);
            p.sendMessage(msg.getString("Players-On").replace("&", "§"));
            si(p);

            // Showing and hiding only change what `p` sees. They cover the players online at the
            // time of the call.
            for (Player all : Bukkit.getOnlinePlayers()) {
                p.showPlayer(all);
            }

        } else {
            Opciones.noocultados.remove(p);
            Opciones.ocultados.add(p);
            p.sendMessage(msg.getString("Players-Off").replace("&", "§"));
            si(p);

            for (Player all : Bukkit.getOnlinePlayers()) {
                p.hidePlayer(all);
            }

        }

    }

    /**
     * Only flips list membership and sends the message. No entity is changed here.
     */
    public static void stackercontrol(Player p) {

        mensajes msg = mensajes.getConfig();

        if (Opciones.nomontura.contains(p)) {
            Opciones.nomontura.remove(p);
            Opciones.simontura.add(p);
            p.sendMessage(msg.getString("Stacker-On").replace("&", "§"));
            si(p);

        } else {
            Opciones.simontura.remove(p);
            Opciones.nomontura.add(p);
            p.sendMessage(msg.getString("Stacker-Off").replace("&", "§"));
            si(p);
        }

    }

}
