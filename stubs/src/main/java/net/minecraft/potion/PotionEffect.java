// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionEffect: a potion for a number of ticks at a level.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;
    private final int amplifier;
    private int duration;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion getPotion() { return potion; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }

    /** One tick passes; true once the effect is over. */
    public boolean wearOff() { return --duration <= 0; }
}
