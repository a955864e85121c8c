package gui;

import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class MohawkModel extends NpcModelPart
{
	private ScaledPartRenderer mohawk;

	public MohawkModel(ModelBase base)
	{
		super(base);
		mohawk = new ScaledPartRenderer(base, 0, 0, 13, 13);
		mohawk.setRotationPoint(-.5F, 0.0F, 9.0F);
		// A quarter turn (pi/2 radians, 90 degrees) about the Y axis.
		setRotation(mohawk, 0.0F, (float)Math.PI / 2, 0.0F);
		mohawk.setScale(0.825F);
		addPart(mohawk);
	}

	@Override
	public void render(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity entity)
	{}

    /**
     * When getPartSettings returns null, only hidden changes, so color and texture keep their
     * values from the last entity that had mohawk settings.
     */
    @Override
    public void updateFromEntity(ModelPartProvider entity)
    {
        final PartSettings part = entity.getPartSettings("mohawk");

		// the entity has no mohawk settings
		if (part == null)
			hidden = true;
		else
		{
			color = part.color;
			hidden = false;
			texture = part.getTexture();
		}
    }
}
