// Stand-in for Minecraft 1.12.2's net.minecraft.block.Block: a material, a light level and whether it fills its cube.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Block {
    public final Material material;
    public final int lightValue;
    public final boolean fullBlock;
    private final IBlockState defaultState = new IBlockState() {
        public Block func_177230_c() { return Block.this; }

        public Material func_185904_a() { return material; }

        public boolean func_185913_b() { return fullBlock; }
    };

    public Block(Material material, int lightValue, boolean fullBlock) {
        this.material = material;
        this.lightValue = lightValue;
        this.fullBlock = fullBlock;
    }

    public IBlockState func_176223_P() { return defaultState; }
}
