// Stand-in for Forge's net.minecraftforge.client.event.RenderGameOverlayEvent: a part of the HUD being drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType {
        CROSSHAIRS, ARMOR, HEALTH, FOOD, HOTBAR, EXPERIENCE
    }

    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }
}
