/*
 * Builds a client-only armor model whose parts depend on the constructor's type argument. A type
 * above zero adds a body, two arm cubes and one small extra cube, while zero or less leaves only
 * the head. render then uses the null body as a switch: with a body it draws the body, otherwise
 * it draws the head at half scale, and it draws the arms and extra whenever they exist.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

@SideOnly(Side.CLIENT)
public class ArmorModel extends ModelBase {
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer leftArm;
    ModelRenderer rightArm;
    ModelRenderer extra;

    /**
     * For type <= 0, body, leftArm, rightArm and extra stay null, and render treats that null as
     * its signal to draw the halved head and skip the arms.
     */
    public ArmorModel(int type) {
        this.textureWidth = 64;
        this.textureHeight = 64;
        head = new ModelRenderer(this, 0, 0);
        head = new ModelRenderer(this, 0, 0);

        // The head is built for every type, but render only draws it when body is null, that is,
        // for type <= 0.
        head.addBox(-8.0F, 32F, -8.0F, 16, 16, 16);

        if (type > 0) {
            this.body = new ModelRenderer(this, 0, 32);
            this.body.addBox(-3F, 17F, -3F, 6, 6, 6);
            this.leftArm = new ModelRenderer(this, 0, 0);
            this.leftArm.addBox(-3.25F, 18F, -3.5F, 2, 2, 2);
            this.rightArm = new ModelRenderer(this, 0, 4);
            this.rightArm.addBox(1.25F, 18F, -3.5F, 2, 2, 2);
            this.extra = new ModelRenderer(this, 0, 8);
            this.extra.addBox(0F, 21F, -3.5F, 1, 1, 1);
        }
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (this.body != null) {
            this.body.render(scale);
        } else {
            // The push/pop pair keeps the 0.5 scale on the head only, so later GL drawing is not
            // shrunk; under it the 16-unit cube spans 8 units.
            GL11.glPushMatrix();
            GL11.glScalef(0.5f, 0.5f, 0.5f);
            head.render(scale);
            GL11.glPopMatrix();

        }
        // Only leftArm is checked because the constructor creates rightArm and extra in the same
        // branch, so all three are either set or null together.
        if (this.leftArm != null) {
            this.leftArm.render(scale);
            this.rightArm.render(scale);
            this.extra.render(scale);
        }
    }
}
