/*
 * Sound type whose break sound is always "dig.glass" and whose step sound is always "step.stone",
 * whatever name the constructor receives.
 */
package gui;

import net.minecraft.block.Block.SoundType;

class GlassSoundType extends SoundType
{
    private static final String SOURCE_ID = "CL_00000200";

    GlassSoundType(final String name, final float innerFloat1, final float innerFloat2) {
        super(name, innerFloat1, innerFloat2);
    }

    @Override
    public String getBreakSound() {
        return "dig.glass";
    }

    @Override
    public String getStepSound() {
        return "step.stone";
    }
}
