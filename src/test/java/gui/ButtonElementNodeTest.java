package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import fgm.EventDispatcher;

/** A text button of a screen's entity tree: its press action and its colours as it is drawn. */
class ButtonElementNodeTest {

    @Test
    void thePressActionAndColourWaitForAPress() {
        int[] runs = {0};
        ButtonElementNode node = ButtonElementNode.instance().onPress(() -> runs[0]++)
                .setColor(Colors.BLUE).setChildrenEnabled(Colors.HOVER);
        Entity root = new Entity();
        root.add(node.getEntity());
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.draw(root);
        dispatcher.draw(root);
        assertEquals(0, runs[0]);
        assertSame(Colors.BLUE, node.getEntity().getComponent(ItemStore.class).getColor());
        node.getEntity().setPressed(true);
        dispatcher.draw(root);
        assertEquals(1, runs[0]);
        assertSame(Colors.HOVER, node.getEntity().getComponent(ItemStore.class).getColor());
    }
}
