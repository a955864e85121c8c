/*
 * Client-only quadruped model that adds a small box to the head; size inflates each part evenly.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.model.ModelQuadruped;

@SideOnly(Side.CLIENT)
public class HatModel extends ModelQuadruped {

    private static final String CLASS_ID = "CL_00000849";

    public HatModel() {
        // A size of zero draws every box at its exact dimensions.
        this(0.0F);
    }

    public HatModel(float size) {
        super(6, size);
        // A 4x3x1 box sits in front of the head (z -9), textured from (16,16).
        head.setTextureOffset(16, 16).
                addBox(-2.0F, 0.0F, -9.0F, 4, 3, 1, size);
        childZOffset = 4.0F;
    }
}
