package gui;

import net.minecraft.block.material.Material;

/**
 * The materials of the project's own blocks.
 */
public class Materials {
    /** Spot blocks: nothing collides with them and they hide nothing behind them. */
    public static final Material SPOT = new Material(false, false);
    /** Stone (gui/CustomBlock). */
    public static final Material STONE = Material.rock;
    /** Decor helper blocks such as the invisible block. */
    public static final Material DECOR = new Material(false, false);
    /** Anomaly blocks such as the acid mist: one walks into them. */
    public static final Material ANOMALY = new Material(false, false);
    /** Anvils (BlockAnvil): solid, and one sees through them around their shape. */
    public static final Material ANVIL = new Material(true, false);
}
