package gui;

import com.bulletphysics.collision.narrowphase.ConvexCast;
import com.bulletphysics.collision.narrowphase.SubsimplexConvexCast;
import com.bulletphysics.collision.narrowphase.VoronoiSimplexSolver;
import com.bulletphysics.collision.shapes.BoxShape;
import com.bulletphysics.collision.shapes.ConvexShape;
import com.bulletphysics.linearmath.Transform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.vecmath.Vector3f;
import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;

/**
 * Sweep-cast helper used for target resolution.
 * Casts from an origin and resolves hits against registered colliders,
 * blocks and nearby entities.
 */
public class SweepHelper
{
    private static final float DEG_TO_RAD = (float)(Math.PI / 180.0);

    /**
     * Sweep from start in the direction defined by yaw/pitch angles.
     */
    public static MovingObjectPosition sweepFromAngles(World world, Vec3 start, float yawDeg, float pitchDeg, float spread, float distance, Entity caster)
    {
        Vec3 direction = toDirection(yawDeg, pitchDeg, spread, distance);
        return sweepSegment(world, start, Vec3.createVectorHelper(start.xCoord + direction.xCoord, start.yCoord + direction.yCoord, start.zCoord + direction.zCoord), caster);
    }

    /**
     * Sweep along a segment from start to end.
     */
    public static MovingObjectPosition sweepSegment(World world, Vec3 start, Vec3 end, Entity caster)
    {
        Vec3 from = Vec3.createVectorHelper(start.xCoord, start.yCoord, start.zCoord);
        Vec3 to = Vec3.createVectorHelper(end.xCoord, end.yCoord, end.zCoord);

        // First: sweep-cast against registered colliders
        List<OffsetConvexHullShape> candidates = ColliderRegistry.getColliders();
        ConvexCast.CastResult collidableHit = null;
        if (!candidates.isEmpty())
        {
            Vector3f vFrom = new Vector3f((float)from.xCoord, (float)from.yCoord, (float)from.zCoord);
            Vector3f vTo = new Vector3f((float)to.xCoord, (float)to.yCoord, (float)to.zCoord);
            float minFraction = Float.MAX_VALUE;
            for (OffsetConvexHullShape c : candidates)
            {
                ConvexCast.CastResult result = new ConvexCast.CastResult();
                Transform transform = new Transform();
                transform.setIdentity();
                // Each collider is cast at its position with identity rotation.
                transform.origin.set(c.getCenter());
                if (sweepSteps(vFrom, vTo, c, transform, 0.1f, result) && distance(vFrom, result.hitPoint) < minFraction)
                {
                    minFraction = distance(vFrom, result.hitPoint);
                    collidableHit = result;
                }
            }
        }

        // Second: hit test (raycast) against blocks and entities
        MovingObjectPosition hit = world.rayTraceBlocks(from, to, false, true, true);
        // With no hit test result, the contact sits at the segment end with side -1. The (int)
        // casts truncate toward zero, so -0.5 becomes 0.
        MovingObjectPosition hitUnit = hit != null ? new MovingObjectPosition(hit.blockX, hit.blockY, hit.blockZ, hit.sideHit, hit.hitVec) : new MovingObjectPosition((int)end.xCoord, (int)end.yCoord, (int)end.zCoord, -1, end);
        // Entities are only searched up to the block or hit-test point, so anything behind the
        // first hit is never returned.
        HashMap<Entity, Vec3> nearby = nearbyUnits(world, start, hitUnit.hitVec, caster);
        MovingObjectPosition unitHit = (!nearby.isEmpty()) ? closestUnit(nearby, start, end, hitUnit) : hitUnit;

        // Use collidable hit if closer
        if (collidableHit != null)
        {
            Vec3 hitPos = Vec3.createVectorHelper(from.xCoord, from.yCoord, from.zCoord);
            Vector3f hp = collidableHit.hitPoint;
            Vec3 hitPoint = Vec3.createVectorHelper(hp.x, hp.y, hp.z);
            // Both distances are measured from the sweep start. On a tie, the block or entity
            // result is kept.
            if (hitPos.distanceTo(hitPoint) < hitPos.distanceTo(unitHit.hitVec))
            {
                Vector3f n = collidableHit.normal;
                float ax = Math.abs(n.x), ay = Math.abs(n.y), az = Math.abs(n.z);
                int side;
                // Maps the dominant normal axis to a side index: +y→0, -y→1, +x→3, -x→2, +z→5,
                // -z→4. Ties prefer y, then x. Example: normal (0.6, 0.6, 0.2) gives side 0.
                if (ay >= ax && ay >= az) side = n.y > 0 ? 0 : 1;
                else if (ax >= az) side = n.x > 0 ? 3 : 2;
                else                side = n.z > 0 ? 5 : 4;
                return new MovingObjectPosition((int)Math.floor(hp.x), (int)Math.floor(hp.y), (int)Math.floor(hp.z), side, hitPoint);
            }
        }

        return unitHit;
    }

    // Casts the segment in steps of blockSize, then the remainder

    public static boolean sweepSteps(Vector3f from, Vector3f to, ConvexShape shape, Transform transform, float blockSize, ConvexCast.CastResult result)
    {
        Vector3f direction = new Vector3f();
        direction.sub(to, from);
        float distance = direction.length();
        direction.normalize();

        Vector3f position = new Vector3f(from);
        Vector3f next = new Vector3f();
        // The loop runs steps times, so the stepped casts never pass the end; the tail is cast below.
        // Example: distance 0.35 with blockSize 0.1 gives steps = 3 and three casts of 0.1 each.
        int steps = (int)(distance / blockSize);
        ConvexCast.CastResult stepResult = new ConvexCast.CastResult();
        for (int i = 0; i < steps; i++)
        {
            next.scaleAdd(blockSize, direction, position);
            if (sweepShape(position, next, shape, transform, stepResult))
            {
                // The first step that hits wins and later steps are never cast. fraction comes
                // from this one sub-segment's cast.
                result.fraction = stepResult.fraction;
                result.normal.set(stepResult.normal);
                result.hitPoint.set(stepResult.hitPoint);
                return true;
            }
            position.set(next);
        }
        // The remaining tail is cast only when the end is more than 0.001 away.
        if (distance(position, to) > 0.001f && sweepShape(position, to, shape, transform, stepResult))
        {
            result.fraction = stepResult.fraction;
            result.normal.set(stepResult.normal);
            result.hitPoint.set(stepResult.hitPoint);
            return true;
        }
        return false;
    }

    public static float distance(Vector3f a, Vector3f b)
    {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        float dz = a.z - b.z;
        return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public static boolean sweepShape(Vector3f from, Vector3f to, ConvexShape shape, Transform transform, ConvexCast.CastResult result)
    {
        BoxShape pointShape = new BoxShape(new Vector3f(0.01f, 0.01f, 0.01f));
        Transform rayFromTrans = new Transform();
        rayFromTrans.setIdentity();
        rayFromTrans.origin.set(from);

        Transform rayToTrans = new Transform();
        rayToTrans.setIdentity();
        rayToTrans.origin.set(to);

        // A 0.01 half-extent box stands in for a point, so this behaves like a thin ray cast
        // against the convex shape.
        SubsimplexConvexCast convexCaster = new SubsimplexConvexCast(pointShape, shape, new VoronoiSimplexSolver());

        // The same transform is passed as both the start and end pose of the target, so the
        // collider is held still while the point box moves from `from` to `to`. Returns true and
        // fills result only on impact.
        return ((ConvexCast)convexCaster).calcTimeOfImpact(rayFromTrans, rayToTrans, transform, transform, result);
    }

    /**
     * Find collidable entities near the sweep path.
     * Queries the bounding box of (start, end) in the world and checks the
     * segment against each entity's expanded bounding box.
     *
     * @param world   world to query
     * @param start   sweep start point
     * @param end     sweep end point
     * @param ignore  entity to exclude from the candidate set
     * @return map of entities -> contact point on their bounding box
     */
    private static HashMap<Entity, Vec3> nearbyUnits(World world, Vec3 start, Vec3 end, Entity ignore)
    {
        List candidates = world.getEntitiesWithinAABBExcludingEntity(ignore, AxisAlignedBB.getBoundingBox(Math.min(start.xCoord, end.xCoord), Math.min(start.yCoord, end.yCoord), Math.min(start.zCoord, end.zCoord), Math.max(start.xCoord, end.xCoord), Math.max(start.yCoord, end.yCoord), Math.max(start.zCoord, end.zCoord)));
        HashMap<Entity, Vec3> results = new HashMap<>();
        for (Object obj : candidates)
        {
            Entity candidate = (Entity)obj;
            if (!candidate.isEntityAlive() || (ignore != null && obj == ignore.ridingEntity)) continue;

            float radius = candidate.getCollisionBorderSize() + 0.0f;
            AxisAlignedBB halfExtents = candidate.boundingBox.expand(radius, radius, radius);

            // When the start is already inside the padded box, the start itself is the contact.
            // Its distance 0 makes it win in closestUnit.
            if (halfExtents.isVecInside(start))
            {
                results.put(candidate, start);
                continue;
            }

            MovingObjectPosition nearest = halfExtents.calculateIntercept(start, end);
            // Null means the segment misses the padded box.
            if (nearest == null) continue;
            results.put(candidate, nearest.hitVec);
        }
        return results;
    }

    /**
     * Sweep from start in the direction defined by yaw/pitch angles,
     * checking blocks and loaded entities.
     */
    public static MovingObjectPosition sweepSphereFromAngles(World world, Vec3 start, float yawDeg, float pitchDeg, float spread, float distance, Entity ignore)
    {
        Vec3 direction = toDirection(yawDeg, pitchDeg, spread, distance);
        return sweepSphere(world, start, Vec3.createVectorHelper(start.xCoord + direction.xCoord, start.yCoord + direction.yCoord, start.zCoord + direction.zCoord), ignore);
    }

    /**
     * Sweep from start to end to find the closest valid target.
     * Hit test (raycast) against blocks, then against loaded entities.
     */
    public static MovingObjectPosition sweepSphere(World world, Vec3 start, Vec3 end, Entity ignore)
    {
        // Hit test (raycast) against blocks and entities
        MovingObjectPosition hit = world.rayTraceBlocks(Vec3.createVectorHelper(start.xCoord, start.yCoord, start.zCoord), Vec3.createVectorHelper(end.xCoord, end.yCoord, end.zCoord), false, true, true);
        MovingObjectPosition hitUnit = hit != null ? new MovingObjectPosition(hit.blockX, hit.blockY, hit.blockZ, hit.sideHit, hit.hitVec) : new MovingObjectPosition((int)end.xCoord, (int)end.yCoord, (int)end.zCoord, -1, end);
        HashMap<Entity, Vec3> nearby = sweepCandidatesFor(world, start, hitUnit.hitVec, ignore);
        return nearby.size() != 0 ? closestUnit(nearby, start, end, hitUnit) : hitUnit;
    }

    /**
     * Find loaded entities near the sweep path, filtering dead/hidden/stunned
     * units and markers that overlap or are close to other entities.
     *
     * @param world   world (unused)
     * @param start   sweep start point
     * @param end     sweep end point
     * @param ignore  entity to exclude
     * @return map of entities -> contact point on their bounding box
     */
    private static HashMap<Entity, Vec3> sweepCandidatesFor(World world, Vec3 start, Vec3 end, Entity ignore)
    {
        // Candidates come from the client's loaded entities, not from the world.
        List collidables = Minecraft.getMinecraft().theWorld.loadedEntityList;
        HashMap<Entity, Vec3> results = new HashMap<>();
        for (Object obj : collidables)
        {
            Entity collidable = (Entity)obj;
            // Both the caster and its wrapped entity are excluded.
            if (obj == ignore || (ignore != null && obj == ignore.ridingEntity)) continue;

            float radius = collidable.getCollisionBorderSize();
            // Hidden units are skipped only when their health is above 20. Dead, stunned and n_()
            // units are always skipped.
            Unit k = obj instanceof Unit ? (Unit) obj : null;
            if (k != null && (k.isDead || (k.isHidden() && k.getHealth() > 20) || k.isStunned || k.n_()))
            {
                continue;
            }
            if (obj instanceof MarkerEntity)
            {
                MarkerEntity marker = (MarkerEntity) obj;
                boolean skip = false;
                boolean avoidFriendly = false;
                // A marker is skipped if any other loaded entity intersects marker.area, or any Unit's
                // speed(1.0f) lies within 2.5 of marker.normal(1.0f). The check scans every loaded
                // entity for each marker.
                for (Object ownerObj : Minecraft.getMinecraft().theWorld.loadedEntityList)
                {
                    Entity owner = (Entity)ownerObj;
                    if (owner == ignore || owner == obj) continue;
                    if (owner.boundingBox.intersectsWith(marker.area)) avoidFriendly = true;
                    if (owner instanceof Unit && ((Unit) owner).speed(1.0f).distanceTo(marker.normal(1.0f)) < 2.5) avoidFriendly = true;
                }
                if (avoidFriendly) continue;
            }

            AxisAlignedBB halfExtents = collidable.boundingBox.expand(radius, radius, radius);

            if (halfExtents.isVecInside(start))
            {
                results.put(collidable, start);
                continue;
            }

            MovingObjectPosition nearest = halfExtents.calculateIntercept(start, end);
            if (nearest == null) continue;
            results.put(collidable, nearest.hitVec);
        }
        return results;
    }

    /**
     * Compute a direction scaled by distance from yaw/pitch angles, with optional spread.
     */
    public static Vec3 toDirection(float yawDeg, float pitchDeg, float spread, float distance)
    {
        // yaw 0 and pitch 0 give (0, 0, distance), so yaw 0 faces +z. Yaw 90 gives (-distance, 0,
        // 0), and pitch 90 gives (0, -distance, 0), so positive pitch points down.
        float yaw = -yawDeg * DEG_TO_RAD - (float)Math.PI;
        float ky = MathUtil.cos(yaw);
        float kyInv = MathUtil.sin(yaw);

        float kxInv = -MathUtil.cos(-pitchDeg * DEG_TO_RAD);
        float kx = MathUtil.sin(-pitchDeg * DEG_TO_RAD);

        Vec3 direction = Vec3.createVectorHelper(kyInv * kxInv * distance, kx * distance, ky * kxInv * distance);
        if (spread > 0.0f) return jitter(direction, spread);
        return direction;
    }

    /**
     * Add spread jitter to a direction vector.
     */
    private static Vec3 jitter(Vec3 direction, float spread)
    {
        // A new Random is created on every call.
        Random random = new Random();
        // The angle is uniform in [-spread, +spread) degrees. The axis is a random point in the
        // unit cube, normalized.
        float rotationAngle = (random.nextFloat() - 0.5f) * spread * 2.0f * DEG_TO_RAD;
        Vec3 rotationAxis = Vec3.createVectorHelper(random.nextFloat() - 0.5f, random.nextFloat() - 0.5f, random.nextFloat() - 0.5f);
        rotationAxis = rotationAxis.normalize();

        float sinTheta = MathUtil.sin(rotationAngle);
        float cosTheta = MathUtil.cos(rotationAngle);

        // Axis-angle (Rodrigues) rotation matrix in row-major order. A rotation keeps the vector's
        // length, so the jittered direction still spans `distance`.
        double[] m = new double[9];
        m[0] = cosTheta + (1.0f - cosTheta) * rotationAxis.xCoord * rotationAxis.xCoord;
        m[1] = (1.0f - cosTheta) * rotationAxis.xCoord * rotationAxis.yCoord - rotationAxis.zCoord * sinTheta;
        m[2] = (1.0f - cosTheta) * rotationAxis.zCoord * rotationAxis.xCoord + rotationAxis.yCoord * sinTheta;
        m[3] = (1.0f - cosTheta) * rotationAxis.xCoord * rotationAxis.yCoord + rotationAxis.zCoord * sinTheta;
        m[4] = cosTheta + (1.0f - cosTheta) * rotationAxis.yCoord * rotationAxis.yCoord;
        m[5] = (1.0f - cosTheta) * rotationAxis.yCoord * rotationAxis.zCoord - rotationAxis.xCoord * sinTheta;
        m[6] = (1.0f - cosTheta) * rotationAxis.zCoord * rotationAxis.xCoord - rotationAxis.yCoord * sinTheta;
        m[7] = (1.0f - cosTheta) * rotationAxis.yCoord * rotationAxis.zCoord + rotationAxis.xCoord * sinTheta;
        m[8] = cosTheta + (1.0f - cosTheta) * rotationAxis.zCoord * rotationAxis.zCoord;

        return Vec3.createVectorHelper(m[0] * direction.xCoord + m[1] * direction.yCoord + m[2] * direction.zCoord, m[3] * direction.xCoord + m[4] * direction.yCoord + m[5] * direction.zCoord, m[6] * direction.xCoord + m[7] * direction.yCoord + m[8] * direction.zCoord);
    }

    // --- Private helpers ---

    /**
     * Find the closest entity in the nearby map by squared distance.
     * Returns a MovingObjectPosition wrapping the entity.
     */
    private static MovingObjectPosition closestUnit(HashMap<Entity, Vec3> nearby, Vec3 start, Vec3 end, MovingObjectPosition fallback)
    {
        Entity closest = null;
        Vec3 closestContact = null;
        double minDist = Double.MAX_VALUE;

        for (Map.Entry<Entity, Vec3> entry : nearby.entrySet())
        {
            // Squared distance keeps the order without a square root. On equal distances the
            // winner depends on HashMap iteration order.
            double dist = start.squareDistanceTo(entry.getValue());
            if (dist >= minDist) continue;
            closest = entry.getKey();
            closestContact = entry.getValue();
            minDist = dist;
        }

        // closest stays null only for an empty map. In that case the fallback contact is returned.
        if (closest != null) return new MovingObjectPosition(closest, closestContact);
        return fallback;
    }
}
