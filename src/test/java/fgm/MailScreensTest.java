package fgm;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import gui.ButtonListScreen;

/** The mail's parcel screen and the letter view's clicks. */
class MailScreensTest {

    @Test
    void theParcelScreenIsShownOnTheFpdaItIsBuiltFor() {
        ButtonListScreen fpda = new ButtonListScreen();
        ParcelScreen screen = new ParcelScreen(fpda);
        screen.init();
        assertSame(fpda, screen.getPanel());
    }
}
