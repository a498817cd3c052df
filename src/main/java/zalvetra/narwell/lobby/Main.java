/*
 * Plugin entry point that starts the lobby features and answers its commands. onEnable publishes
 * the static `instance` that `Acortaciones` schedules tasks on, then creates the listeners and the
 * config holders. onCommand serves players only. It branches on the command name: social links,
 * help and YouTuber text, the fly toggle, and the operator-only `/lobby` subcommands setspawn,
 * spawn, stop and reload.
 */
package zalvetra.narwell.lobby;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {

    public static Plugin instance;

    public void onEnable() {

        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Set before any helper can schedule a task, because `Acortaciones.tptospawn` and
        // `stopserver` run on `Main.instance`.
        Main.instance = this;

        // The listener classes receive the plugin here. The config holders are built without
        // arguments after them.
        new Acortaciones(this);
        new eventos(this);
        new Opciones(this);
        new vidascore(this);
        new opcionesgui();
        new spawns();
        new MsgJoin();
        new config();
        new mensajes();

        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§a§l> §fActivando §9§lNAR§f§lLOBBY§f... §fpreparando configuracion.");

        // 60 ticks is about three seconds at 20 ticks per second. The second console line appears
        // after that delay.
        new BukkitRunnable() {

            @Override
            public void run() {
                Bukkit.getConsoleSender().sendMessage("");
                Bukkit.getConsoleSender().sendMessage("§a§l> §9§lNAR§f§lLOBBY§a ha sido activado correctamente.");
            }
        }.runTaskLater(this, 60L);

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // The console and command blocks only get a refusal, and the method returns false.
        if (sender instanceof Player) {
            Player p = (Player) sender;

            // All five config objects are fetched for every player command, whichever branch then
            // uses them.
            spawns sp = spawns.getConfig();
            mensajes msg = mensajes.getConfig();
            MsgJoin jm = MsgJoin.getConfig();
            config cg = config.getConfig();
            opcionesgui og = opcionesgui.getConfig();

            if (cmd.getName().equalsIgnoreCase("facebook")) {

                // The three social commands share one shape: one message with colors and %player%
                // filled in, plus the level-up sound.
                p.sendMessage(msg.getString("Facebook").replace("&", "§").replace("%player%", p.getName()));
                Acortaciones.redes(p);
                return true;

            } else if (cmd.getName().equalsIgnoreCase("twitter")) {

                p.sendMessage(msg.getString("Twitter").replace("&", "§").replace("%player%", p.getName()));
                Acortaciones.redes(p);
                return true;

            } else if (cmd.getName().equalsIgnoreCase("ts3")) {

                p.sendMessage(msg.getString("TeamSpeak").replace("&", "§").replace("%player%", p.getName()));
                Acortaciones.redes(p);
                return true;

            } else if (cmd.getName().equalsIgnoreCase("ayuda")) {

                // These commands send each line of a configured list, converting '&' color codes,
                // and play the same sound as the social links.
                for (String m : msg.getStringList("Ayuda")) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
                }
                Acortaciones.redes(p);
                return true;

            } else if (cmd.getName().equalsIgnoreCase("yt")) {

                for (String m : msg.getStringList("YouTuber")) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
                }
                Acortaciones.redes(p);
                return true;

            } else if (cmd.getName().equalsIgnoreCase("fly")) {
                Acortaciones.flycontrol(p);
                return true;
            } else if (cmd.getName().equalsIgnoreCase("lobby")) {

                // After either reply to a bare "/lobby", execution reaches the final return false.
                // Bukkit then also shows the command's usage text.
                if (args.length == 0) {

                    if (p.isOp()) {
                        sender.sendMessage("");
                        sender.sendMessage("§7/lobby setspawn");
                        sender.sendMessage("§7/lobby spawn");
                        sender.sendMessage("§7/lobby stop");
                        sender.sendMessage("§7/lobby reload");
                    } else {
                        p.sendMessage(msg.getString("No-Permission").replace("&", "§"));
                        Acortaciones.nopermiso(p);
                    }

                } else {

                    if (args[0].equalsIgnoreCase("setspawn")) {

                        if (p.isOp()) {
                            // Stores the exact double and float values. tptospawn later reads them
                            // back as whole numbers.
                            sp.set("Lobby.x", p.getLocation().getX());
                            sp.set("Lobby.y", p.getLocation().getY());
                            sp.set("Lobby.z", p.getLocation().getZ());
                            sp.set("Lobby.yaw", p.getLocation().getYaw());
                            sp.set("Lobby.pitch", p.getLocation().getPitch());
                            sp.set("Lobby.mundo", p.getWorld().getName());
                            // Writes the spawn to storage right away, so it persists through a
                            // restart.
                            sp.save();

                            p.sendMessage(msg.getString("Spawn-Puesto").replace("&", "§"));
                            Acortaciones.si(p);
                        } else {
                            p.sendMessage(msg.getString("No-Permission").replace("&", "§"));
                            Acortaciones.nopermiso(p);
                        }

                        return true;

                    } else if (args[0].equalsIgnoreCase("spawn")) {

                        if (p.isOp()) {
                            Acortaciones.tptospawn(p);
                        } else {
                            p.sendMessage(msg.getString("No-Permission").replace("&", "§"));
                            Acortaciones.nopermiso(p);
                        }

                        return true;

                    } else if (args[0].equalsIgnoreCase("stop")) {

                        // No operator check here, because stopserver does it and stays silent for
                        // non-operators.
                        Acortaciones.stopserver(p);
                        return true;

                    } else if (args[0].equalsIgnoreCase("reload")) {

                        // Reloads all five stores. A non-operator gets no reply, but the command
                        // still counts as handled.
                        if (p.isOp()) {
                            jm.reload();
                            cg.reload();
                            msg.reload();
                            sp.reload();
                            og.reload();
                            p.sendMessage("§aLa configuracion ha sido recargada con exito");
                            Acortaciones.si(p);
                        }

                        return true;

                    }
                }

            }

        } else {
            sender.sendMessage("§cComando solo para jugadores");
        }

        // Reached for non-player senders, a bare "/lobby", unknown `/lobby` subcommands and
        // unmatched command names.
        return false;

    }

}
