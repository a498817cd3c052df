// Bukkit API stand-in.
package org.bukkit.scoreboard;

public class Objective {
    final String criteria;
    DisplaySlot slot;

    Objective(String criteria) { this.criteria = criteria; }
    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
    public String toString() { return criteria + " " + slot; }
}
