package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** The stone base of a pedestal, drawn in white. */
public class PedestalBaseModel extends ModelBase {
    private final ModelRenderer part = new ModelRenderer(this, 0, 0);

    public PedestalBaseModel() {
        part.addBox(-6.0F, 0.0F, -6.0F, 12, 4, 12);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
        part.render(scale);
    }
}
