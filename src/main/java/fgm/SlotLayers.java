package fgm;

/**
 * Makes the two layers of a slot definition: its shape and its texture.
 */
public final class SlotLayers {
    private SlotLayers() {
    }

    public static SlotLayer createShape(SlotDefinition slot) {
        return new SlotLayer(slot, "shape");
    }

    public static SlotLayer createTexture(SlotDefinition slot) {
        return new SlotLayer(slot, "texture");
    }
}
