package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The coin block's model: a stand (drawn by render) and the coin body on it, which the renderer
 * draws on its own after setting it up for the block's variant.
 */
public class CoinModel extends ModelBase {
    public final ModelRenderer stand;
    public final ModelRenderer body;

    public CoinModel() {
        stand = new ModelRenderer(this, 0, 0);
        stand.addBox(-4F, 0F, -4F, 8, 1, 8);
        stand.setRotationPoint(0F, 23F, 0F);
        body = new ModelRenderer(this, 0, 9);
        body.addBox(-3F, -6F, -0.5F, 6, 6, 1);
        body.setRotationPoint(0F, 23F, 0F);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        stand.render(scale);
    }
}
