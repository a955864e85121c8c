package gui;

import net.minecraft.util.ResourceLocation;

/**
 * An anchored widget's vertical anchor: the texture it shows there, and how far it is set off (its outer
 * and inner offsets; while either is above 0 the widget is drawn untinted).
 */
public class VAnchor {
    public ResourceLocation resource;
    public float offset;
    public float innerOffset;

    public VAnchor(ResourceLocation resource) {
        this.resource = resource;
    }
}
