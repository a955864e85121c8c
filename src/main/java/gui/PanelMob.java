package gui;

import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

/**
 * A tameable mob with a panel: gui/ButtonGui has it take up its owner's attacker only while it is
 * tamed and its panel is there and shown.
 */
public abstract class PanelMob extends EntityTameable {
    /** The mob's panel; none until one is given. */
    public MobPanel panel;

    public PanelMob(World world) {
        super(world);
    }
}
