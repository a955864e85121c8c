package fgm;

/**
 * A scope: an attachment that zooms the view by its factor (1: no zoom).
 */
public class ScopeAttachment extends AttachmentType {
    private final float scopeZoom;

    public ScopeAttachment(int id, float scopeZoom) {
        super(id);
        this.scopeZoom = scopeZoom;
    }

    public float getScopeZoom() {
        return scopeZoom;
    }
}
