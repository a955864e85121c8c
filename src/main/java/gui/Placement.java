package gui;

/** The entry a chunk's faces are drawn with where a block gives none: the whole texture. */
public class Placement extends BlockEntry {

    public Placement() {
        super(0.0F, 0.0F, 1.0F, 1.0F);
    }
}
