package paulscode.sound;

/** Stand-in for paulscode's SoundSystemException: a message and an error code. */
public class SoundSystemException extends Exception {
    private final int type;

    public SoundSystemException(String message) {
        this(message, 0);
    }

    public SoundSystemException(String message, int type) {
        super(message);
        this.type = type;
    }
}
