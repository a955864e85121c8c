/*
 * Builds a fixed seven-part model once, in the constructor. Each part is a ModelRenderer with a
 * texture offset, a box size in model units and a rotation point that places it. Render then draws
 * every part at the scale it is given. The parts keep no animation state, so each call draws the
 * same geometry.
 */
package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class BoxedModel extends ModelBase {
    ModelRenderer seat = new ModelRenderer(this, 0, 0);
    ModelRenderer frontLeftLeg;
    ModelRenderer backLeftLeg;
    ModelRenderer frontRightLeg;
    ModelRenderer backrest;
    ModelRenderer sideSupport;
    ModelRenderer canopy;

    public BoxedModel() {
        // The box offset is zero on every axis, so the rotation point alone decides where the part
        // sits. For the seat, that is x -8, y 23, z 6, with a 2 by 1 by 2 box.
        seat.addBox(0.0F, 0.0F, 0.0F, 2, 1, 2);
        seat.setRotationPoint(-8.0F, 23.0F, 6.0F);

        frontLeftLeg = new ModelRenderer(this, 0, 0);
        frontLeftLeg.addBox(0.0F, 0.0F, 0.0F, 1, 1, 2);
        frontLeftLeg.setRotationPoint(7.0F, 23.0F, -6.0F);

        backLeftLeg = new ModelRenderer(this, 0, 0);
        backLeftLeg.addBox(0.0F, 0.0F, 0.0F, 2, 1, 2);
        backLeftLeg.setRotationPoint(-8.0F, 23.0F, -6.0F);

        frontRightLeg = new ModelRenderer(this, 0, 0);
        frontRightLeg.addBox(0.0F, 0.0F, 0.0F, 1, 1, 2);
        frontRightLeg.setRotationPoint(7.0F, 23.0F, 6.0F);

        backrest = new ModelRenderer(this, 1, 15);
        backrest.addBox(0.0F, 0.0F, 0.0F, 14, 15, 1);
        backrest.setRotationPoint(-6.0F, 6.0F, 7.0F);

        sideSupport = new ModelRenderer(this, 1, 28);
        sideSupport.addBox(0.0F, 0.0F, 0.0F, 2, 11, 14);
        sideSupport.setRotationPoint(-8.0F, 12.0F, -6.0F);

        canopy = new ModelRenderer(this, 3, 1);
        canopy.addBox(0.0F, 0.0F, 0.0F, 14, 2, 14);
        canopy.setRotationPoint(-6.0F, 21.0F, -6.0F);
    }

    @Override
    public void render(net.minecraft.entity.Entity poseStack, float death, float speed, float age, float xRot, float yRot, float extra) {
        super.render(poseStack, death, speed, age, xRot, yRot, extra);
        // The last render argument is passed to each part as its scale.
        seat.render(extra);
        frontLeftLeg.render(extra);
        backLeftLeg.render(extra);
        frontRightLeg.render(extra);
        backrest.render(extra);
        sideSupport.render(extra);
        canopy.render(extra);
    }

    /**
     * Sets the three rotation-point fields directly, the same values that setRotationPoint
     * assigns.
     */
    private void setPosition(ModelRenderer model, float x, float y, float z) {
        model.rotationPointX = x;
        model.rotationPointY = y;
        model.rotationPointZ = z;
    }
}
