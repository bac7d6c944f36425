// Stand-in for Minecraft 1.12.2's net.minecraft.potion.Potion: the effects the mod gives, by id.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class Potion {
    private static final Map<Integer, Potion> BY_ID = new HashMap<>();

    static {
        // Only these six ids resolve; Minecraft registers every vanilla effect.
        new Potion(1, "speed");
        new Potion(5, "strength");
        new Potion(9, "nausea");
        new Potion(15, "blindness");
        new Potion(18, "weakness");
        new Potion(19, "poison");
    }

    private final String name;

    private Potion(int id, String name) {
        this.name = name;
        BY_ID.put(id, this);
    }

    public static Potion func_188412_a(int id) { return BY_ID.get(id); }

    public String getName() { return name; }
}
