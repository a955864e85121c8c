package fgm;

/**
 * One layer of a slot (its shape or its texture), made for a slot definition by SlotLayers: the
 * slot's id and size, and which layer it is.
 */
public class SlotLayer {
    public final SlotDefinition slot;
    public final String kind;

    public SlotLayer(SlotDefinition slot, String kind) {
        this.slot = slot;
        this.kind = kind;
    }
}
