package gui;

/** The art of the artefact container's slots: a slot, a slot of the picking grid, an empty slot's mark. */
public final class SlotTextures {
    public static final TextureResource ARTS_ICON = new TextureResource("starwars", "textures/gui/inventory/arts_slot.png");
    public static final TextureResource ARTS_ICON_ALT = new TextureResource("starwars", "textures/gui/inventory/arts_slot_empty.png");
    public static final TextureResource ARTS_EMPTY = new TextureResource("starwars", "textures/gui/inventory/arts_icon.png");

    private SlotTextures() {
    }
}
