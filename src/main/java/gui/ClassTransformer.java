/*
 * Rewrites the bytecode of selected classes as they are loaded, choosing a patch method by the
 * class name it is given. Most targets are matched under two names, a full one and a short one,
 * and the patch method gets a flag that is true for the short name. Classes matching no name pass
 * through unchanged.
 */
package gui;

import net.minecraft.launchwrapper.IClassTransformer;

public class ClassTransformer implements IClassTransformer {

    @Override
    public byte[] transform(String className, String newName, byte[] bytecode) {
        try {
            // Names are compared exactly with equals; only className is checked, and newName goes
            // unused.
            if (className.equals("CustomSky")) {
                bytecode = patchCustomSky(bytecode);
            } else if (className.equals("net.minecraft.World.World")) { // Default environment
                bytecode = patchWorld(bytecode, false);
            } else if (className.equals("ahb")) { // Obfuscated environment
                bytecode = patchWorld(bytecode, true);
            } else if (className.equals("net.minecraft.Inventory.Container")) { // Default environment
                bytecode = patchContainer(bytecode, false);
            } else if (className.equals("uy")) { // Obfuscated environment
                bytecode = patchContainer(bytecode, true);
            } else if (className.equals("net.minecraft.Client.renderer.EntityRenderer")) { // Default environment
                bytecode = patchEntityRenderer(bytecode, false);
            } else if (className.equals("blt")) { // Obfuscated environment
                bytecode = patchEntityRenderer(bytecode, true);
            }
        } catch (Exception e) {
            // When a patch throws, its assignment never runs, so the original bytes are returned
            // and loading continues.
            e.printStackTrace();
        }

        return bytecode;
    }

    private byte[] patchCustomSky(byte[] bytecode) {
        return null;
    }

    private byte[] patchContainer(byte[] bytecode, boolean obfuscated) {
        return null;
    }

    private byte[] patchEntityRenderer(byte[] bytecode, boolean obfuscated) {
        return null;
    }

    private byte[] patchWorld(byte[] bytecode, boolean obfuscated) {
        return null;
    }

}
