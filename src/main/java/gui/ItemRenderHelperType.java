/*
 * Five named rendering cases as enum constants, with no fields or behavior of their own.
 */
package gui;

public enum ItemRenderHelperType {
	ENTITY_ROTATION,
	ENTITY_BOBBING,
	EQUIPPED_BLOCK,
	BLOCK_3D,
	INVENTORY_BLOCK
}
