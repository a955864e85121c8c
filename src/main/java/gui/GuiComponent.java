/*
 * Abstract base for GUI parts that carry a name and resource location and define rendering and
 * teardown.
 */
package gui;

import lombok.Getter;
import net.minecraft.util.ResourceLocation;

@Getter
public abstract class GuiComponent {

    public String name;
    public ResourceLocation location;

    public abstract void render();
    public abstract void destroy();
}
