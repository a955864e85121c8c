package gui;

/**
 * A slot that belongs to an entity, which it keeps.
 */
public abstract class AbstractSlot {
	protected final Entity entity;

	protected AbstractSlot(Entity entity) {
		this.entity = entity;
	}
}
