/*
 * Concrete entity type that hands its kind and height straight to EntityBase.
 */
package gui;

public class BasicSpawnedEntity extends EntityBase {
	public BasicSpawnedEntity(EntityKind kind, int height) {
		super(kind, height);
	}
}
