package gui;

import org.lwjglx.opengl.GL11;

/** Writes an entity's area into the stencil buffer (value 1), without colour. */
public class OutlineRenderer {
    public void drawStencil(Entity entity, float partialTicks) {
        Widget widget = entity.getComponent(Widget.class);
        if (widget == null) return;
        GL11.glEnable(GL11.GL_STENCIL_TEST);
        GL11.glStencilMask(0xFF);
        GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFF);
        GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);
        GL11.glColorMask(false, false, false, false);
        ShapeRenderer.drawBackground(widget, OutlineColors.STENCIL);
        GL11.glColorMask(true, true, true, true);
        GL11.glDisable(GL11.GL_STENCIL_TEST);
    }
}
