package fgm;

import net.minecraft.entity.Entity;

/**
 * Something that guards (a companion's owner): whether it guards against the entity.
 */
public interface Guardable {
    boolean isGuarding(Entity entity);
}
