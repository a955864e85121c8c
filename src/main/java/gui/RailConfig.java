package gui;

/** The rail blocks' setting: whether a rail pole is drawn as a full opaque cube. */
public class RailConfig {
    public static boolean isPole;
}
