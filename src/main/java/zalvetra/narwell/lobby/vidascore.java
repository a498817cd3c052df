/*
 * Gives each joining player a fresh scoreboard with a health objective shown below player names.
 * It replaces whatever scoreboard the player had before.
 */
package zalvetra.narwell.lobby;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;

public class vidascore implements Listener {

    public vidascore(Main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void alEntrar(PlayerJoinEvent e) {
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        // A new board every time means the name vida is never already registered on it.
        board.registerNewObjective("vida", "health").setDisplaySlot(DisplaySlot.BELOW_NAME);
        e.getPlayer().setScoreboard(board);
    }

}
