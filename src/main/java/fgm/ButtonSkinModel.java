/*
 * Builds a fixed model of five boxes and draws them, with no animation. The constructor sizes,
 * places and tilts each box once, and render draws them in the same order on every call, using
 * only the scale argument.
 */
package fgm;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ButtonSkinModel extends ModelBase {
    public ModelRenderer hat;
    public ModelRenderer leg;
    public ModelRenderer foot;
    /**
     * Created in the field initializer, so body already exists when the constructor body starts
     * setting it up.
     */
    public ModelRenderer body = new ModelRenderer(this, 0, 0);
    ModelRenderer arm;

    public ButtonSkinModel() {
        body.mirror = true;
        body.addBox(0.0F, 0.0F, 0.0F, 2, 10, 2);
        body.setRotationPoint(-7.498F, 9.5F, -0.5F);
        // 0.7853982 radians is pi/4, so body leans 45 degrees about the X axis; foot gets the same
        // tilt below.
        setPivot(body, 0.7853982F, 0.0F, 0.0F);
        this.arm = new ModelRenderer(this, 5, 0);
        this.arm.addBox(0.0F, 0.0F, 0.0F, 16, 2, 11);
        this.arm.setRotationPoint(-8.0F, 8.0F, -3.0F);
        this.hat = new ModelRenderer(this, 0, 0);
        this.hat.mirror = true;
        this.hat.addBox(0.0F, 0.0F, 0.0F, 2, 7, 2);
        this.hat.setRotationPoint(-7.5F, 10.0F, 6.0F);
        this.leg = new ModelRenderer(this, 0, 0);
        this.leg.addBox(0.0F, 0.0F, 0.0F, 2, 7, 2);
        this.leg.setRotationPoint(5.5F, 10.0F, 6.0F);
        this.foot = new ModelRenderer(this, 0, 0);
        this.foot.addBox(0.0F, 0.0F, 0.0F, 2, 10, 2);
        this.foot.setRotationPoint(5.498F, 9.5F, -0.5F);
        setPivot(this.foot, 0.7853982F, 0.0F, 0.0F);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Draws each part with the given scale; the remaining render arguments do not move any
        // part.
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        this.body.render(scale);
        this.arm.render(scale);
        this.hat.render(scale);
        this.leg.render(scale);
        this.foot.render(scale);
    }

    /**
     * Replaces all three rotation angles at once, so any earlier rotation on the part is
     * discarded.
     */
    private void setPivot(ModelRenderer model, float x, float y, float z) {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }
}
