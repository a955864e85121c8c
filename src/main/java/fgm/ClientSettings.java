package fgm;

/**
 * The client's own settings: how the previews are drawn (mode 0: in 3D).
 */
public class ClientSettings {
    private static final ClientSettings INSTANCE = new ClientSettings();

    public final PreviewConfig previewConfig = new PreviewConfig();

    public static ClientSettings getInstance() {
        return INSTANCE;
    }

    public static class PreviewConfig {
        public int mode;
    }
}
