package fgm;

import java.util.List;

import gui.MovingEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The world a mob's own physics step (SweepSolver) runs in: whether that physics is on, and the
 * collision boxes of the world's blocks and entities around a mob.
 */
public class PedestalSnapshot {
    public final World world;
    public boolean enabled = true;

    public PedestalSnapshot(World world) {
        this.world = world;
    }

    /** The boxes the mob would collide with within the area. */
    public List<AxisAlignedBB> query(MovingEntity entity, AxisAlignedBB area) {
        return world.getCollidingBoundingBoxes(entity, area);
    }
}
