/*
 * Builds a five-part stacked block model and, on each draw, turns the head with the entity's look
 * angles and turns arm1 at a quarter of the yaw. The hat and neck bars swing on opposite sides of
 * a five-unit circle driven by arm1's angle, so render must run setRotationAngles before drawing.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class ModelHead extends ModelBase {
    public ModelRenderer head;
    public ModelRenderer hat;
    public ModelRenderer neck;
    public ModelRenderer arm1;
    public ModelRenderer arm2;
    private static final String CLASS_ID = "CL_00000859";

    public ModelHead() {
        float heightOffset = 4.0F;
        float size = 0.0F;
        this.head = (new ModelRenderer(this, 0, 0)).setTextureSize(64, 64);
        // An inflation of size - 0.5 = -0.5 shrinks each box by half a unit on every side, so this
        // 8-unit cube draws as 7 units, and every part here is shrunk the same way.
        this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, size - 0.5F);
        this.head.setRotationPoint(0.0F, 0.0F + heightOffset, 0.0F);
        this.hat = (new ModelRenderer(this, 32, 0)).setTextureSize(64, 64);
        this.hat.addBox(-1.0F, 0.0F, -1.0F, 12, 2, 2, size - 0.5F);
        // The Y point works out to 4 + 9 - 7 = 6, but setRotationAngles overwrites rotationPointY
        // with 1 for the hat and -1 for the neck before each draw.
        this.hat.setRotationPoint(0.0F, 0.0F + heightOffset + (float) 9 - (float) 7, 0.0F);
        this.neck = (new ModelRenderer(this, 32, 0)).setTextureSize(64, 64);
        this.neck.addBox(-1.0F, 0.0F, -1.0F, 12, 2, 2, size - 0.5F);
        this.neck.setRotationPoint(0.0F, 0.0F + heightOffset + (float) 9 - (float) 7, 0.0F);
        this.arm1 = (new ModelRenderer(this, 0, 16)).setTextureSize(64, 64);
        this.arm1.addBox(-5.0F, -10.0F, -5.0F, 10, 10, 10, size - 0.5F);
        this.arm1.setRotationPoint(0.0F, 0.0F + heightOffset + 9.0F, 0.0F);
        this.arm2 = (new ModelRenderer(this, 0, 36)).setTextureSize(64, 64);
        this.arm2.addBox(-6.0F, -12.0F, -6.0F, 12, 12, 12, size - 0.5F);
        this.arm2.setRotationPoint(0.0F, 0.0F + heightOffset + 20.0F, 0.0F);
    }

    @Override
    public void setRotationAngles(float x, float y, float z, float yaw, float pitch, float renderYawOffset, Entity entity) {
        super.setRotationAngles(x, y, z, yaw, pitch, renderYawOffset, entity);
        // Dividing by 57.295776, the number of degrees per radian, turns the degree angles into
        // the radians ModelRenderer uses.
        this.head.rotateAngleY = yaw / 57.295776F;
        this.head.rotateAngleX = pitch / 57.295776F;
        this.arm1.rotateAngleY = yaw / 57.295776F * 0.25F;
        float arm1x = MathHelper.cos(this.arm1.rotateAngleY);
        float arm2x = MathHelper.sin(this.arm1.rotateAngleY);
        final float spinsize = 5.0F;
        this.hat.rotationPointY = 1.0F;
        this.neck.rotationPointY = -1.0F;
        // hat and neck face opposite directions, following the turn of arm1
        this.hat.rotateAngleY = 0.0F + this.arm1.rotateAngleY;
        this.neck.rotateAngleY = 3.1415927F + this.arm1.rotateAngleY;
        // place both parts on opposite sides of a circle around the center
        this.hat.rotationPointX = arm2x * spinsize;
        this.hat.rotationPointZ = -arm1x * spinsize;
        this.neck.rotationPointX = -arm2x * spinsize;
        this.neck.rotationPointZ = arm1x * spinsize;
    }

    @Override
    public void render(Entity entity, float x, float y, float z, float yaw, float pitch, float scale) {
        // The scale argument fills the renderYawOffset parameter, which setRotationAngles only
        // passes on to the superclass.
        this.setRotationAngles(x, y, z, yaw, pitch, scale, entity);
        this.head.render(scale);
        this.neck.render(scale);
        this.hat.render(scale);
        this.arm1.render(scale);
        this.arm2.render(scale);
    }
}
