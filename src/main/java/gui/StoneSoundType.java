/*
 * Overrides only the break and place sounds with fixed names; name, volume and pitch pass
 * unchanged to the base sound type.
 */
package gui;

import net.minecraft.block.Block.SoundType;

class StoneSoundType extends SoundType
{
    private static final String classTag = "CL_00000202";

    StoneSoundType(String name, float volume, float pitch)
    {
        super(name, volume, pitch);
    }

    @Override
    public String getBreakSound()
    {
        return "dig.stone";
    }

    @Override
    public String getPlaceSound()
    {
        return "random.anvil_land";
    }
}
