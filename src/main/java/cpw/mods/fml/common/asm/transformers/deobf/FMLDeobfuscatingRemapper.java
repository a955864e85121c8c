package cpw.mods.fml.common.asm.transformers.deobf;

import java.io.File;

import modules.ru.amaz1ng.core.common.utils.annotations.ObfuscationIgnore;

import net.minecraft.launchwrapper.LaunchClassLoader;

@ObfuscationIgnore
public class FMLDeobfuscatingRemapper {
    /**
     * Shared instance. Every mapping method returns its input unchanged, so names and keys pass
     * through as given.
     */
    public static final FMLDeobfuscatingRemapper INSTANCE = new FMLDeobfuscatingRemapper();

    public String map(String key) {
        return key;
    }

    public String unmap(String key) {
        return key;
    }

    public String mapFieldName(String owner, String name, String desc) {
        return name;
    }

    public void mergeSuperMaps(String existingMapping, String other, String[] otherInterfaces) {}

    /**
     * Always returns null, so callers never get a field type from here.
     */
    public String getStaticFieldType(String name, String desc, String owner, String fieldName) {
        return null;
    }

    public void setup(File mcDir, LaunchClassLoader classLoader, String bundle) {}
}
