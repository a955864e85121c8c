package gui;

/**
 * A sound stream as a mixer reads it: its id, the playback settings it was opened with, how much
 * is left, and its samples as 16-bit values.
 */
interface NagaStats {
    int getSoundId();

    double getSampleRate();

    double getPitch();

    long getPosition();

    void skip(long samples);

    void readShorts(int[] buffer, boolean stereo);

    void close();
}
