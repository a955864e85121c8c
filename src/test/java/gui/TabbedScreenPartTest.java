package gui;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

/** A tabbed part of a screen (TabbedScreenPart) drawn with its panels. */
class TabbedScreenPartTest {

    @Test
    void theFirstFrameDrawsWithNoPopupOrOverlaySet() {
        TabbedScreenPart part = new TabbedScreenPart(new ModScreen());
        assertDoesNotThrow(() -> part.render(10, 10, 0.0F));
    }
}
