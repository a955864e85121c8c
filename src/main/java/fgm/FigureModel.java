/*
 * Builds a fixed model of twelve identical thin boxes that share one pivot and differ only in
 * their X rotation, stepped 30 degrees apart so they fan a full turn. The constructor creates and
 * orients every box once, using setRotation to fill each part's angle fields, and render then
 * draws all twelve in order at the given scale.
 */
package fgm;

import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class FigureModel extends ModelBase {
    /**
     * Initialised at its declaration, so part1 already exists when the constructor body runs; the
     * other eleven parts are created inside the constructor.
     */
    ModelRenderer part1 = new ModelRenderer(this, 10, 0);
    ModelRenderer part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12;

    public FigureModel() {
        // Each box spans 17 units in X, 1 unit in Y (from 6.5 to 7.5) and 4 units in Z (from -2 to
        // 2), measured from the pivot.
        part1.addBox(0F, 6.5F, -2F, 17, 1, 4);
        // Pivot Y alternates between 7.01 and 7 from one part to the next, so neighbouring boxes
        // sit a hundredth of a unit apart.
        part1.setRotationPoint(0F, 7.01F, 0F);
        // Z is always a quarter turn, and the middle argument becomes rotateAngleX, which grows by
        // pi/6 per part; for example, part3 gets 1.047198, which is 60 degrees.
        setRotation(part1, 0F, 0F, 1.570796F);
        part2 = new ModelRenderer(this, 10, 8);
        part2.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part2.setRotationPoint(0F, 7F, 0F);
        setRotation(part2, 0F, 0.5235988F, 1.570796F);
        part3 = new ModelRenderer(this, 10, 0);
        part3.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part3.setRotationPoint(0F, 7.01F, 0F);
        setRotation(part3, 0F, 1.047198F, 1.570796F);
        part4 = new ModelRenderer(this, 10, 8);
        part4.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part4.setRotationPoint(0F, 7F, 0F);
        setRotation(part4, 0F, 1.570796F, 1.570796F);
        part5 = new ModelRenderer(this, 10, 0);
        part5.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part5.setRotationPoint(0F, 7.01F, 0F);
        setRotation(part5, 0F, 2.094395F, 1.570796F);
        part6 = new ModelRenderer(this, 10, 8);
        part6.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part6.setRotationPoint(0F, 7F, 0F);
        setRotation(part6, 0F, 2.617994F, 1.570796F);
        part7 = new ModelRenderer(this, 10, 0);
        part7.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part7.setRotationPoint(0F, 7.01F, 0F);
        setRotation(part7, 0F, 3.141593F, 1.570796F);
        part8 = new ModelRenderer(this, 10, 8);
        part8.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part8.setRotationPoint(0F, 7F, 0F);
        setRotation(part8, 0F, -2.617994F, 1.570796F);
        part9 = new ModelRenderer(this, 10, 0);
        part9.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part9.setRotationPoint(0F, 7.01F, 0F);
        setRotation(part9, 0F, -2.094395F, 1.570796F);
        part10 = new ModelRenderer(this, 10, 8);
        part10.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part10.setRotationPoint(0F, 7F, 0F);
        setRotation(part10, 0F, -1.570796F, 1.570796F);
        part11 = new ModelRenderer(this, 10, 0);
        part11.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part11.setRotationPoint(0F, 7.01F, 0F);
        setRotation(part11, 0F, -1.047198F, 1.570796F);
        part12 = new ModelRenderer(this, 10, 0);
        part12.addBox(0F, 6.5F, -2F, 17, 1, 4);
        part12.setRotationPoint(0F, 7F, 0F);
        setRotation(part12, 0F, -0.5235988F, 1.570796F);
    }


    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                  float netHeadYaw, float headPitch, float scale) {
        // The parts ignore the animation arguments and take only scale, so the pose never changes
        // between frames.
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        part1.render(scale);
        part2.render(scale);
        part3.render(scale);
        part4.render(scale);
        part5.render(scale);
        part6.render(scale);
        part7.render(scale);
        part8.render(scale);
        part9.render(scale);
        part10.render(scale);
        part11.render(scale);
        part12.render(scale);
    }

    // The Y angle is passed before the X angle.
    private void setRotation(ModelRenderer model, float y, float x, float z) {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }
}
