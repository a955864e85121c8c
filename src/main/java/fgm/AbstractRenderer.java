package fgm;

import net.minecraft.util.ResourceLocation;

/**
 * A model that is loaded and drawn by name (ModelStore): its name and the asset it is read from.
 * initialize reads it onto the GPU, cleanup frees it again.
 */
public abstract class AbstractRenderer {
    protected String name;
    protected ResourceLocation location;

    public String getName() {
        return name;
    }

    public abstract void initialize();

    public abstract void cleanup();
}
