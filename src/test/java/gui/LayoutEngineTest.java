package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** The placement LayoutEngine gives the children of a flow container. */
class LayoutEngineTest {

    @Test
    void aFlowContainersOffsetMovesItsChildrenOnce() {
        float scaledHeight = Dimens.scaledHeight;
        Dimens.scaledHeight = Dimens.VIRTUAL_HEIGHT;
        try {
            Entity container = new Entity();
            container.addComponent(new Widget(100, 50, 200, 40));
            container.addComponent(Layout.builder().horizontal(true)
                    .alignment(Alignment.builder().offset(new Vector3f(10, 5, 0)).build()).build());
            Entity child = new Entity();
            Widget childWidget = child.addComponent(new Widget(0, 0, 30, 20));
            container.addChild(child);

            new LayoutEngine().layout(container, 0);

            assertEquals(110, childWidget.getX());
            assertEquals(55, childWidget.getY());
        } finally {
            Dimens.scaledHeight = scaledHeight;
        }
    }
}
