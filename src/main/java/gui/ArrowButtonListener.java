package gui;

/**
 * Implementers must handle click, release and hover; no method has a default.
 */
public interface ArrowButtonListener extends Handler {
    public void onClick(ClickEvent event);

    public void onRelease(ReleaseEvent event);

    public void onHover(HoverEvent event);
}
