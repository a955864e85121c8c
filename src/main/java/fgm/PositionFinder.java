/*
 * Picks a block position for a creature to move to by trying random offsets around it and keeping
 * the best-scoring one. The public entry points route to one of two searches: searchPosition
 * scores on path weight, ground and height and can take a direction stored in the shared vector
 * ZERO, while the private findPosition uses a heavier score built from openness, sight line,
 * neighbourhood and ground helpers. Both searches limit candidates to the creature's home range
 * when it stands near enough to that home. Either returns null when no candidate passes the
 * filters.
 */
package fgm;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.util.Vec3;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;

public class PositionFinder {

    // shared vector, overwritten with the search direction on each directed search
    private static Vec3 ZERO = Vec3.createVectorHelper(0.0, 0.0, 0.0);

    public static Vec3 findPosition(EntityCreature entity, int x, int z) {
        return searchPosition(entity, x, z, (Vec3)null);
    }

    public static Vec3 findPosition(EntityCreature entity, int x, int z, Vec3 near) {
        // The offset from the creature to near becomes the search direction, so candidates lean
        // toward near.
        ZERO.xCoord = near.xCoord - entity.posX;
        ZERO.yCoord = near.yCoord - entity.posY;
        ZERO.zCoord = near.zCoord - entity.posZ;
        return searchPosition(entity, x, z, ZERO);
    }

    public static Vec3 findPositionAway(EntityCreature entity, int x, int z, Vec3 near) {
        // Reversed offset (creature minus near), so the dot-product filter keeps candidates
        // pointing away from near.
        ZERO.xCoord = entity.posX - near.xCoord;
        ZERO.yCoord = entity.posY - near.yCoord;
        ZERO.zCoord = entity.posZ - near.zCoord;
        return searchPosition(entity, x, z, ZERO);
    }

    public static Vec3 findPosition(EntityCreature entity, int x, int z, Vec3 near, boolean flag) {
        return findPosition(entity, x, z, near, flag, true);
    }

    /**
     * Fixed vertical range of 7, no upward preference, and no neighbourhood bonus.
     */
    public static Vec3 findRandomPosition(EntityCreature entity, int x, Vec3 near) {
        return findPosition(entity, x, 7, near, false, false);
    }

    private static Vec3 searchPosition(EntityCreature entity, int x, int z, Vec3 near) {
        // Clamped because Random.nextInt needs a positive bound; with x = 1 the offset nextInt(2)
        // - 1 is -1 or 0.
        if (x <= 0)
            x = 1;
        if (z <= 0)
            z = 1;

        Random random = entity.getRNG();
        Vec3 result = null;
        float bestScore = -99999;

        boolean near2 = entity.hasHome();

        if (near2) {
            // The 4 added here widens the test slightly; near2 stays true only when this squared
            // distance is below the square of func_110174_bM() plus x.
            double d = entity.getHomePosition().getDistanceSquared(
                    MathHelper.floor_double(entity.posX),
                    MathHelper.floor_double(entity.posY),
                    MathHelper.floor_double(entity.posZ)) + 4;

            double d2 = entity.func_110174_bM() + x;
            near2 = d < d2 * d2;
        }

        // Any candidate that passes the filters scores at least -1000, above the -99999 start, so
        // null comes back only when all 15 tries are filtered out.
        for (int i = 0; i < 15; i++) {
            // Offsets span -x to x-1, so with x = 4 they run from -4 to 3.
            int dx = random.nextInt(2 * x) - x;
            int dy = random.nextInt(2 * z) - z;
            int dz = random.nextInt(2 * x) - x;

            // only offsets pointing along the given direction
            if (near != null) {
                // Only the horizontal part counts; with direction (5, 0, -2) and dx = 1, dz = 3
                // the dot is 5 - 6 = -1, so the try is skipped.
                double dot = dx * near.xCoord + dz * near.zCoord;
                if (dot < 0)
                    continue;
            }

            int bx, by, bz;

            // Picking floor or ceiling at random shifts the base by one block for non-integer
            // positions, e.g. posX 10.3 gives 10 or 11.
            if (random.nextBoolean())
            {
                bx = dx + MathHelper.floor_double(entity.posX);
                by = dy + MathHelper.floor_double(entity.posY);
                bz = dz + MathHelper.floor_double(entity.posZ);
            }
            else {
                bx = dx + MathHelper.ceiling_double_int(entity.posX);
                by = dy + MathHelper.ceiling_double_int(entity.posY);
                bz = dz + MathHelper.ceiling_double_int(entity.posZ);
            }

            // when restricted, only accept positions the entity allows
            if (!near2 || entity.isWithinHomeDistance(bx, by, bz)) {
                float score = scorePosition(entity, bx, by, bz, near);

                // Strictly greater, so on equal scores the earliest candidate wins.
                if (score > bestScore) {
                    bestScore = score;
                    result = Vec3.createVectorHelper(bx, by, bz);
                }
            }


        }

        return result;
    }

    private static Vec3 findPosition(EntityCreature entity, int x, int z, Vec3 near, boolean strict, boolean nearMask) {
        if (x <= 0)
            x = 1;
        if (z <= 0)
            z = 1;

        Random random = entity.getRNG();
        World world = entity.worldObj;

        Vec3 result = null;
        float bestScore = -99999;

        boolean near2 = entity.hasHome();
        double distSq = 0.0;

        if (near2) {
            double d = entity.getHomePosition().getDistanceSquared(
                    MathHelper.floor_double(entity.posX),
                    MathHelper.floor_double(entity.posY),
                    MathHelper.floor_double(entity.posZ)) + 4;

            // Same home-range test as in searchPosition; when near2 ends false the candidates are
            // not limited to the home range.
            double d2 = entity.func_110174_bM() + x;
            near2 = d < d2 * d2;
            double rangeSq = d2 * d2;
        }

        for (int i = 0; i < 20; i++) {
            int rx = random.nextInt(2 * x) - x;
            int ry = random.nextInt(2 * z) - z;
            int rz = random.nextInt(2 * x) - x;

            int dx = MathHelper.floor_double(entity.posX) + rx;
            int dy = MathHelper.floor_double(entity.posY) + ry;
            int dz = MathHelper.floor_double(entity.posZ) + rz;

            // when restricted, only accept positions the entity allows
            if (!near2 || entity.isWithinHomeDistance(dx, dy, dz)) {
                // strict turns on the upward preference and nearMask the neighbourhood bonus; here
                // near is an absolute point, not a direction.
                float score = scorePosition(entity, dx, dy, dz, near, strict, nearMask);

                if (score > bestScore) {
                    bestScore = score;
                    result = Vec3.createVectorHelper(dx, dy, dz);
                }
            }
        }

        return result;
    }

    private static float scorePosition(EntityCreature entity, int x, int y, int z, Vec3 near) {
        float score = entity.getBlockPathWeight(x, y, z);

        World world = entity.worldObj;
        // Unusable spots are pinned to -1000 so they still beat the -99999 start and are chosen
        // only if nothing better turns up.
        if (!isValidSpot(world, x, y, z))
            return -1000;

        // bonus for solid ground below
        if (world.getBlock(x, y - 1, z).isOpaqueCube()) {
            score += 2;
        }

        // height difference to the entity
        int dy = Math.abs(y - MathHelper.floor_double(entity.posY));

        // y up to 3 is fine
        if (dy > 3) {
            // A drop or climb of 5 blocks costs 2.5 points.
            score -= dy * 0.5f;
        }

        // prefer positions close to the target point
        if (near != null)
            score += Math.max(0.0f, 10.0f - (float) Vec3.createVectorHelper(x, y, z).squareDistanceTo(Vec3.createVectorHelper(entity.posX + near.xCoord, entity.posY + near.yCoord, entity.posZ + near.zCoord)));
           // The bonus is 10 minus the squared distance to creature plus direction, floored at
           // zero; a squared distance of 4 adds 6, and 10 or more adds nothing.
           return score;
}

private static float scorePosition(EntityCreature entity, int x, int y, int z, Vec3 near, boolean preferUp, boolean preferIndoor) {
World world = entity.worldObj;

    float score = 0.0f;

    // must be valid and safe

    if (!isValidSpot(world, x, y, z))
            return -1000;

        // prefer open spaces
        if (!isOpen(world, x, y, z))
            return -500;

    // light level bonus
        score += entity.getBlockPathWeight(x, y, z) * 2.0f;

    // vertical preference
        if (preferUp && near != null) {
                // Each block above near adds 3 points and each block below takes away 1.
                double dy = y - near.yCoord;
                if (dy > 0)
                score += (float) dy * 3.0f;
            else
                score += (float) dy * 1.0f; // slight penalty for lower
        }

        // bonus when the line to the target is blocked
        if (near != null && !preferUp) {
                // Fifteen points for a spot whose ray to near hits a block.
                if (isNearLight(world, x, y, z, near))
                score += 15.0f;
        }

// optional neighbourhood bonus
        if (preferIndoor) {
        score += countSolidNeighbours(world, x, y, z) * 2.0f;
        }

        // ground suitability
        score += countGroundScore(world, x, y, z);

        // penalize positions far away
        double distance = entity.getDistance(x, y, z);
        if (distance > 64) {
        // At distance 74 the penalty is 1.0.
        score -= (float) (distance - 64) * 0.1f;
        }

        return score;
        }

//
// HELPERS
//

private static boolean isValidSpot(World view, int x, int y, int z) {
        // Despite its name, below holds the block at the position itself.
        Block below = view.getBlock(x, y, z);
        view.getBlock(x, y - 1, z);
        Block above = view.getBlock(x, y + 1, z);

        // Fails only for lava at the spot; other liquids pass.
        if (below.getMaterial().isLiquid() && below.getMaterial() == Material.lava)
        return false;

        if (y < 1)
        return false;

        // The spot fails only when both it and the block above are opaque.
        return !below.isOpaqueCube() || !above.isOpaqueCube();
        }

private static boolean isOpen(World view, int x, int y, int z) {
        Block current = view.getBlock(x, y, z);
        Block down = view.getBlock(x, y - 1, z);
        Block up = view.getBlock(x, y + 1, z);

        // must have ground
        if (!down.isOpaqueCube() && !down.getMaterial().isLiquid()) {
        // scan a few blocks below
        boolean found = false;
        // Scans from y-2 down to y-5 but never under 0; at y = 1 the loop does not run, so the
        // spot fails when its block below is neither opaque nor liquid.
        for (int i = y - 2; i >= y - 5 && i >= 0; i--) {
        if (view.getBlock(x, i, z).isOpaqueCube()) {
        found = true;
        break;
        }
        }
        if (!found)
        return false;
        }

        // must have free space
        if (current.isOpaqueCube() || up.isOpaqueCube())
        return false;

        return true;
        }

private static boolean isNearLight(World view, int x, int y, int z, Vec3 near) {
        MovingObjectPosition hit = view.rayTraceBlocks(Vec3.createVectorHelper(x + 0.5, y + 1.0, z + 0.5),
                Vec3.createVectorHelper(near.xCoord, near.yCoord + 1.0, near.zCoord));
        return hit != null && hit.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK;
        }

private static float countSolidNeighbours(World view, int x, int y, int z) {
        // Adds one point per open column among the eight around the spot, then subtracts for
        // crowding.
        float score = 0.0f;
        int openSpaces = 0;

        for (int dx = -1; dx <= 1; dx++) {
        for (int dz = -1; dz <= 1; dz++) {
        if (dx == 0 && dz == 0)
        continue;

        int nx = x + dx;
        int nz = z + dz;

        boolean freeAtSameHeight =
        !view.getBlock(nx, y, nz).isOpaqueCube() &&
        !view.getBlock(nx, y + 1, nz).isOpaqueCube();

        if (freeAtSameHeight)
        openSpaces++;
        }
        }

        // count open neighbouring columns
        score += openSpaces * 1.0f;

        // penalize crowded surroundings
        int solidCount = 0;
        // Checks a 5 by 4 by 5 box, 99 blocks without the centre.
        for (int dx = -2; dx <= 2; dx++) {
        for (int dy = -1; dy <= 2; dy++) {
        for (int dz = -2; dz <= 2; dz++) {
        if (dx == 0 && dy == 0 && dz == 0)
        continue;
        if (view.getBlock(x + dx, y + dy, z + dz).isOpaqueCube()) {
        solidCount++;
        }
        }
        }
        }

        if (solidCount > 15) {
        // With 20 opaque blocks the penalty is 2.5.
        score -= (solidCount - 15) * 0.5f;
        }

        return score;
        }

private static float countGroundScore(World view, int x, int y, int z) {
        float score = 0.0f;

        // ground under has good score
        Block ground = view.getBlock(x, y - 1, z);
        if (ground.isOpaqueCube()) {
        score += 3.0f;

        // Matched by substring of the lowercased unlocalized name, so any name containing stone,
        // dirt or grass earns the extra 2.
        String type = ground.getUnlocalizedName().toLowerCase();

        if (type.contains("stone") || type.contains("dirt") || type.contains("grass")) {
        score += 2.0f;
        }
        }

        // small bonus when liquid is nearby at the same height
        boolean uneven = false;
        // Searches a 7 by 7 area at the spot's height and stops at the first liquid; several
        // liquids still add only 1.
        for (int dx = -3; dx <= 3; dx++) {
        for (int dz = -3; dz <= 3; dz++) {
        if (view.getBlock(x + dx, y, z + dz).getMaterial().isLiquid()) {
        uneven = true;
        break;
        }
        }
        if (uneven) break;
        }
        if (uneven)
        score += 1.0f;

        // sum of vertical offsets to the first solid block in each nearby column
        int free = 0;
        for (int dx = -2; dx <= 2; dx++) {
        for (int dz = -2; dz <= 2; dz++) {
        // Each of the 25 columns is scanned upward from dy = -2 and contributes the absolute
        // offset of its first opaque block; columns with none contribute 0.
        for (int dy = -2; dy <= 2; dy++) {
        if (view.getBlock(x + dx, y + dy, z + dz).isOpaqueCube()) {
        free += Math.abs(dy);
        break;
        }
        }
        }
        }

        // If every column finds solid ground at dy = -1 the sum is 25 and there is no bonus, while
        // a total of 1 to 9 adds 1.
        if (free > 0 && free < 10)
        score += 1.0f;

        return score;
}
}
