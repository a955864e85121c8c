package fgm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import gui.EntityState;
import net.minecraft.entity.EntityLivingBase;

/**
 * An entity's animated skeleton (fgm/PlayerJointRenderer): its joints as posed now, by joint index,
 * and how far its legs swing (0: standing, the legs then keep near the body's yaw). One is kept
 * for each entity.
 */
public class EntitySkeleton {
    private static final Map<EntityLivingBase, EntitySkeleton> SKELETONS = new WeakHashMap<>();

    private final List<EntityState> joints = new ArrayList<>();
    private float legSwing;

    /** The entity's skeleton, made without joints the first time it is asked for. */
    public static EntitySkeleton of(EntityLivingBase entity) {
        return SKELETONS.computeIfAbsent(entity, e -> new EntitySkeleton());
    }

    public List<EntityState> getJoints() {
        return joints;
    }

    public float getLegSwing() {
        return legSwing;
    }
}
