package ua.galtetix.slender;

import net.minecraftforge.fml.common.Loader;

/** Loads the mod once for every test, as Forge does: a name can be registered only once a game. */
public final class Game {
    private static boolean loaded;

    private Game() {}

    public static synchronized void load() throws Exception {
        if (!loaded) Loader.load(SlenderMod.class);
        loaded = true;
    }
}
