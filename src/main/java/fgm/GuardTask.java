package fgm;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;

/**
 * A guard's task: the entities it guards against.
 */
public class GuardTask implements Guardable {
    public final Set<Entity> guarded = new HashSet<>();

    @Override
    public boolean isGuarding(Entity entity) {
        return guarded.contains(entity);
    }
}
