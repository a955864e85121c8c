/*
 * An emitter type, identified by id and name, that always draws on the client with the single
 * shared RenderRegistry.renderer.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.model.ModelRenderer;

class ParticleType extends EmitterBase {

    private static final String CL_NAME = "CL_00000014";

    ParticleType(int id, String name) {
        super(id, name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelRenderer getRenderer() {
        return RenderRegistry.renderer;
    }
}
