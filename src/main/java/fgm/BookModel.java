package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class BookModel extends ModelBase {
   public ModelRenderer logBase;
   public ModelRenderer logRight;
   public ModelRenderer flameFront;
   public ModelRenderer flameBack;
   public ModelRenderer flameLeft;
   public ModelRenderer flameRight;
   public ModelRenderer logHandle;
   private static final String OBFUSCATION_ID = "CL_00000833";

   public BookModel() {
      this.logBase = (new ModelRenderer(this))
            .setTextureOffset(0, 0)
            .addBox(-6.0F, -5.0F, 0.0F, 6, 10, 0);
      this.logRight = (new ModelRenderer(this))
            .setTextureOffset(16, 0)
            .addBox(0.0F, -5.0F, 0.0F, 6, 10, 0);
      this.flameFront = (new ModelRenderer(this))
            .setTextureOffset(0, 10)
            .addBox(0.0F, -4.0F, -0.99F, 5, 8, 1);
      this.flameBack = (new ModelRenderer(this))
            .setTextureOffset(12, 10)
            .addBox(0.0F, -4.0F, -0.01F, 5, 8, 1);
      this.flameLeft = (new ModelRenderer(this))
            .setTextureOffset(24, 10)
            .addBox(0.0F, -4.0F, 0.0F, 5, 8, 0);
      // Uses the same texture region as flameLeft.
      this.flameRight = (new ModelRenderer(this))
            .setTextureOffset(24, 10)
            .addBox(0.0F, -4.0F, 0.0F, 5, 8, 0);
      this.logHandle = (new ModelRenderer(this))
            .setTextureOffset(12, 0)
            .addBox(-1.0F, -5.0F, 0.0F, 2, 10, 0);
      this.logBase.setRotationPoint(0.0F, 0.0F, -1.0F);
      this.logRight.setRotationPoint(0.0F, 0.0F, 1.0F);
      // A quarter turn set once here, since setRotationAngles never touches logHandle.
      this.logHandle.rotateAngleY = 1.5707964F;
   }

   @Override
   public void render(Entity entity, float time, float swingLeft, float swingRight, float openAmount, float extra, float scale) {
      // Angles must be set before any part renders, or the parts would draw with the pose from the
      // previous call.
      this.setRotationAngles(time, swingLeft, swingRight, openAmount, extra, scale, entity);
      this.logBase.render(scale);
      this.logRight.render(scale);
      this.logHandle.render(scale);
      this.flameFront.render(scale);
      this.flameBack.render(scale);
      this.flameLeft.render(scale);
      this.flameRight.render(scale);
   }

   @Override
   public void setRotationAngles(float time, float swingLeft, float swingRight, float openAmount, float extra, float scale, Entity entity) {
      // angle oscillates slowly over time and is scaled by how far the model is opened
      float angle = (MathHelper.sin(time * 0.02F) * 0.1F + 1.25F) * openAmount;
      // With openAmount 1, angle swings between 1.15 and 1.35. With openAmount 0 every angle is
      // zero, leaving logBase at a half turn. The half turn plus angle mirrors logRight's -angle.
      this.logBase.rotateAngleY = 3.1415927F + angle;
      this.logRight.rotateAngleY = -angle;
      this.flameFront.rotateAngleY = angle;
      this.flameBack.rotateAngleY = -angle;
      // swingLeft 0 gives angle, 1 gives -angle, and 0.5 lays the flame flat.
      this.flameLeft.rotateAngleY = angle - angle * 2.0F * swingLeft;
      this.flameRight.rotateAngleY = angle - angle * 2.0F * swingRight;
      this.flameFront.rotationPointX = MathHelper.sin(angle);
      this.flameBack.rotationPointX = MathHelper.sin(angle);
      this.flameLeft.rotationPointX = MathHelper.sin(angle);
      this.flameRight.rotationPointX = MathHelper.sin(angle);
   }
}
