package ua.galtetix.slender;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import org.junit.Before;
import org.junit.BeforeClass;

import ua.galtetix.slender.entity.EntitySlenderman;

/** The mod loaded once, as Forge does (a name can be registered only once a game), and a player on a flat world. */
public abstract class Game {
    private static boolean loaded;
    protected World world;
    protected EntityPlayer player;

    @BeforeClass
    public static synchronized void load() throws Exception {
        if (!loaded) Loader.load(SlenderMod.class);
        loaded = true;
    }

    /** A server world whose stone ground has its top at 63, with a player at the origin looking to +Z. */
    @Before
    public void world() {
        world = new World(false);
        world.groundTop = 63;
        player = place(world, new EntityPlayer(world), 0.5, 0.5);
    }

    public static <T extends Entity> T place(World world, T entity, double x, double z) {
        // One above groundTop, so the entity stands on the ground.
        entity.func_70107_b(x, world.groundTop + 1, z);
        world.func_72838_d(entity);
        return entity;
    }

    /** Sets one of his saved values through his own save and load. */
    public static void setSaved(EntitySlenderman slenderman, String key, int value) {
        // His whole state is saved first, so only the one key changes.
        NBTTagCompound compound = new NBTTagCompound();
        slenderman.func_70014_b(compound);
        compound.func_74768_a(key, value);
        slenderman.func_70037_a(compound);
    }

    public static boolean played(World world, String sound) {
        // Compares the sound name's string form, such as "slenderreborn:static".
        return world.sounds.stream().anyMatch(s -> s.name.toString().equals(sound));
    }
}
