/*
 * Builds a fixed campfire shape from seven boxes in the constructor, and render draws them one
 * after another at the caller's scale. The motion and entity arguments are only passed on to the
 * base class.
 */
package fgm;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCampfire extends ModelBase
{
    //fields
    ModelRenderer base = new ModelRenderer(this, 0, 0);
    ModelRenderer logSlot;
    ModelRenderer logBody;
    ModelRenderer logTop;
    ModelRenderer logSide;
    ModelRenderer logBottom;
    ModelRenderer logCore;

    public ModelCampfire()
    {
        // 12 wide, 5 tall and 4 deep from its rotation point, so it spans x -6 to 6 and y 19 to
        // 24. This makes it the widest and lowest part.
        base.addBox(0F, 0F, 0F, 12, 5, 4);
        base.setRotationPoint(-6F, 19F, -2F);
        logSlot = new ModelRenderer(this, 0, 0);
        logSlot.addBox(0F, 0F, 0F, 4, 1, 4);
        logSlot.setRotationPoint(-4F, 16F, -2F);
        logBody = new ModelRenderer(this, 0, 0);
        logBody.addBox(0F, 0F, 0F, 4, 2, 4);
        logBody.setRotationPoint(2F, 17F, -2F);
        logTop = new ModelRenderer(this, 0, 0);
        logTop.addBox(0F, 0F, 0F, 6, 2, 4);
        logTop.setRotationPoint(-5F, 17F, -2F);
        logSide = new ModelRenderer(this, 0, 0);
        // Like every box, it is 4 deep starting at z -2, so all parts share the z range -2 to 2.
        logSide.addBox(0F, 0F, 0F, 1, 3, 4);
        logSide.setRotationPoint(-5F, 14F, -2F);
        logBottom = new ModelRenderer(this, 0, 0);
        logBottom.addBox(0F, 0F, 0F, 3, 1, 4);
        logBottom.setRotationPoint(3F, 16F, -2F);
        logCore = new ModelRenderer(this, 0, 0);
        logCore.addBox(0F, 0F, 0F, 1, 1, 4);
        logCore.setRotationPoint(-4F, 15F, -2F);
    }
    
    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Each part is drawn at the same scale.
        base.render(scale);
        logSlot.render(scale);
        logBody.render(scale);
        logTop.render(scale);
        logSide.render(scale);
        logBottom.render(scale);
        logCore.render(scale);
    }

    /**
     * Sets all three angles, in radians, on one part; they turn the part about its rotation point.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }

}
