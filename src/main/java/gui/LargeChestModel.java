package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.model.ModelChest;
import net.minecraft.client.model.ModelRenderer;

@SideOnly(Side.CLIENT)
public class LargeChestModel extends ModelChest {
    private static final String OBFUSCATION_ID = "CL_00000841";

    public LargeChestModel() {
        chestLid = new ModelRenderer(this, 0, 0).setTextureSize(128, 64);
        chestLid.addBox(0.0F, -5.0F, -14.0F, 30, 5, 14, 0.0F);
        chestLid.rotationPointX = 1.0F;
        chestLid.rotationPointY = 7.0F; // rotation
        chestLid.rotationPointZ = 15.0F;

        chestKnob = new ModelRenderer(this, 0, 0).setTextureSize(128, 64);
        chestKnob.addBox(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
        // An X offset of 16 centres the knob on the lid.
        chestKnob.rotationPointX = 16.0F;
        chestKnob.rotationPointY = 7.0F; // rotation
        chestKnob.rotationPointZ = 15.0F;

        // The top box (depth 14, height 5) fills texture rows 0 to 19, so the side starts at v=19.
        chestBelow = new ModelRenderer(this, 0, 19).setTextureSize(128, 64);
        chestBelow.addBox(0.0F, 0.0F, 0.0F, 30, 10, 14, 0.0F);
        chestBelow.rotationPointX = 1.0F;
        chestBelow.rotationPointY = 6.0F;
        chestBelow.rotationPointZ = 1.0F;
    }
}
