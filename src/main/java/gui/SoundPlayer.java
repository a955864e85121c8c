package gui;

/**
 * A sound that can be played again and again (UrlSound: from a URL, streamed on a SoundMixer):
 * at normal pitch, at a pitch, or at a pitch from a time on; stopped, and closed for good.
 */
public interface SoundPlayer {
    void play();

    void play(double pitch);

    void play(double pitch, double time);

    void stop();

    void close();
}
