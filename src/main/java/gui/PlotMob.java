package gui;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * The plot's mob, drawn by PlotModelRenderer with the plot texture.
 */
public class PlotMob extends EntityLiving {

    public PlotMob(World world) {
        super(world);
    }
}
