package gui;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens a link in the system's browser, where the system has one; otherwise the link is logged.
 */
public final class BrowserUtil {

    private BrowserUtil() {
    }

    public static void openUrl(String url) {
        try {
            if (!java.awt.GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported()
                    && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return;
            }
        } catch (Exception e) {
            System.out.println("Could not open " + url + ": " + e);
            return;
        }
        System.out.println("No browser to open " + url);
    }
}
