/*
 * Client-side quadruped model with enlarged head, body and legs, whose head follows a sheep's
 * animation state. setLivingAnimations must run before setRotationAngles each frame: the first
 * reads head height and pitch at the partial tick and caches the pitch, the second lets the parent
 * set all angles and then overwrites the head pitch. The entity must be an EntitySheep, because
 * both values come through that cast.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.model.ModelQuadruped;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.client.model.ModelRenderer;

@SideOnly(Side.CLIENT)
public class CreatureModel extends ModelQuadruped {
    /**
     * Pitch cached by setLivingAnimations for the next setRotationAngles call.
     */
    private float headAngleX;
    /** The part a render hook hides while the creature is drawn in its place. */
    public final gui.HideablePart overlay = new gui.HideablePart(this);
    private static final String CLASS_ID = "CL_00000852";

    public CreatureModel() {
        super(12, 0.0F);
        head = new ModelRenderer(this, 0, 0);
        // The 0.6 inflation pads each side, so this 6-unit cube draws about 7.2 units wide.
        head.addBox(-3F, -4F, -4F, 6, 6, 6, 0.6F);
        head.setRotationPoint(0.0F, 6.0F, -8F);
        body = new ModelRenderer(this, 28, 8);
        // Inflation 1.75 widens the 8x16x6 box to 11.5x19.5x9.5.
        body.addBox(-4F, -10F, -7F, 8, 16, 6, 1.75F);
        body.setRotationPoint(0.0F, 5.0F, 2.0F);
        float legInflate = 0.5F;
        leg1 = new ModelRenderer(this, 0, 16);
        leg1.addBox(-2F, 0.0F, -2F, 4, 6, 4, legInflate);
        leg1.setRotationPoint(-3F, 12.0F, 7F);
        leg2 = new ModelRenderer(this, 0, 16);
        leg2.addBox(-2F, 0.0F, -2F, 4, 6, 4, legInflate);
        leg2.setRotationPoint(3F, 12.0F, 7F);
        leg3 = new ModelRenderer(this, 0, 16);
        leg3.addBox(-2F, 0.0F, -2F, 4, 6, 4, legInflate);
        leg3.setRotationPoint(-3F, 12.0F, -5F);
        leg4 = new ModelRenderer(this, 0, 16);
        leg4.addBox(-2F, 0.0F, -2F, 4, 6, 4, legInflate);
        leg4.setRotationPoint(3F, 12.0F, -5F);
    }

    /**
     * Positions the head from the entity's state at the given partial tick and stores its pitch.
     */
    @Override
    public void setLivingAnimations(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        super.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);

        // A returned head value of 0.5 puts the pivot at 6 + 4.5 = 10.5.
        this.head.rotationPointY = 6.0F + ((EntitySheep)entity).getHeadRotationPointY(partialTicks) * 9.0F;
        this.headAngleX = ((EntitySheep)entity).getHeadRotationAngleX(partialTicks);
    }

    /**
     * Sets the model's rotation angles, then applies the stored head pitch.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        // Runs after super so the cached pitch replaces the one the parent just set.
        this.head.rotateAngleX = this.headAngleX;
    }
}
