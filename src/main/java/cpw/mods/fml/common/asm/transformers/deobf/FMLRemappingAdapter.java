package cpw.mods.fml.common.asm.transformers.deobf;

import modules.ru.amaz1ng.core.common.utils.annotations.ObfuscationIgnore;

@ObfuscationIgnore
public class FMLRemappingAdapter {
    /**
     * The argument is ignored and construction has no other effect.
     */
    public FMLRemappingAdapter(Object obj) {}
}
