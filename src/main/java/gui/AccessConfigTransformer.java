/*
 * Applies the access rules listed in forge_at.cfg to loaded classes.
 */
package gui;

import cpw.mods.fml.common.asm.transformers.AccessTransformer;

public class AccessConfigTransformer extends AccessTransformer {

    public AccessConfigTransformer() {
        super("forge_at.cfg");
    }

}
