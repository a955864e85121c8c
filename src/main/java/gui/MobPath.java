package gui;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLiving;

/**
 * The state a mob's AI keeps about the path it follows: whether a task holds it as stuck (so the
 * path is kept rather than replanned).
 */
public class MobPath {
    private static final Map<EntityLiving, MobPath> PATHS = new WeakHashMap<>();

    private boolean stuck;

    public static MobPath of(EntityLiving mob) {
        return PATHS.computeIfAbsent(mob, m -> new MobPath());
    }

    public void setStuck(boolean stuck) {
        this.stuck = stuck;
    }
}
