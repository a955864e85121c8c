package gui;

import lombok.Getter;

/**
 * Lombok adds getName and getLocation, and subclasses supply render and destroy.
 */
@Getter
public abstract class GuiComponent {

    public String name;
    public AssetLocation location;

    public abstract void render();
    public abstract void destroy();
}
