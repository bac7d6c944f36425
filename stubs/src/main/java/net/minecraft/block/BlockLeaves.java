// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockLeaves.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLeaves extends Block {
    public BlockLeaves() { super(Material.LEAVES, 0, false); }
}
