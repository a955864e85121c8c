// Stand-in for Minecraft's Material (net.minecraft.block.material): what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material air = new Material(false, false);
    public static final Material grass = new Material(true, true);
    public static final Material ground = new Material(true, true);
    public static final Material wood = new Material(true, true);
    public static final Material rock = new Material(true, true);
    public static final Material iron = new Material(true, true);
    public static final Material water = new Material(false, false);
    public static final Material lava = new Material(false, false);
    public static final Material leaves = new Material(true, false);
    public static final Material plants = new Material(false, false);
    public static final Material cloth = new Material(true, true);
    public static final Material sand = new Material(true, true);
    public static final Material circuits = new Material(false, false);
    public static final Material glass = new Material(true, false);
    public static final Material ice = new Material(true, false);
    public static final Material portal = new Material(false, false);
    public static final Material anvil = new Material(true, true);
    public static final Material gourd = new Material(true, true);
    public static final Material vine = new Material(false, false);
    public static final Material sponge = new Material(true, true);

    private final boolean solid;
    private boolean adventureModeExempt;
    /** The colour blocks of this material show on maps; null for the materials above. */
    public final MapColor materialMapColor;

    /** A material that is solid or not; whether it is opaque is not kept (nothing here asks). */
    public Material(boolean solid, boolean opaque) {
        this.solid = solid;
        this.materialMapColor = null;
    }

    /** A solid, opaque material of the given map colour; subclasses override what differs. */
    public Material(MapColor color) {
        this.solid = true;
        this.materialMapColor = color;
    }

    /** Marks the material as one that players in adventure mode may break. */
    protected Material setAdventureModeExempt() {
        this.adventureModeExempt = true;
        return this;
    }

    public boolean isSolid() {
        return solid;
    }

    /** Whether a block of this material drops without the right tool: all but stone and metal do. */
    public boolean isToolNotRequired() {
        return this != rock && this != iron && this != anvil;
    }

    /** Whether grass under a block of this material dies; solid materials smother it. */
    public boolean getCanBlockGrass() {
        return isSolid();
    }

    /** Whether entities are stopped by blocks of this material. */
    public boolean blocksMovement() {
        return isSolid();
    }

    public boolean isLiquid() {
        return this == water || this == lava;
    }

    public boolean isReplaceable() {
        return this == air || this == water || this == lava;
    }
}
