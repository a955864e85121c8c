package gui;

/**
 * Plays the streams handed to it, mixed together, until they end or are stopped by their id.
 */
interface SoundMixer {
    void play(NagaStats stream);

    void stop(int id);
}
