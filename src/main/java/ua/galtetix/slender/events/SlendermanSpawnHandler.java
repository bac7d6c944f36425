/*
 * Tries to spawn a Slenderman near each player at the end of that player's tick, after a chain of
 * early-return filters. The filters cover config, the field_72995_K flag, the player's state,
 * distance from the player's spawn point, the full slender outfit, time of day, a per-player
 * cooldown, a random roll scaled by difficulty and any Slenderman already nearby. A random point
 * on a ring around the player is then grounded by getValidSpawnY, and the entity is added there.
 * The static lastSpawnAttempt map holds each player's last spawn time. onLivingUpdate drops a
 * player's entry when field_70128_L is set or func_70089_S is false.
 */
package ua.galtetix.slender.events;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import ua.galtetix.slender.config.ModConfig;
import ua.galtetix.slender.entity.EntitySlenderman;
import ua.galtetix.slender.item.ModItems;

/**
 * Обработчик спавна Слендермена.
 * Управляет логикой появления Slenderman в игровом мире.
 */
public class SlendermanSpawnHandler {
    /**
     * Static, so every handler instance shares it, and keyed by the player object. It is written
     * only after a successful spawn, so failed rolls or placements never start the cooldown.
     */
    private static final Map<EntityPlayer, Long> lastSpawnAttempt = new HashMap<>();

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!ModConfig.spawnSettings.enabled) return;
        
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.field_70170_p.field_72995_K) return;

        EntityPlayer player = event.player;
        World world = player.field_70170_p;
        Random random = world.field_73012_v;
        BlockPos spawnPoint = player.func_180470_cg();

        if (player.func_184812_l_() || player.func_175149_v() || player.field_70128_L) return;
        if (spawnPoint == null) {
            spawnPoint = world.func_175694_M();
        }
        
        double playerSpawnDistance = player.func_70011_f(spawnPoint.func_177958_n(), spawnPoint.func_177956_o(), spawnPoint.func_177952_p());
        // A player within safeBedDistance of their own spawn point, or of the world's when they
        // have none, never gets a spawn.
        if (playerSpawnDistance <= ModConfig.spawnSettings.safeBedDistance) return;
        
        // Полный костюм Slenderman защищает от спавна
        if (player.field_71071_by.field_70460_b.get(3).func_77973_b() == ModItems.SLENDER_MASK
               && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ModItems.SLENDER_SUIT
               && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ModItems.SLENDER_PANTS
               && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ModItems.SLENDER_SHOES) return;

        if (world.func_72935_r()) return;
        // Only times whose value modulo 24000 lies between 13000 and 23000 inclusive get through:
        // 37000 gives 13000 and passes, while 47500 gives 23500 and is rejected.
        if (world.func_72820_D() % 24000L < 13000L || world.func_72820_D() % 24000L > 23000L) return;

        long currentTime = world.func_82737_E();
        Long lastAttempt = lastSpawnAttempt.getOrDefault(player, 0L);
        // The cooldown is measured on the func_82737_E counter. A player with no entry counts from
        // 0, so their first spawn becomes possible once that counter reaches minSpawnInterval.
        if (currentTime - lastAttempt < ModConfig.spawnSettings.minSpawnInterval) return;

        // Рассчитываем шанс спавна в зависимости от сложности
        int spawnChance;
        switch (world.func_175659_aa()) {
            case PEACEFUL: spawnChance = ModConfig.spawnSettings.peacefulSpawnChance; break;
            case EASY: spawnChance = ModConfig.spawnSettings.easySpawnChance; break;
            case NORMAL: spawnChance = ModConfig.spawnSettings.normalSpawnChance; break;
            case HARD: spawnChance = ModConfig.spawnSettings.hardSpawnChance; break;
            default: spawnChance = ModConfig.spawnSettings.normalSpawnChance;
        }
        
        // spawnChance is out of 10000 per eligible tick: 25 gives 0.25%, 0 or less never spawns,
        // and 10000 or more always passes.
        if (random.nextInt(10000) >= spawnChance) return;

        // Проверяем, нет ли уже Slenderman в радиусе проверки
        AxisAlignedBB checkBox = new AxisAlignedBB(
            player.field_70165_t - ModConfig.spawnSettings.checkRadius, 
            player.field_70163_u - ModConfig.spawnSettings.checkRadius, 
            player.field_70161_v - ModConfig.spawnSettings.checkRadius,
            player.field_70165_t + ModConfig.spawnSettings.checkRadius, 
            player.field_70163_u + ModConfig.spawnSettings.checkRadius, 
            player.field_70161_v + ModConfig.spawnSettings.checkRadius
        );
        
        // Any Slenderman inside the cube blocks a further spawn near this player.
        if (!world.func_72872_a(EntitySlenderman.class, checkBox).isEmpty()) return;

        // Генерируем случайное расстояние и угол для спавна
        double angle = random.nextDouble() * Math.PI * 2;
        // The distance is uniform on [min, max). With 20 and 40 and a roll of 0.5, the point lands
        // 30 blocks away along a random heading.
        double distance = ModConfig.spawnSettings.minSpawnDistance + random.nextDouble() * (ModConfig.spawnSettings.maxSpawnDistance - ModConfig.spawnSettings.minSpawnDistance);
                
        double spawnX = player.field_70165_t + Math.cos(angle) * distance;
        double spawnZ = player.field_70161_v + Math.sin(angle) * distance;
        double spawnY = getValidSpawnY(world, spawnX, player.field_70163_u, spawnZ);
        
        // Rejects both the -1 failure value and any surface found below 60.
        if (spawnY < 60) return;

        // Создаем и спавним Slenderman
        EntitySlenderman slenderman = new EntitySlenderman(world);
        slenderman.func_70107_b(spawnX, spawnY, spawnZ);
        world.func_72838_d(slenderman);

        lastSpawnAttempt.put(player, currentTime);
    }

    /**
     * Находит валидную высоту для спавна Slenderman
     */
    private double getValidSpawnY(World world, double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        // Checks 20 positions going down from the player's height at the target column, starting
        // at that height. It takes the first block that passes func_185913_b while the two blocks
        // above it fail that test.
        for (int i = 0; i < 20; i++) {
            BlockPos checkPos = pos.func_177979_c(i);
            if (world.func_180495_p(checkPos).func_185913_b() && 
                !world.func_180495_p(checkPos.func_177984_a()).func_185913_b() &&
                !world.func_180495_p(checkPos.func_177981_b(2)).func_185913_b()) {
                // Returns the Y just above the found block, e.g. a match at 64 yields 65.
                return checkPos.func_177956_o() + 1;
            }
        }
        return -1;
    }

    /**
     * Очищаем данные, когда игрок мёртв
     */
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        // This handler runs on every living-entity update and acts only on players who are dead.
        if (event.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntity();
            // This runs on every living update, so the entry is removed on each tick the player
            // stays in this state. Removing a key that is already gone does nothing.
            if (player.field_70128_L || !player.func_70089_S()) {
                lastSpawnAttempt.remove(player);
            }
        }
    }
}
