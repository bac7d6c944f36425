/*
 * Drives a hostile mob that stalks the player returned by func_72890_a within 100 blocks. Each
 * call of func_70071_h_ undoes any rotation made by the superclass step. If a player is found, it
 * then emits a particle, advances the capped counters, and runs teleport, sound, player-effect and
 * light-breaking logic in that order. The counters are shared state: an action fires only when its
 * counter equals its cap, and it then resets that counter, so actions are throttled rather than
 * queued. Visibility is decided by ray traces between the body and the player's eyes, and all
 * counters plus the last ring point round-trip through NBT under fixed keys.
 */
package ua.galtetix.slender.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockLeaves;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import ua.galtetix.slender.SlenderMod;
import ua.galtetix.slender.item.ModItems;

/**
 * A counter is ready when it equals its MAX_ cap. updateTimers stops raising it at the cap, so it
 * waits there until an action sets it back to zero.
 */
public class EntitySlenderman extends EntityMob
{
	/**
	 * Opacity is this value divided by the distance to the player: 1.5 at 1 block, 0.15 at 10
	 * blocks and 0.03 at 50.
	 */
	private static final float MAX_OPACITY = 1.5f;
	/**
	 * Cap for the counter that gates the far teleport, used when the player is 50 to 100 blocks
	 * away.
	 */
	private static final int MAX_TELEPORT_200 = 400;
	/**
	 * Cap for the counter that gates the middle teleport, used when the player is 30 to 49 blocks
	 * away.
	 */
	private static final int MAX_TELEPORT_100 = 200;
	private static final int MAX_SCARY_TIMER = 300;
	private static final int MAX_STATIC_SOUND_TIMER = 20;
	private static final int MAX_POTION_TIMER = 200;
	private static final int MAX_DIRECT_LOOK_SCARE = 60;
	/**
	 * Cap for the counter that gates the close teleports, which happen only while the player has
	 * no clear ray to the body.
	 */
	private static final int MAX_TIME_TILL_TELEPORT = 50;
	/**
	 * Cooldown cap for the pull. A pull resets the counter to a random 0 to 299, so the next pull
	 * waits 301 to 600 calls, plus a 1 in 5 chance per call.
	 */
	private static final int MAX_PULL_TIMER = 600;
	/**
	 * Length of a pull in calls; it matches the 100-tick potion effect applied when the pull
	 * starts.
	 */
	private static final int PULL_DURATION = 100;


	/**
	 * Counts calls up to breakNextLight, a random 0 to 99, after which one nearby block is broken.
	 */
	private int breakLightTimer;
	private int breakNextLight;
	/**
	 * While true, light breaking is skipped; the shown code only reads it and restores it from
	 * NBT.
	 */
	private boolean canSeeSkyAndDay;
	/**
	 * Set to 20 when the player looks at the body, and to a random 0 to 99 by
	 * slendermanDirectLook. Effects are applied at 15 or more, after which it is reset to 0.
	 */
	private int petrifyTimer;
	/**
	 * When true, the direct-look handling runs even if no ray reaches the player.
	 */
	private boolean timeLocked;
	private int timeTillNextTeleport;
	private int teleport200Timer;
	private int teleport100Timer;
	private int scaryTimer;
	private int directLookScareTimer;
	/**
	 * Set by a successful teleportTo and consumed on the next call, which turns the body toward
	 * the player.
	 */
	private boolean needsToFacePlayerAfterTeleport = false;
	private int potionTimer;
	private int pullTimer;
	/**
	 * Counts down by one per call; while it is above zero, the player is pulled toward the body.
	 */
	private int pullEffectTicks;
	/**
	 * Last ring point chosen by teleportToCircle, persisted only so it survives saving.
	 */
	private double randXOnCircle;
	private double randZOnCircle;
	/**
	 * Radius and angle are shared by the X and Z ring helpers, so randomXOnCircle must run before
	 * randomZOnCircle for both coordinates to lie on the same ring point.
	 */
	private double circleRadius;
	private double circleAngle;
	private float opacity = 0.0f;
	/**
	 * Starts at its cap, so the static sound plays on the first call in which the body is seen.
	 */
	private int staticSoundTimer = MAX_STATIC_SOUND_TIMER;

	/**
	 * Replaced on every call of func_70071_h_; a null value makes that call skip all stalking
	 * logic.
	 */
	private EntityPlayer cachedTarget;

	private final Random random = new Random();

	public EntitySlenderman(World world) {
		super(world);
		this.field_70138_W = 5.0f;
		this.func_70105_a(0.8f, 3.0f);
		this.field_70728_aV = 100;
		this.field_70178_ae = true;
		// The first light break comes after a random 0 to 99 calls.
		this.breakNextLight = random.nextInt(100);
		// Starting at the cap lets the first pull happen as soon as its other conditions hold.
		this.pullTimer = MAX_PULL_TIMER;

		// Проверка спавна
		if (!SlenderMod.canSpawn && !world.field_72995_K) {
			// Calls the override of func_70106_y below, which also sets SlenderMod.spawned and
			// zeroes opacity.
			this.func_70106_y();
		}
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100.0D);
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// The melee task gets a speed of 0.0, so it does not walk toward the target; getting close
		// is left to the teleport logic.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.0d, false));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		EntityPlayer player = this.field_70170_p.func_72890_a(this, 100.0D);
		// A player counts as the target only while at least one ray from the body reaches their
		// eyes; otherwise the target is cleared.
		this.func_70624_b((player != null && canSlendermanBeSeen(player)) ? player : null);
	}

	@Override
	protected Item func_146068_u() {
		return ModItems.CHILD_SOUL;
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int lootingModifier) {
		Item item = this.func_146068_u();
		// nextInt excludes its bound, so with looting 0 this drops 0 or 1 item, and with looting 3
		// it drops 0 to 4.
		int count = random.nextInt(2 + lootingModifier);
		for (int i = 0; i < count; i++) {
			this.func_145779_a(item, 1);
		}
	}

	@Override
	public void func_70071_h_() {
		// Yaw and pitch are saved before super runs and written back to both pairs of fields
		// afterwards, so the superclass step cannot turn the body. Only faceEntity changes its
		// facing.
		float prevYaw = this.field_70177_z;
		float prevPitch = this.field_70125_A;

		super.func_70071_h_();

		this.field_70177_z = prevYaw;
		this.field_70125_A = prevPitch;
		this.field_70126_B = prevYaw;
		this.field_70127_C = prevPitch;

		// With no player in range, the call ends here and every counter stays frozen.
		cachedTarget = this.field_70170_p.func_72890_a(this, 100.0D);
		if (cachedTarget == null) return;

		spawnParticleEffects();
		updateTimers();

		// Facing waits one call after a teleport, so it uses the new position against the player's
		// current one.
		if (needsToFacePlayerAfterTeleport) {
			faceEntity(cachedTarget);
			needsToFacePlayerAfterTeleport = false;
		}

		// Teleport runs before the sound and interaction handlers, so their distance and
		// visibility checks see the position after any jump.
		handleTeleportation(cachedTarget);
		handleSoundEffects(cachedTarget);
		handlePlayerInteraction(cachedTarget);
		updateLightBreaking();
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		// circleRadius, circleAngle and cachedTarget are not written because they are recomputed
		// before each use.
		super.func_70014_b(compound);
		compound.func_74768_a("BreakLightTimer", breakLightTimer);
		compound.func_74768_a("BreakNextLight", breakNextLight);
		compound.func_74757_a("CanSeeSkyAndDay", canSeeSkyAndDay);
		compound.func_74768_a("PetrifyTimer", petrifyTimer);
		compound.func_74757_a("TimeLocked", timeLocked);
		compound.func_74768_a("TimeTillNextTeleport", timeTillNextTeleport);
		compound.func_74768_a("Teleport200Timer", teleport200Timer);
		compound.func_74768_a("Teleport100Timer", teleport100Timer);
		compound.func_74768_a("ScaryTimer", scaryTimer);
		compound.func_74768_a("DirectLookScareTimer", directLookScareTimer);
		compound.func_74757_a("NeedsToFacePlayerAfterTeleport", needsToFacePlayerAfterTeleport);
		compound.func_74768_a("PotionTimer", potionTimer);
		compound.func_74768_a("PullTimer", pullTimer);
		compound.func_74768_a("PullEffectTicks", pullEffectTicks);
		compound.func_74780_a("RandXOnCircle", randXOnCircle);
		compound.func_74780_a("RandZOnCircle", randZOnCircle);
		compound.func_74776_a("Opacity", opacity);
		compound.func_74768_a("StaticSoundTimer", staticSoundTimer);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		// Keys absent from the compound read back as 0 or false, so an entity loaded without them
		// starts with every counter at zero, including staticSoundTimer and pullTimer.
		super.func_70037_a(compound);
		breakLightTimer = compound.func_74762_e("BreakLightTimer");
		breakNextLight = compound.func_74762_e("BreakNextLight");
		canSeeSkyAndDay = compound.func_74767_n("CanSeeSkyAndDay");
		petrifyTimer = compound.func_74762_e("PetrifyTimer");
		timeLocked = compound.func_74767_n("TimeLocked");
		timeTillNextTeleport = compound.func_74762_e("TimeTillNextTeleport");
		teleport200Timer = compound.func_74762_e("Teleport200Timer");
		teleport100Timer = compound.func_74762_e("Teleport100Timer");
		scaryTimer = compound.func_74762_e("ScaryTimer");
		directLookScareTimer = compound.func_74762_e("DirectLookScareTimer");
		needsToFacePlayerAfterTeleport = compound.func_74767_n("NeedsToFacePlayerAfterTeleport");
		potionTimer = compound.func_74762_e("PotionTimer");
		pullTimer = compound.func_74762_e("PullTimer");
		pullEffectTicks = compound.func_74762_e("PullEffectTicks");
		randXOnCircle = compound.func_74769_h("RandXOnCircle");
		randZOnCircle = compound.func_74769_h("RandZOnCircle");
		opacity = compound.func_74760_g("Opacity");
		staticSoundTimer = compound.func_74762_e("StaticSoundTimer");
	}

	private void spawnParticleEffects() {
		// The particle spawns at a random point inside the body's horizontal width and height,
		// with each velocity argument between 1 and 2.
		field_70170_p.func_175688_a(EnumParticleTypes.SUSPENDED_DEPTH,
				field_70165_t + (random.nextDouble() - 0.5D) * field_70130_N,
				field_70163_u + random.nextDouble() * field_70131_O - 0.25D,
				field_70161_v + (random.nextDouble() - 0.5D) * field_70130_N,
				1.0D + random.nextDouble(), 1.0D + random.nextDouble(), 1.0D + random.nextDouble());
	}

	private void updateTimers() {
		if (timeTillNextTeleport < MAX_TIME_TILL_TELEPORT) timeTillNextTeleport++;
		if (teleport200Timer < MAX_TELEPORT_200) teleport200Timer++;
		if (teleport100Timer < MAX_TELEPORT_100) teleport100Timer++;
		if (directLookScareTimer < MAX_DIRECT_LOOK_SCARE) directLookScareTimer++;
		if (potionTimer < MAX_POTION_TIMER) potionTimer++;
		if (scaryTimer < MAX_SCARY_TIMER) scaryTimer++;
		if (staticSoundTimer < MAX_STATIC_SOUND_TIMER) staticSoundTimer++;
		if (pullTimer < MAX_PULL_TIMER) pullTimer++;
		if (pullEffectTicks > 0) pullEffectTicks--;
	}

	private void handleTeleportation(EntityPlayer target) {
		// Bands are tested from far to near, and only the first matching branch runs per call.
		double distance = getDistanceToEntity(target);

		// Example: at 70 blocks with the counter at 400, the body lands 30 to 60 blocks from the
		// player and the counter restarts from 0.
		if (distance >= 50 && distance <= 100 && teleport200Timer == MAX_TELEPORT_200) {
			teleportToCircle(target, 30, 60);
			teleport200Timer = 0;
		} else if (distance >= 30 && distance <= 49 && teleport100Timer == MAX_TELEPORT_100) {
			teleportToCircle(target, 20, 40);
			teleport100Timer = 0;
			// After a middle teleport, the scare sound has a 1 in 5 chance, and only if its own
			// counter is ready.
			if (scaryTimer == MAX_SCARY_TIMER && random.nextInt(5) == 4) {
				playSound(new SoundEvent(new ResourceLocation("slenderreborn:scare")), 1.0f);
				scaryTimer = 0;
			}
		} else if (distance <= 29 && !canSlendermanBeSeen(target)) {
			if (distance >= 8 && timeTillNextTeleport == MAX_TIME_TILL_TELEPORT) {
				teleportToCircle(target, 5, 20);
				timeTillNextTeleport = 0;
			} else if (distance <= 7 && timeTillNextTeleport == MAX_TIME_TILL_TELEPORT) {
				// Within 7 blocks it lands 1 to 5 blocks from the player, and the scare sound
				// plays whenever its counter is ready.
				teleportToCircle(target, 1, 5);
				if (scaryTimer == MAX_SCARY_TIMER) {
					playSound(new SoundEvent(new ResourceLocation("slenderreborn:scare")), 1.0f);
					scaryTimer = 0;
				}
				timeTillNextTeleport = 0;
			}
		}
	}

	private void handleSoundEffects(EntityPlayer target) {
		double distance = getDistanceToEntity(target);

		// Example: seen at 10 blocks, opacity becomes 0.15 and the static sound, when ready, gets
		// 0.6 as its pitch argument.
		if (canSlendermanBeSeen(target) && distance <= 50) {
			opacity = MAX_OPACITY / (float)distance;
			if (staticSoundTimer == MAX_STATIC_SOUND_TIMER) {
				playSound(new SoundEvent(new ResourceLocation("slenderreborn:static")), opacity * 4);
				staticSoundTimer = 0;
			}
		} else {
			opacity = 0.0f;
		}
	}

	private void handlePlayerInteraction(EntityPlayer target) {
		// Checks for a missing player or world before anything else.
		if (target == null || this.field_70170_p == null) {
			return;
		}
		if (isPlayerLooking(target)) {
			petrifyTimer = 20;
		}

		BlockPos slendyPos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		BlockPos targetPos = new BlockPos(target.field_70165_t, target.field_70163_u, target.field_70161_v);

		// The attack sound plays on every call in which func_175699_k gives below 1 at both block
		// positions, with no counter gating it.
		if (field_70170_p.func_175699_k(slendyPos) < 1 && field_70170_p.func_175699_k(targetPos) < 1) {
			playSound(new SoundEvent(new ResourceLocation("slenderreborn:attack")), 1.8f);
		}

		double distance = getDistanceToEntity(target);

		// A pull starts only when the body is seen within 20 blocks, the cooldown is full, no pull
		// is running, and a 1 in 5 roll succeeds.
		if (canSlendermanBeSeen(target) &&
				distance <= 20 &&
				pullTimer >= MAX_PULL_TIMER &&
				pullEffectTicks == 0 &&
				random.nextInt(5) == 0) {

			pullEffectTicks = PULL_DURATION;
			pullTimer = random.nextInt(300);

			playSound(new SoundEvent(new ResourceLocation("slenderreborn:static")), 2.0f);

			// The potion effect is added only when field_72995_K is false, the same flag the
			// constructor tests; the counters change either way.
			if (!this.field_70170_p.field_72995_K) {
				target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 0));
			}
		}

		// Runs on each call while pullEffectTicks is above zero, which is 100 calls after a pull
		// starts.
		if (pullEffectTicks > 0) {
			applyPullEffect(target);
		}

		// Needs both a recent look, which sets petrifyTimer to 15 or more, and a full potion
		// counter, so effects come at most once per 200 counted calls.
		if (petrifyTimer >= 15 && potionTimer == MAX_POTION_TIMER) {
			applyEffectsToPlayer(target);
		}

		if (canSlendermanBeSeen(target) || timeLocked) {
			slendermanDirectLook(target);
			// Zeroes the two fields that applyEffectsToPlayer sets to 5.0, so while the body is
			// seen or time is locked they stay at 0.
			this.field_191988_bg = 0.0f;
			this.field_70702_br = 0.0f;
		}
	}

	private void applyPullEffect(EntityPlayer target) {
		if (target == null) return;

		// Players for whom func_184812_l_ or func_175149_v holds are never pulled.
		if (target.func_184812_l_() || target.func_175149_v()) {
			return;
		}

		Vec3d startPos = new Vec3d(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v);
		Vec3d endPos = new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);

		// The ray runs from the player's eyes to the body's eye height; any block hit on the way
		// cancels both the push and the turning.
		RayTraceResult result = this.field_70170_p.func_147447_a(startPos, endPos, false, true, false);

		if (result == null || result.field_72313_a != RayTraceResult.Type.BLOCK) {
			if (this.getDistanceToEntity(target) >= 2.0D) {
				// Each call moves horizontal velocity halfway toward 0.25 in the body's direction.
				// From 0 it becomes 0.125, then 0.1875, approaching 0.25. The push stops within 2
				// blocks.
				target.field_70159_w += (Math.signum(this.field_70165_t - target.field_70165_t) * 0.25D - target.field_70159_w) * 0.100000000372529D * 5.0D;
				target.field_70179_y += (Math.signum(this.field_70161_v - target.field_70161_v) * 0.25D - target.field_70179_y) * 0.100000000372529D * 5.0D;
			}

			double dx = this.field_70165_t - target.field_70165_t;
			double dz = this.field_70161_v - target.field_70161_v;
			double dy = this.field_70163_u - 1.0D - target.field_70163_u + this.func_70047_e();
			double distanceXZ = MathHelper.func_76133_a(dx * dx + dz * dz);
			float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
			float pitch = (float)(-(MathHelper.func_181159_b(dy, distanceXZ) * (180D / Math.PI)));

			// The player's view turns at most 30 degrees per call toward the body, so a 90-degree
			// turn takes three calls.
			target.field_70125_A = updateRotation(target.field_70125_A, pitch, 30.0F);
			target.field_70177_z = updateRotation(target.field_70177_z, yaw, 30.0F);
		}
	}

	public static float updateRotation(float angle, float targetAngle, float maxIncrease)
	{
		// The difference is passed through func_76142_g, then clamped to plus or minus
		// maxIncrease. Example: angle 10, target 80, max 30 gives a difference of 70, clamped to
		// 30, so the result is 40.
		float f = MathHelper.func_76142_g(targetAngle - angle);

		if (f > maxIncrease)
		{
			f = maxIncrease;
		}

		if (f < -maxIncrease)
		{
			f = -maxIncrease;
		}

		return angle + f;
	}

	private void applyEffectsToPlayer(EntityPlayer target) {
		// Players for whom func_184812_l_ or func_175149_v holds get neither effects nor the
		// teleport, and the counters stay as they were.
		if (target.func_184812_l_() || target.func_175149_v()) {
			return;
		}

		if (!this.field_70170_p.field_72995_K) {
			// Both effects last 200 ticks at amplifier 2.
			target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 2));
			target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200, 2));
		}
		this.field_191988_bg = 5.0f;
		this.field_70702_br = 5.0f;

		// Jumps to a point near the player through teleportToEntity, then clears the two counters
		// that gate this method.
		teleportToEntity(target);
		petrifyTimer = 0;
		potionTimer = 0;

		// The lights sound plays at the player's position rather than the body's, and only once
		// per 60 counted calls.
		if (directLookScareTimer == MAX_DIRECT_LOOK_SCARE) {
			playSoundOnPlayer(target, new SoundEvent(new ResourceLocation("slenderreborn:lights")), 1.8f);
			directLookScareTimer = 0;
		}
	}

	public void faceEntity(Entity target) {
		if (target == null) return;

		double dx = target.field_70165_t - this.field_70165_t;
		double dz = target.field_70161_v - this.field_70161_v;
		// Aims from this entity's eye height to the target's eye height.
		double dy = target.field_70163_u + target.func_70047_e() - (this.field_70163_u + this.func_70047_e());
		double distanceXZ = MathHelper.func_76133_a(dx * dx + dz * dz);

		// The angle from func_181159_b is converted to degrees and shifted by 90. Both current and
		// previous rotation fields get the same value, so the turn is instant.
		float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
		float pitch = (float)(-(MathHelper.func_181159_b(dy, distanceXZ) * (180D / Math.PI)));

		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.field_70126_B = yaw;
		this.field_70127_C = pitch;
	}

	private void updateLightBreaking() {
		// The timer increments before the comparison, so a breakNextLight of 0 breaks a block on
		// the very next call.
		if (++breakLightTimer >= breakNextLight && !canSeeSkyAndDay) {
			breakLightTimer = 0;
			breakNextLight = random.nextInt(100);
			findAndBreakNearbyLight();
		}
	}

	private void playSound(SoundEvent sound, float pitch) {
		// The pitch argument goes to the world call's pitch, and the volume comes from
		// func_70599_aP.
		field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.HOSTILE, func_70599_aP(), pitch);
	}

	private void playSoundOnPlayer(EntityPlayer player, SoundEvent sound, float pitch) {
		field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, sound, SoundCategory.HOSTILE, func_70599_aP(), pitch);
	}

	private void teleportToCircle(EntityPlayer target, int minRadius, int maxRadius) {
		double newX = randomXOnCircle(minRadius, maxRadius, target.field_70165_t);
		double newZ = randomZOnCircle(minRadius, maxRadius, target.field_70161_v);
		// The player's feet height is passed unchanged; teleportTo searches vertically from there
		// for a valid spot.
		teleportTo(newX, target.field_70163_u, newZ);
	}

	private double randomXOnCircle(int minRadius, int maxRadius, double centerX) {
		// The point lies minRadius to maxRadius away, at an angle that Z then shares, so X and Z
		// name one point of the ring.
		circleRadius = minRadius + Math.random() * (maxRadius - minRadius);
		circleAngle = Math.random() * Math.PI * 2;
		randXOnCircle = centerX + circleRadius * Math.cos(circleAngle);
		return randXOnCircle;
	}

	private double randomZOnCircle(int minRadius, int maxRadius, double centerZ) {
		// Reuses the radius and angle just stored by randomXOnCircle; its own min and max
		// arguments do not affect the result.
		randZOnCircle = centerZ + circleRadius * Math.sin(circleAngle);
		return randZOnCircle;
	}

	private boolean teleportTo(double x, double y, double z) {
		double originalX = this.field_70165_t;
		double originalY = this.field_70163_u;
		double originalZ = this.field_70161_v;

		BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos((int)x, (int)y, (int)z);

		// Searches upward from 0 to 9 blocks first, then downward from 0 to 49 blocks, and takes
		// the first valid spot.
		for (int offset = 0; offset < 10; ++offset) {
			BlockPos checkPos = pos.func_177981_b(offset);
			if (isSafeTeleportPosition(checkPos)) {
				// The body is centered in the block horizontally and stands on its floor.
				this.func_70634_a(checkPos.func_177958_n() + 0.5, checkPos.func_177956_o(), checkPos.func_177952_p() + 0.5);
				needsToFacePlayerAfterTeleport = true;
				return true;
			}
		}

		for (int offset = 0; offset < 50; ++offset) {
			BlockPos checkPos = pos.func_177979_c(offset);
			if (isSafeTeleportPosition(checkPos)) {
				this.func_70634_a(checkPos.func_177958_n() + 0.5, checkPos.func_177956_o(), checkPos.func_177952_p() + 0.5);
				needsToFacePlayerAfterTeleport = true;
				return true;
			}
		}

		// If no spot passes, the body is put back at its starting coordinates and false is
		// returned.
		this.func_70634_a(originalX, originalY, originalZ);
		return false;
	}

	private boolean isSafeTeleportPosition(BlockPos pos) {
		Block block = field_70170_p.func_180495_p(pos).func_177230_c();
		Block blockUp = field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c();
		Block blockUp2 = field_70170_p.func_180495_p(pos.func_177981_b(2)).func_177230_c();
		Block blockDown = field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c();
		// A position is rejected if leaves are in the block below, the block itself, or either of
		// the two above.
		if (block instanceof BlockLeaves || blockUp instanceof BlockLeaves || blockUp2 instanceof BlockLeaves || blockDown instanceof BlockLeaves) {
			return false;
		}
		// Otherwise, it requires the block below to pass func_76220_a, and the block plus the two
		// above to fail both func_76230_c and func_76224_d, which gives three cells of headroom.
		return field_70170_p.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a()
				&& !field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()
				&& !field_70170_p.func_180495_p(pos.func_177984_a()).func_185904_a().func_76230_c()
				&& !field_70170_p.func_180495_p(pos.func_177981_b(2)).func_185904_a().func_76230_c()
				&& !field_70170_p.func_180495_p(pos).func_185904_a().func_76224_d()
				&& !field_70170_p.func_180495_p(pos.func_177984_a()).func_185904_a().func_76224_d()
				&& !field_70170_p.func_180495_p(pos.func_177981_b(2)).func_185904_a().func_76224_d();
	}

	private boolean teleportToEntity(Entity entity) {
		if (entity == null) return false;

		// Unit vector from the player's eyes to the middle of the body's bounding box.
		Vec3d direction = new Vec3d(this.field_70165_t - entity.field_70165_t,
				this.func_174813_aQ().field_72338_b + this.field_70131_O / 2.0F - (entity.field_70163_u + entity.func_70047_e()),
				this.field_70161_v - entity.field_70161_v).func_72432_b();

		double distance = 6.0;
		// Moving 6 units against that vector brings the point back toward the player, then up to 4
		// blocks of random spread is added on each horizontal axis and 8 blocks down to 7 blocks
		// up vertically. Example: with the player 10 blocks due west, the new X lands 2 to 10
		// blocks west of the current one.
		double newX = this.field_70165_t + (random.nextDouble() - 0.5) * 8.0 - direction.field_72450_a * distance;
		double newY = this.field_70163_u + (random.nextInt(16) - 8) - direction.field_72448_b * distance;
		double newZ = this.field_70161_v + (random.nextDouble() - 0.5) * 8.0 - direction.field_72449_c * distance;

		return teleportTo(newX, newY, newZ);
	}

	private boolean canSlendermanBeSeen(EntityPlayer player) {
		if (player == null) return false;

		// Seven probe points: eye height, top, a tenth of the height, and four points 0.7 blocks
		// out on each horizontal axis at eye height.
		Vec3d[] checkPoints = {
				new Vec3d(field_70165_t, field_70163_u + this.func_70047_e(), field_70161_v),
				new Vec3d(field_70165_t, field_70163_u + field_70131_O, field_70161_v),
				new Vec3d(field_70165_t, field_70163_u + field_70131_O * 0.1, field_70161_v),
				new Vec3d(field_70165_t + 0.7, field_70163_u + this.func_70047_e(), field_70161_v),
				new Vec3d(field_70165_t - 0.7, field_70163_u + this.func_70047_e(), field_70161_v),
				new Vec3d(field_70165_t, field_70163_u + this.func_70047_e(), field_70161_v + 0.7),
				new Vec3d(field_70165_t, field_70163_u + this.func_70047_e(), field_70161_v - 0.7)
		};

		Vec3d playerPos = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);

		for (Vec3d point : checkPoints) {
			// A null ray result counts as a clear line, so one clear probe is enough for the body
			// to count as seen.
			if (field_70170_p.func_147447_a(point, playerPos, false, true, false) == null) {
				return true;
			}
		}
		return false;
	}

	private boolean isPlayerLooking(EntityPlayer player) {
		if (player == null) return false;

		ItemStack helmet = player.field_71071_by.field_70460_b.get(3);
		// A player wearing ModItems.SLENDER_MASK in helmet slot 3 never counts as looking.
		if (helmet != null && helmet.func_77973_b() == ModItems.SLENDER_MASK) {
			return false;
		}

		Vec3d playerLook = player.func_70676_i(1.0f).func_72432_b();
		Vec3d toSlenderman = new Vec3d(field_70165_t - player.field_70165_t,
				this.func_174813_aQ().field_72338_b + field_70131_O / 2.0F - (player.field_70163_u + player.func_70047_e()),
				field_70161_v - player.field_70161_v);

		double distance = toSlenderman.func_72433_c();
		toSlenderman = toSlenderman.func_72432_b();

		double dotProduct = playerLook.func_72430_b(toSlenderman);
		// The view cone narrows with distance. At 1 block the threshold is 0.975, about 12.8
		// degrees, and at 10 blocks it is 0.9975, about 4 degrees. func_70685_l must also hold.
		return dotProduct > 1.0 - 0.025 / distance && player.func_70685_l(this);
	}

	private boolean slendermanDirectLook(EntityPlayer player) {

		// When func_175699_k at the body's block gives below 1, this test fails and petrifyTimer
		// is left alone.
		if (field_70170_p.func_175699_k(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) < 1)
		{
			return false;
		}

		Vec3d playerLook = player.func_70676_i(1.0f).func_72432_b();
		// Unlike isPlayerLooking, this aims at the top of the bounding box rather than its middle.
		Vec3d toSlenderman = new Vec3d(field_70165_t - player.field_70165_t,
				this.func_174813_aQ().field_72338_b + field_70131_O - (player.field_70163_u + player.func_70047_e()),
				field_70161_v - player.field_70161_v);

		double distance = toSlenderman.func_72433_c();
		toSlenderman = toSlenderman.func_72432_b();

		double dotProduct = playerLook.func_72430_b(toSlenderman);
		if (dotProduct > 1.0 - 0.025 / distance && player.func_70685_l(this)) {
			// Sets a random 0 to 99, so the petrify test of 15 or more succeeds 85 times in 100.
			petrifyTimer = random.nextInt(100);
			return true;
		}
		return false;
	}

	private void findAndBreakNearbyLight() {
		BlockPos center = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		int radius = 10;
		// Light breaking needs a current target from func_70638_az; without one nothing is
		// scanned.
		EntityPlayer targetPlayer = (EntityPlayer) this.func_70638_az();
		if (targetPlayer == null) return;

		for (BlockPos pos : BlockPos.func_177980_a(center.func_177982_a(-radius, -radius, -radius),
				center.func_177982_a(radius, radius, radius))) {

			// The loop walks the 21-block cube but keeps only blocks within a sphere of radius 10.
			if (getDistanceToBlockPos(pos) > radius) continue;

			Block block = field_70170_p.func_180495_p(pos).func_177230_c();
			if (!isLightSource(block)) continue;

			// A block qualifies only if rays from both the body's eyes and the target player's
			// eyes reach its center with no hit.
			if (hasLineOfSightBlockage(pos) || hasLineOfSightBlockage(pos, targetPlayer)) continue;

			if (block == Blocks.field_150359_w) {
				this.playSound(SoundEvents.field_187561_bM, 1.0f);
			} else if (block instanceof BlockDoor || block == Blocks.field_150454_av) {
				this.playSound(SoundEvents.field_187929_hc, 1.0f);
			}

			// At most one block is broken per call, passing true as the second argument, and the
			// scan stops there.
			field_70170_p.func_175655_b(pos, true);
			break;
		}
	}

	private boolean isLightSource(Block block) {
		// Matches any BlockDoor plus ten specific block constants.
		return block == Blocks.field_150478_aa ||
				block == Blocks.field_150429_aA ||
				block == Blocks.field_150344_f ||
				block == Blocks.field_150336_V ||
				block instanceof BlockDoor ||
				block == Blocks.field_150359_w ||
				block == Blocks.field_150454_av ||
				block == Blocks.field_150415_aT ||
				block == Blocks.field_150379_bu ||
				block == Blocks.field_150451_bX ||
				block == Blocks.field_150426_aN;
	}

	private boolean hasLineOfSightBlockage(BlockPos target) {
		// Any non-null ray result counts as blocked, including a hit on the target block itself.
		return field_70170_p.func_147447_a(
				new Vec3d(field_70165_t, field_70163_u + this.func_70047_e(), field_70161_v),
				new Vec3d(target.func_177958_n() + 0.5, target.func_177956_o() + 0.5, target.func_177952_p() + 0.5),
				false, true, false) != null;
	}

	private boolean hasLineOfSightBlockage(BlockPos target, Entity entity) {
		return field_70170_p.func_147447_a(
				new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v),
				new Vec3d(target.func_177958_n() + 0.5, target.func_177956_o() + 0.5, target.func_177952_p() + 0.5),
				false, true, false) != null;
	}

	private double getDistanceToBlockPos(BlockPos pos) {
		// The entity's coordinates are truncated to ints before differencing, so the distance is
		// measured between whole-block positions.
		int dx = pos.func_177958_n() - (int)field_70165_t;
		int dy = pos.func_177956_o() - (int)field_70163_u;
		int dz = pos.func_177952_p() - (int)field_70161_v;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	private double getDistanceToEntity(Entity entity) {
		// A null entity yields a fixed distance of 10.0.
		if (entity == null) return 10.0;
		double dx = entity.field_70165_t - field_70165_t;
		double dy = entity.field_70163_u - field_70163_u;
		double dz = entity.field_70161_v - field_70161_v;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Only hits credited to a player are processed, and then only when the held item is a
		// sword; every path returns false.
		if (source != null && source.func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) source.func_76346_g();
			ItemStack heldItem = player.func_184614_ca();

			if (heldItem.func_77973_b() instanceof ItemSword) {
				if (heldItem.func_77973_b() == ModItems.SLENDER_SWORD) {
					// ModItems.SLENDER_SWORD scales the damage by 1.5, so 8 becomes 12.
					amount = amount * 1.5f;
				}
				super.func_70097_a(source, amount);
				// A player who hits the entity outside a pull is given the effects and the entity
				// then lands 3 to 10 blocks away from them.
				if (pullEffectTicks <= 0) {
					applyEffectsToPlayer(player);
					teleportToCircle(player, 3, 10);
				}
			}
			return false;
		}
		return false;
	}

	@Override
	protected boolean func_70692_ba() {
		return true;
	}

	@Override
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
		// Нет отбрасывания
	}

	@Override
	public boolean func_96092_aw() {
		return false;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return new SoundEvent(new ResourceLocation("slenderreborn:death"));
	}

	@Override
	public void func_70106_y() {
		// Does not call super: it only sets SlenderMod.spawned, sets field_70128_L to true, and
		// clears opacity.
		SlenderMod.spawned = true;
		this.field_70128_L = true;
		opacity = 0.0f;
	}
}
