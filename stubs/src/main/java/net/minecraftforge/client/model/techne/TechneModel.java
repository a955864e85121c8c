// Stand-in for Forge's TechneModel (net.minecraftforge.client.model.techne): a Techne (.tcn) model. There is no
// renderer, so the file is not parsed; the model keeps the resource it was loaded from.
package net.minecraftforge.client.model.techne;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

public class TechneModel implements IModelCustom {

    private final ResourceLocation resource;

    public TechneModel(ResourceLocation resource) {
        this.resource = resource;
    }
}
