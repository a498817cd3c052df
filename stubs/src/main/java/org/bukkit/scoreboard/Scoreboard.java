// Bukkit API stand-in.
package org.bukkit.scoreboard;

public class Scoreboard {
    Objective objective;

    /**
     * Holds one objective; duplicate names never throw here.
     */
    public Objective registerNewObjective(String name, String criteria) { return objective = new Objective(criteria); }
    public String toString() { return String.valueOf(objective); }
}
