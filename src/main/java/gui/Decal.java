package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * A decal a source shows: the model instance it belongs to (its owner's id), the joint of that
 * model it follows, and its own transform for when the owner has no model.
 */
@Getter
@Setter
public class Decal {
	private String ownerId;
	private String target;
	private EntityState transform = new EntityState();
}
