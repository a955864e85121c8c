package gui;

/**
 * A spawned entity of a kind, with its height (BasicSpawnedEntity).
 */
public class EntityBase {
	public final EntityKind kind;
	public final int height;

	public EntityBase(EntityKind kind, int height) {
		this.kind = kind;
		this.height = height;
	}
}
