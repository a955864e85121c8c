package fgm;

/**
 * Slot definition holding an id, a size and the two objects derived from it.
 */
public class SlotDefinition
{
	/** The gui item id. */
	public final int id;

	/** The width of the slot. */
	public final int width;

	/** The height of the slot. */
	public final int height;

	/** The shape of the slot, created from this slot definition. */
	public final SlotLayer shape;

	/** The texture of the slot, created from this slot definition. */
	public final SlotLayer texture;

	/** Class identifier. */
	private static final String CL_00001539 = "CL_00001539";

	/** Creates a new slot. */
	public SlotDefinition (final int id, 
						final int width, 
						final int height)
	{
		this.id = id;
		this.width = width;
		this.height = height;
		// Shape and texture are built last because the factories receive this, and they would
		// otherwise see the id and size still unset.
		this.shape = SlotLayers.createShape(this);
		this.texture = SlotLayers.createTexture(this);
	}

}
