// Bukkit API stand-in.
package org.bukkit;

public enum Sound { ANVIL_LAND, LEVEL_UP, NOTE_STICKS, SLIME_WALK, VILLAGER_NO }
