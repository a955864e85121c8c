/*
 * Builds a flat 16 by 16 by 2 lid box, rendered at one-sixteenth scale so sixteen model units span
 * one block.
 */
package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ChestModel extends ModelBase {
    public ModelRenderer lid = new ModelRenderer(this, 0, 0);

    public ChestModel() {
        this.lid.addBox(-8.0F, -8.0F, -1.0F, 16, 16, 2, 0.0F);
    }

    public void renderLid() {
        this.lid.render(0.0625F);
    }
}
