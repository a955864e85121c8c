package gui;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.lwjglx.opengl.GL11;

/**
 * Draws an entity tree depth first. Each entity's widget decorations are drawn before its
 * children, and its children can be clipped to its area with the stencil buffer.
 */
public class StencilOutlineRenderer {

    /**
     * Global switch for renderOutline. While false, no outlines are drawn at all.
     */
    public static boolean showOutlines = false;

    protected LayoutEngine layoutEngine = new LayoutEngine();
    public OutlineRenderer outlineRenderer = new OutlineRenderer();
    /**
     * How many clipping entities enclose the children being drawn; the stencil buffer holds that
     * count where all of their areas meet.
     */
    private int stencilDepth;

    /**
     * An invisible or hidden entity returns before drawing anything, so its whole subtree is
     * skipped. A disabled entity is still drawn, along with its children.
     */
    public void renderEntity(Entity entity,
                             int mouseX,
                             int mouseY,
                             float partialTicks) {
        if (!entity.isVisible()) {
            return;
        }

        if (entity.isHidden()) {
            return;
        }

        if (entity.isDisabled()) {
            entity.setDisabledFlag(entity.getDisabledState());
            this.layoutEngine.drawDisabled(entity, partialTicks);
        }

        Widget widget = entity.getComponent(Widget.class);
        if (widget != null) {

            entity.setHoverFlag(entity.isHoverable());
            boolean hovered;
            // Hover is recomputed every frame, and every OutlineEvent listener is notified each
            // frame with the current state, not only when it changes.
            entity.setHovered(hovered = OutlineHelper.isHovered(entity,
                                                                mouseX,
                                                                mouseY));

            ((Set) entity.getListenerMap().getOrDefault(OutlineEvent.class,
                                                        new HashSet())).forEach((Consumer<Consumer>) consumer -> consumer.accept(new OutlineEvent(entity,hovered)));

            HoverToggle toggleHoverable = entity.getComponent(HoverToggle.class);
            if (toggleHoverable != null) {
                // The non-empty check keeps get(size - 1) from throwing. The last child is used as
                // the button head.
                if ((hovered ||
                     toggleHoverable.isActive()) &&
                    !entity.getChildren().isEmpty()) {
                    Entity buttonHead = entity.getChildren().get(
                        entity.getChildren().size() - 1);
                    Widget buttonHeadWidget = buttonHead.getComponent(Widget.class);

                    if (buttonHeadWidget != null) {
                        // The head's size at the widget's position. For a widget at (10, 20) with
                        // a 60x30 head, the bounds are (10, 20, 60, 30).
                        Widget buttonBounds = new Widget(widget.getX(),
                                                         widget.getY(),
                                                         buttonHeadWidget.getWidth(),
                                                         buttonHeadWidget.getHeight());
                        boolean newState = buttonBounds.contains(mouseX, mouseY);
                        toggleHoverable.setHovered(newState);
                        entity.setPressed(newState);
                    }
                }
            }

            Tooltip tipEntity = entity.getComponent(Tooltip.class);
            if (tipEntity != null) {
                ShapeRenderer.drawBackground(widget,
                                             tipEntity.getBackgroundColor());
            }

            BorderStyle borderStyle = entity.getComponent(BorderStyle.class);
            if (borderStyle != null) {
                ShapeRenderer.drawBorder(widget,
                                         borderStyle.getThickness(),
                                         borderStyle.getColor(),
                                         borderStyle.getRadius());
            }

            LineStyle innerComponent = entity.getComponent(LineStyle.class);
            if (innerComponent != null) {
                // The line width stays set in GL after this and applies to later line drawing too.
                GL11.glLineWidth(innerComponent.getLineWidth());
                ShapeRenderer.drawOutline(widget,
                                          innerComponent.getColor());
            }

            Shadow shadow = entity.getComponent(Shadow.class);
            if (shadow != null) {
                // Without an offset color, an outline is drawn instead of a shadow.
                if (shadow.getOffsetColor() != null) {
                    ShapeRenderer.drawShadow(widget,
                                             shadow.getOffsetX(),
                                             shadow.getOffsetColor());
                } else {
                    ShapeRenderer.drawOutline(widget,
                                              shadow.getOffsetX());
                }
            }

            Border borderComp = entity.getComponent(Border.class);
            if (borderComp != null) {
                if (borderComp.getBorder() != null) {
                    borderComp.getBorder().accept(entity);
                }
            }

            Stencil stencilComp = entity.getComponent(Stencil.class);
            if (stencilComp != null) {
                this.outlineRenderer.drawStencil(entity,
                                                 partialTicks);
            }
        }

        ClipRegion clipRegion = entity.getComponent(ClipRegion.class);
        ScrollRegion scrollRegion = entity.getComponent(ScrollRegion.class);
        boolean needsStencilClip = widget != null &&
                                   (clipRegion != null && clipRegion.isStencilled() ||
                                    scrollRegion != null && scrollRegion.isStencilled());

        if (needsStencilClip) {
            // Mark the widget's area in the stencil buffer so the children are clipped to it
            GL11.glEnable(GL11.GL_STENCIL_TEST);
            GL11.glStencilMask(0xFF);
            // Only the outermost clipping entity clears the stencil buffer, so one inside another
            // intersects the outer mask instead of replacing it.
            if (this.stencilDepth == 0) {
                GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
            }

            // Only fragments inside the enclosing masks that pass the depth test raise the count
            // by 1.
            GL11.glStencilFunc(GL11.GL_EQUAL,
                               this.stencilDepth,
                               0xFF);
            // Children then draw only where the stencil holds the new count.
            this.drawStencilMask(widget,
                                 GL11.GL_INCR,
                                 ++this.stencilDepth);
        }

        for (Entity child : entity.getChildren()) {
            this.renderEntity(child,
                              mouseX,
                              mouseY,
                              partialTicks);
        }

        // The mask is lowered back only after every child is drawn, so an enclosing clipping
        // entity's later children are clipped to its own mask again; the outermost one turns the
        // stencil test off.
        if (needsStencilClip) {
            this.drawStencilMask(widget,
                                 GL11.GL_DECR,
                                 --this.stencilDepth);
            if (this.stencilDepth == 0) {
                GL11.glDisable(GL11.GL_STENCIL_TEST);
            }
        }

    }

    /**
     * Draws the widget's area into the stencil buffer alone, changing the count there by the
     * stencil op where the current stencil test passes; what is drawn next passes where the
     * stencil holds the given count, and leaves the mask unchanged.
     */
    private void drawStencilMask(Widget widget,
                                 int stencilOp,
                                 int count) {
        GL11.glStencilOp(GL11.GL_KEEP,
                         GL11.GL_KEEP,
                         stencilOp);
        // Color writes are off, so the mask shape only reaches the stencil buffer and never
        // shows on screen.
        GL11.glColorMask(false,
                         false,
                         false,
                         false);

        ShapeRenderer.drawBackground(widget,
                                     OutlineColors.STENCIL);

        GL11.glColorMask(true,
                         true,
                         true,
                         true);

        GL11.glStencilFunc(GL11.GL_EQUAL,
                           count,
                           0xFF);
        GL11.glStencilOp(GL11.GL_KEEP,
                         GL11.GL_KEEP,
                         GL11.GL_KEEP);
    }

    public void renderOutline(Entity child,
                              int mouseX,
                              int mouseY,
                              float partialTicks) {
        if (!StencilOutlineRenderer.showOutlines) {
            return;
        }
        if (!child.isVisible()) {
            return;
        }

        if (child.isHidden()) {
            return;
        }

        Widget widget = child.getComponent(Widget.class);
        if (widget != null) {
            ShapeRenderer.drawOutline(widget,
                                      child.getOutlineColor());
        }

        for (Entity childChild : child.getChildren()) {
            this.renderOutline(childChild,
                               mouseX,
                               mouseY,
                               partialTicks);
        }
    }
}
