// Stand-in for Minecraft 1.12.2's net.minecraft.init.Blocks: the blocks the mod names and a world needs.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block AIR = new Block(Material.AIR, 0, false);
    public static final Block STONE = new Block(Material.ROCK, 0, true);
    public static final Block LEAVES = new BlockLeaves();
    public static final Block WATER = new Block(Material.WATER, 0, false);
    public static final Block OAK_DOOR = new BlockDoor(Material.WOOD);
    public static final Block field_150478_aa = new Block(Material.CIRCUITS, 14, false);
    public static final Block field_150429_aA = new Block(Material.CIRCUITS, 7, false);
    public static final Block field_150344_f = new Block(Material.WOOD, 0, true);
    public static final Block field_150336_V = new Block(Material.ROCK, 0, true);
    public static final Block field_150359_w = new Block(Material.GLASS, 0, false);
    public static final Block field_150454_av = new BlockDoor(Material.ROCK);
    public static final Block field_150415_aT = new Block(Material.WOOD, 0, false);
    public static final Block field_150379_bu = new Block(Material.GLASS, 0, true);
    public static final Block field_150451_bX = new Block(Material.ROCK, 0, true);
    public static final Block field_150426_aN = new Block(Material.GLASS, 15, true);
}
