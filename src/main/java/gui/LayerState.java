package gui;

import net.minecraft.entity.Entity;

/**
 * What a layer is drawn for: the entity and the size of its model.
 */
public class LayerState {
	public final Entity entity;
	public final Dimensions model;

	public LayerState(Entity entity, Dimensions model) {
		this.entity = entity;
		this.model = model;
	}
}
