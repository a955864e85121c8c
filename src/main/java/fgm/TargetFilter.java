package fgm;

import net.minecraft.entity.Entity;

/**
 * Which entities may be targeted.
 */
public interface TargetFilter {
    boolean accept(Entity candidate);
}
