package fgm;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import gui.ButtonListScreen;

/** The mail's parcel screen. */
class MailScreensTest {

    @Test
    void theParcelScreenIsShownOnTheFpdaItIsBuiltFor() {
        ButtonListScreen fpda = new ButtonListScreen();
        ParcelScreen screen = new ParcelScreen(fpda);
        screen.init();
        assertSame(fpda, screen.getPanel());
    }
}
