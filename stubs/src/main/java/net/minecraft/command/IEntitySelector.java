// Stand-in for Minecraft's IEntitySelector (net.minecraft.command): a test that an entity passes or fails.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector {
    boolean isEntityApplicable(Entity entity);
}
