// Stand-in for Minecraft's RandomPositionGenerator (net.minecraft.entity.ai): a random block position
// around a creature, within a horizontal and a vertical range, or toward a place. No path weight is
// rated.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class RandomPositionGenerator {

    public static Vec3 findRandomTarget(EntityCreature creature, int xzRange, int yRange) {
        if (xzRange <= 0 || yRange <= 0) return null;
        Random random = creature.getRNG();
        int x = MathHelper.floor_double(creature.posX) + random.nextInt(2 * xzRange) - xzRange;
        int y = MathHelper.floor_double(creature.posY) + random.nextInt(2 * yRange) - yRange;
        int z = MathHelper.floor_double(creature.posZ) + random.nextInt(2 * xzRange) - xzRange;
        return Vec3.createVectorHelper(x, y, z);
    }

    /** A random spot within the ranges on the side of the creature that faces the given place; null if ten tries miss it. */
    public static Vec3 findRandomTargetBlockTowards(EntityCreature creature, int xzRange, int yRange, Vec3 towards) {
        double dx = towards.xCoord - creature.posX, dz = towards.zCoord - creature.posZ;
        for (int i = 0; i < 10; i++) {
            Vec3 spot = findRandomTarget(creature, xzRange, yRange);
            if (spot == null) return null;
            if ((spot.xCoord - creature.posX) * dx + (spot.zCoord - creature.posZ) * dz >= 0.0) return spot;
        }
        return null;
    }
}
