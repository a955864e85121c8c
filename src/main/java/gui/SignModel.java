package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

@SideOnly(Side.CLIENT)
public class SignModel extends ModelBase {
    public ModelRenderer hatTop;
    public ModelRenderer hatBrim;
    private static final String OBFUSCATION_ID = "CL_00000854";

    public SignModel() {
        hatTop = new ModelRenderer(this, 0, 0);
        hatTop.addBox(-12.0F, -14.0F, -1.0F, 24, 12, 2, 0.0F);

        hatBrim = new ModelRenderer(this, 0, 14);
        // The top box (depth 2, height 12) fills texture rows 0 to 14, so the brim starts at v=14.
        hatBrim.addBox(-1.0F, -2.0F, -1.0F, 2, 14, 2, 0.0F);
    }

    public void renderHat() {
        // The scale 0.0625 is 1/16, turning model pixel units into block units.
        hatTop.render(0.0625F);
        hatBrim.render(0.0625F);
    }
}
