package gui;

/** The carpenter's blocks settings: whether the hammer is enabled and its unlocalized name. */
public final class CarpentersConfig {
    public static boolean enableHammer = true;
    public static String hammerName = "hammer";

    private CarpentersConfig() {
    }
}
