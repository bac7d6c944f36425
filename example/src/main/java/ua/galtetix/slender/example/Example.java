/*
 * Runs the mod end to end in one process, in three parts that share static state. It loads
 * SlenderMod, posts the model-registry and config-changed events, and prints what the registries
 * then hold. It then ticks a hard-night server World for NIGHT_TICKS ticks, reporting when the
 * first EntitySlenderman appears, each jump he makes, every new sound and each new potion effect
 * on the player. Finally it builds a WorldClient, posts five overlay render events while counting
 * what GL11 records, and renders him once through a RenderManager. The first part must run first,
 * since it is what puts the items, the entity and the renderer factory into the registries the
 * later parts read.
 */
package ua.galtetix.slender.example;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import org.lwjgl.opengl.GL11;

import ua.galtetix.slender.SlenderMod;
import ua.galtetix.slender.entity.EntitySlenderman;

/** Does Forge's and the game's part on the stand-in of stubs/: loads the mod, plays one night, draws one client frame. */
public class Example {
    /**
     * At Minecraft's 20 ticks a second this is one minute of game time; half of it, 600, is the
     * tick at which the player turns to face him.
     */
    private static final int NIGHT_TICKS = 1200;

    public static void main(String[] args) throws Exception {
        System.out.println("== Loading the mod as Forge does");
        // Everything below reads what loading registered, so this call has to come first.
        Loader.load(SlenderMod.class);
        System.out.println("SlenderMod.instance set: " + (SlenderMod.instance != null) + ", preInit called");
        // Posting this event is what fills ModelLoader.MODELS and RenderingRegistry.FACTORIES, as
        // LoadingTest checks, so it precedes both the model printout and the renderer list.
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        IForgeRegistry<Item> items = GameRegistry.findRegistry(Item.class);
        for (ResourceLocation name : items.getKeys())
            System.out.println("item " + name + ", model " + ModelLoader.MODELS.get(items.getValue(name)));
        EntityRegistry.IDS.forEach((name, id) -> System.out.println("entity " + name + ", id " + id));
        RenderingRegistry.FACTORIES.keySet().forEach(type -> System.out.println("renderer registered for " + type.getSimpleName()));
        // Only an event carrying this mod's id leads to a sync, so SYNCED should then list MOD_ID.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(SlenderMod.MOD_ID));
        System.out.println("config synced for: " + ConfigManager.SYNCED);

        System.out.println("== One night on the server");
        World world = new World(false);
        world.groundTop = 63;
        world.difficulty = EnumDifficulty.HARD;
        // 13000 falls inside the night window the spawn handler accepts; SpawnHandlerTest shows
        // 12800 and 23200 are refused.
        world.worldTime = 13000;
        world.totalTime = 37000;
        EntityPlayer player = new EntityPlayer(world);
        // 200 blocks out from the origin; SpawnHandlerTest shows that a player at 30 gets no
        // spawn.
        player.func_70107_b(200.5, 64, 0.5);
        world.func_72838_d(player);
        // An identity set, so each PotionEffect object is printed once however many ticks it stays
        // active, and equals on PotionEffect plays no part.
        Set<PotionEffect> effectsSeen = Collections.newSetFromMap(new IdentityHashMap<>());
        EntitySlenderman slenderman = null;
        // Seeded with 0, but they are only compared from the tick after he is found, because the
        // found branch skips the comparison and then stores his position.
        double lastX = 0, lastZ = 0;
        // sounds is declared in the loop header so it persists across ticks as an index into
        // world.sounds, and each sound is printed once.
        for (int tick = 1, sounds = 0; tick <= NIGHT_TICKS; tick++) {
            // From tick 601 on, the player is turned toward him before the world ticks, so that
            // tick's update already sees the direct look announced at tick 600.
            if (slenderman != null && tick > NIGHT_TICKS / 2) lookAt(player, slenderman);
            world.tick();
            if (slenderman == null) {
                // Searches a 2000 by 2000 area around the origin; the first Slenderman found is
                // the one followed, and any later ones are ignored.
                List<EntitySlenderman> found = world.func_72872_a(EntitySlenderman.class, new AxisAlignedBB(-1000, 0, -1000, 1000, 256, 1000));
                // This also skips the sound and effect reports, but the sound index does not
                // advance, so sounds queued before he appears are printed on the tick he is found.
                if (found.isEmpty()) continue;
                slenderman = found.get(0);
                System.out.printf("tick %d: a Slenderman appears at %s, %.1f blocks from the player%n", tick,
                        new BlockPos(slenderman.field_70165_t, slenderman.field_70163_u, slenderman.field_70161_v), distance(player, slenderman));
            } else if (Math.abs(slenderman.field_70165_t - lastX) + Math.abs(slenderman.field_70161_v - lastZ) > 0.5) {
                System.out.printf("tick %d: he teleports, now %.1f blocks from the player%n", tick, distance(player, slenderman));
            }
            lastX = slenderman.field_70165_t;
            lastZ = slenderman.field_70161_v;
            for (; sounds < world.sounds.size(); sounds++)
                System.out.printf("tick %d: sound %s, pitch %.2f%n", tick, world.sounds.get(sounds).name, world.sounds.get(sounds).pitch);
            for (PotionEffect effect : player.getActivePotionEffects())
                if (effectsSeen.add(effect))
                    System.out.printf("tick %d: the player gets %s %d for %d ticks%n", tick, effect.getPotion().getName(), effect.getAmplifier() + 1, effect.getDuration());
            if (tick == NIGHT_TICKS / 2) System.out.println("tick " + tick + ": the player turns to look straight at him");
        }

        System.out.println("== One client frame");
        WorldClient client = new WorldClient();
        client.groundTop = 63;
        EntityPlayerSP me = new EntityPlayerSP(client);
        me.func_70107_b(0.5, 64, 0.5);
        EntitySlenderman seen = new EntitySlenderman(client);
        seen.func_70107_b(0.5, 64, 10.5);
        client.func_72838_d(me);
        client.func_72838_d(seen);
        // The player and world are put on the Minecraft singleton before any overlay event is
        // posted, as ClientTest's setup does.
        Minecraft.func_71410_x().field_71439_g = me;
        Minecraft.func_71410_x().field_71441_e = client;
        for (int frame = 1; frame <= 5; frame++) {
            // All three counters are reset so that each frame's line reports only that frame.
            GL11.quads = 0;
            GL11.vertices = 0;
            GL11.alphaSum = 0;
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(1.0F, RenderGameOverlayEvent.ElementType.TEXT));
            // The mean alpha is alphaSum over vertices; a frame that drew nothing prints 0 instead
            // of dividing by zero.
            System.out.printf("frame %d: GL11 drew %d quads of static, mean alpha %.4f%n", frame, GL11.quads, GL11.vertices == 0 ? 0 : GL11.alphaSum / GL11.vertices);
        }
        RenderManager manager = new RenderManager();
        RenderingRegistry.loadEntityRenderers(manager, manager.entityRenderMap);
        GL11.quads = 0;
        manager.renderEntity(seen, 0, 0, 10, 0, 1.0F, false);
        // Each box has six faces, so dividing the quad count by 6 gives the boxes; ClientTest
        // expects 96 quads, which is 16 boxes.
        System.out.println("rendered the Slenderman: bound " + manager.boundTexture + ", the model drew " + GL11.quads / 6 + " boxes (" + GL11.quads + " quads)");
    }

    private static double distance(Entity a, Entity b) {
        return a.func_70011_f(b.field_70165_t, b.field_70163_u, b.field_70161_v);
    }

    /** Turns the player's eyes to the middle of the entity. */
    private static void lookAt(EntityPlayer player, Entity target) {
        // dy runs from the player's eye height, taken from func_70047_e, to half the target's
        // field_70131_O above its base.
        double dx = target.field_70165_t - player.field_70165_t, dz = target.field_70161_v - player.field_70161_v;
        double dy = target.field_70163_u + target.field_70131_O / 2 - (player.field_70163_u + player.func_70047_e());
        // atan2(-dx, dz) gives 0 for a target straight along +dz and 90 for one along -dx; a
        // target at dx 0, dz 10 gives 0.
        player.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
        // The angle is negated, so a target above the eyes gives a negative value: dy 1 over a
        // horizontal 10 gives about -5.71.
        player.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
}
