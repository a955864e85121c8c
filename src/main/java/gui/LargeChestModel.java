package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.model.ModelRenderer;

@SideOnly(Side.CLIENT)
public class LargeChestModel extends ThreePartModel {
    private static final String OBFUSCATION_ID = "CL_00000841";

    public LargeChestModel() {
        hatTop = new ModelRenderer(this, 0, 0).setTextureSize(128, 64);
        hatTop.addBox(0.0F, -5.0F, -14.0F, 30, 5, 14, 0.0F);
        hatTop.rotateAngleX = 1.0F;
        hatTop.rotationPointY = 7.0F; // rotation
        hatTop.rotationPointZ = 15.0F;

        hatBrim = new ModelRenderer(this, 0, 0).setTextureSize(128, 64);
        hatBrim.addBox(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
        // Angles are radians, so 16.0 wraps to about 3.43 (16 minus 4π).
        hatBrim.rotateAngleX = 16.0F;
        hatBrim.rotationPointY = 7.0F; // rotation
        hatBrim.rotationPointZ = 15.0F;

        // The top box (depth 14, height 5) fills texture rows 0 to 19, so the side starts at v=19.
        hatSide = new ModelRenderer(this, 0, 19).setTextureSize(128, 64);
        hatSide.addBox(0.0F, 0.0F, 0.0F, 30, 10, 14, 0.0F);
        hatSide.rotateAngleX = 1.0F;
        hatSide.rotationPointY = 6.0F;
        hatSide.rotationPointZ = 1.0F;
    }
}
