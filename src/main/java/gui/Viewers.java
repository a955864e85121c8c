package gui;

/** The item viewer open now (a lot row makes one), or null. */
public final class Viewers {
    public static ItemViewer itemViewer;

    private Viewers() {
    }
}
