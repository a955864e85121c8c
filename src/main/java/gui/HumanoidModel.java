package gui;

import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class HumanoidModel extends ModelBase
{

    ModelRenderer bottomPart;
    ModelRenderer backPart;
    /** The part a render hook hides while the humanoid is drawn. */
    public final HideablePart part = new HideablePart(this);

    public HumanoidModel()
    {
        // Both parts are built once here and reused on every render call.
        bottomPart = new ModelRenderer(this, 3, 0);
        bottomPart.addBox(0.0F, 0.0F, 0.0F, 16, 5, 13);
        bottomPart.setRotationPoint(-8F, 16F, -6F);
        backPart = new ModelRenderer(this, 14, 0);
        backPart.addBox(0.0F, 0.0F, 0.0F, 16, 10, 2);
        backPart.setRotationPoint(-8F, 6F, 5F);
    }

    @Override
    public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float scale)
    {
        // The base model renders first, then both parts, each given only the scale.
        super.render(entity, f, f1, f2, f3, f4, scale);
        bottomPart.render(scale);
        backPart.render(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }
}
