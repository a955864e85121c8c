package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.model.ModelRenderer;

/**
 * A kind of emitter, by its number and name, and the model part that draws it (none here).
 */
public abstract class EmitterBase {
    private final int id;
    private final String name;

    protected EmitterBase(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @SideOnly(Side.CLIENT)
    public ModelRenderer getRenderer() {
        return null;
    }
}
