// Stand-in for Minecraft's EntityHanging (net.minecraft.entity): an entity hung on the side of a wall
// block (a painting, an item frame), facing one of the four horizontal directions.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.world.World;

public abstract class EntityHanging extends Entity {
    /** The wall block it hangs on. */
    public int field_146063_b, field_146064_c, field_146062_d;
    public int hangingDirection;

    public EntityHanging(World world) {
        super(world);
    }

    public EntityHanging(World world, int x, int y, int z, int direction) {
        this(world);
        field_146063_b = x;
        field_146064_c = y;
        field_146062_d = z;
        setDirection(direction);
    }

    /** Turns it to face one of the four horizontal directions, placed against its wall block. */
    public void setDirection(int direction) {
        hangingDirection = direction;
        setPosition(field_146063_b + 0.5 + Direction.offsetX[direction] * 0.5, field_146064_c + 0.5,
                field_146062_d + 0.5 + Direction.offsetZ[direction] * 0.5);
    }

    public abstract int getWidthPixels();

    public abstract int getHeightPixels();

    /** Called when it is broken by the entity (or null): what it drops. */
    public void onBroken(Entity entity) {
    }

    /** Whether the wall block it hangs on is solid. */
    public boolean onValidSurface() {
        return worldObj.getBlock(field_146063_b, field_146064_c, field_146062_d).getMaterial().isSolid();
    }
}
