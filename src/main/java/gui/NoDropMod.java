package gui;

import cpw.mods.fml.common.Mod;

/**
 * 无掉落模组
 */

@Mod(
        modid = NoDropMod.MOD_NAME,
        name = NoDropMod.MOD_NAME,
        version = "1.0.0"
)
public class NoDropMod {
    public static final String MOD_NAME = "Kestrel FGM NoDrop";

    /**
     * The lookup key must equal the modid, which is MOD_NAME.
     */
    @Mod.Instance(MOD_NAME) // 标识
    public static NoDropMod instance;

}
