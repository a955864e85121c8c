// Stand-in for Forge's WavefrontObject (net.minecraftforge.client.model.obj): a Wavefront (.obj) model. There is no
// renderer, so the file is not parsed; the model keeps the resource it was loaded from.
package net.minecraftforge.client.model.obj;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

public class WavefrontObject implements IModelCustom {

    private final ResourceLocation resource;

    public WavefrontObject(ResourceLocation resource) {
        this.resource = resource;
    }
}
