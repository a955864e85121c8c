package gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjglx.opengl.GL11;

/** How StencilOutlineRenderer draws an entity tree: a toggle's head hit area and nested clips. */
class StencilOutlineRendererTest {

    @Test
    void aToggleAwayFromTheOriginIsPressedOverItsHead() {
        float scaledHeight = Dimens.scaledHeight;
        Dimens.scaledHeight = Dimens.VIRTUAL_HEIGHT;
        try {
            Entity toggle = new Entity();
            toggle.addComponent(new Widget(10, 20, 100, 40));
            toggle.addComponent(new HoverToggle());
            Entity head = new Entity();
            head.addComponent(new Widget(10, 20, 60, 30));
            toggle.addChild(head);

            new StencilOutlineRenderer().renderEntity(toggle, 50, 40, 0);

            assertTrue(toggle.isPressed());
        } finally {
            Dimens.scaledHeight = scaledHeight;
        }
    }

    @Test
    void anOuterClipsLaterChildrenStayClippedAfterANestedClip() {
        Entity outer = new Entity();
        outer.addComponent(new Widget(0, 0, 100, 100));
        outer.addComponent(new ClipRegion());
        Entity inner = new Entity();
        inner.addComponent(new Widget(10, 10, 20, 20));
        inner.addComponent(new ClipRegion());
        outer.addChild(inner);
        boolean[] clipped = new boolean[1];
        Entity sibling = new Entity();
        sibling.addComponent(new Widget(50, 50, 20, 20));
        sibling.addComponent(new Border(e -> clipped[0] = GL11.glIsEnabled(GL11.GL_STENCIL_TEST)));
        outer.addChild(sibling);

        new StencilOutlineRenderer().renderEntity(outer, 0, 0, 0);

        assertTrue(clipped[0]);
    }
}
