package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** The dyed top of a pedestal, drawn in its colour. */
public class PedestalTopModel extends ModelBase {
    private final ModelRenderer part = new ModelRenderer(this, 0, 0);

    public PedestalTopModel() {
        part.addBox(-5.0F, 4.0F, -5.0F, 10, 2, 10);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale) {
        part.render(scale);
    }
}
