package gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** How StencilOutlineRenderer draws an entity tree: a toggle's head hit area. */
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
}
