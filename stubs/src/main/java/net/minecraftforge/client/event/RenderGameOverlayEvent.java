// Stand-in for Forge's net.minecraftforge.client.event.RenderGameOverlayEvent: a part of the HUD being drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType {
        CROSSHAIRS, ARMOR, HEALTH, FOOD, HOTBAR, EXPERIENCE
    }

    public final ElementType type;
    /** The frame's partial tick and the GUI size the HUD is drawn at. */
    public float partialTicks;
    public ScaledResolution resolution;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }
}
