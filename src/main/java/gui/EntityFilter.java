package gui;

import net.minecraft.entity.Entity;

/**
 * Picks entities out, such as the targets a mob may go for.
 */
public interface EntityFilter {
	boolean apply(Entity entity);
}
