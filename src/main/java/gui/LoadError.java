package gui;

public class LoadError {
    private final LoadSource payload;
    private final int majorVersion;

    public LoadError(LoadSource payload, int majorVersion) {
        this.payload = payload;
        this.majorVersion = majorVersion;
    }
}
