package paulscode.sound;

/** Stand-in for paulscode's SoundSystemConfig: the lock, and the channel counts that are set (no mixer reads them). */
public class SoundSystemConfig {
    public static final Object THREAD_SYNC = new Object();
    private static int numberNormalChannels = 28, numberStreamingChannels = 4;

    public static synchronized void setNumberNormalChannels(int number) {
        numberNormalChannels = number;
    }

    public static synchronized void setNumberStreamingChannels(int number) {
        numberStreamingChannels = number;
    }
}
