// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.Material.
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(false, false, false);
    public static final Material ROCK = new Material(true, true, false);
    public static final Material WOOD = new Material(true, true, false);
    public static final Material GLASS = new Material(true, true, false);
    public static final Material LEAVES = new Material(true, true, false);
    public static final Material CIRCUITS = new Material(false, false, false);
    public static final Material WATER = new Material(false, false, true);

    private final boolean solid, blocksMovement, liquid;

    /**
     * Minecraft's Material takes a MapColor and gets these flags from subclasses; this stub takes
     * them as arguments.
     */
    public Material(boolean solid, boolean blocksMovement, boolean liquid) {
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.liquid = liquid;
    }

    public boolean func_76220_a() { return solid; }

    public boolean func_76230_c() { return blocksMovement; }

    public boolean func_76224_d() { return liquid; }
}
