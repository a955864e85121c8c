package gui;

/**
 * Adds no state or behaviour of its own beyond EntityBase.
 */
public class BasicSpawnedEntity extends EntityBase {
	public BasicSpawnedEntity(EntityKind id, int height) {
		super(id, height);
	}
}
