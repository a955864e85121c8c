package gui;

/**
 * A part of a scene entity whose children scroll inside its box; when stencilled, they are clipped
 * to that box through the stencil buffer (gui/StencilOutlineRenderer).
 */
public class ScrollRegion implements Component {
    private boolean stencilled;

    public boolean isStencilled() {
        return stencilled;
    }
}
