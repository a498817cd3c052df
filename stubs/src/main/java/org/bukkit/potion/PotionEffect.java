// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
    final PotionEffectType type;
    final int amplifier;

    /**
     * Duration is dropped here.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.amplifier = amplifier; }
    public PotionEffectType getType() { return type; }
    public String toString() { return type + " " + (amplifier + 1); }
}
