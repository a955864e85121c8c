package fgm;

/**
 * An entity a preview page shows, with its baked model (null until it has one).
 */
public class PreviewEntity implements PreviewTarget {
    private final BakedEntity baked;

    public PreviewEntity(BakedEntity baked) {
        this.baked = baked;
    }

    public BakedEntity getBaked() {
        return baked;
    }
}
