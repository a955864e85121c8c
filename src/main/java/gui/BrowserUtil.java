package gui;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens a web page (the donate shop's top-up page) in the system's browser; where no browser can
 * be opened (a headless machine), it says so in the log and opens nothing.
 */
public final class BrowserUtil {
    private BrowserUtil() {
    }

    public static void openUrl(String url) {
        try {
            if (!java.awt.GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return;
            }
        } catch (Exception e) {
            System.err.println("Could not open " + url + ": " + e);
            return;
        }
        System.out.println("No browser to open " + url);
    }
}
