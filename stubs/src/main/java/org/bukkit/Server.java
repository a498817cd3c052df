// Minecraft server stand-in: starts the plug-in as a server does, then plays the input lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this class starts the plug-in itself and replays
 * input lines as events.
 */
public class Server {
    final World world = new World("world");
    final CommandSender console = new CommandSender();
    final PluginManager pluginManager = new PluginManager();
    public final Map<String, Player> players = new LinkedHashMap<>();
    final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    final Map<?, ?> commands;
    final Plugin plugin;
    long ticks;
    public boolean stopped;

    public Server(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        commands = (Map<?, ?>) yml.get("commands");
        plugin = (Plugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !server.stopped && (line = in.readLine()) != null;) server.handle(line.trim());
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public Collection<Player> getOnlinePlayers() { return Collections.unmodifiableCollection(players.values()); }
    public void schedule(Runnable task, long delay) { tasks.put(task, ticks + delay); }

    public void broadcastMessage(String m) {
        for (Player p : getOnlinePlayers()) p.sendMessage(m);
        console.sendMessage(m);
    }

    /**
     * Returns nothing and silently drops any command that is neither stop nor listed in
     * plugin.yml, where Bukkit's version returns a boolean.
     */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] w = line.split(" ");
        if (w[0].equals("stop")) {
            console.sendMessage("Stopping the server");
            stopped = true;
        } else if (commands.containsKey(w[0])) {
            plugin.onCommand(sender, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length));
        }
    }

    public void handle(String line) {
        String[] w = line.split(" ", 2);
        String a = w.length > 1 ? w[1] : "";
        if (w[0].equals("wait")) {
            for (int i = Integer.parseInt(a); i > 0 && !stopped; i--) {
                ticks++;
                for (Runnable t : new ArrayList<>(tasks.keySet())) if (tasks.get(t) <= ticks) { tasks.remove(t); t.run(); }
            }
        } else if (w[0].equals("stop") || w[0].startsWith("/")) {
            dispatchCommand(console, line.substring(line.indexOf('/') + 1));
        } else if (!line.isEmpty()) {
            Player p = players.get(w[0]);
            String v = a.split(" ")[0], x = a.substring(a.indexOf(' ') + 1);
            boolean joins = p == null;
            if (joins) players.put(w[0], p = new Player(w[0], new Location(world, 0.5, 64, 0.5, 0, 0)));
            if (v.equals("op")) p.setOp(true);
            if (v.equals("perm")) p.permissions.add(x);
            if (joins) pluginManager.callEvent(new PlayerJoinEvent(p));
            if (v.startsWith("/")) dispatchCommand(p, a.substring(1));
            if (v.equals("use")) pluginManager.callEvent(new PlayerInteractEvent(p, p.getInventory().getItem(Integer.parseInt(x) - 1)));
            if (v.equals("click")) pluginManager.callEvent(new InventoryClickEvent(p, p.open == null ? p.getInventory() : p.open, Integer.parseInt(x) - 1));
            if (v.equals("ride")) pluginManager.callEvent(new PlayerInteractEntityEvent(p, players.get(x)));
            if (v.equals("info")) System.out.println(p);
        }
    }
}
