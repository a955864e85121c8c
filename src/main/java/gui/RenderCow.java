/*
 * Client-only cow renderer that gives cows one fixed texture; the base-class texture hook casts
 * its entity to EntityCow and delegates to the typed overload.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.passive.EntityCow;

@SideOnly(value=Side.CLIENT)
public class RenderCow
extends RenderLiving {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/cow/cow.png");
    private static final String CLASS_ID = "CL_00000984";

    public RenderCow(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntityCow entity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity) {
        // A non-cow entity makes this cast throw ClassCastException before any texture is
        // returned.
        return getEntityTexture((EntityCow) entity);
    }
}
