package gui;

/**
 * What an action on a block did (gui/WireBlock's click): recheck() says the block changed, so its
 * neighbours are told. Renderer.drawShape takes one as the shape it draws.
 */
public class ActionResult {
    public boolean altered;

    public void recheck() {
        altered = true;
    }
}
