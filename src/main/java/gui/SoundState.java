package gui;

/**
 * The state of a sound.
 */
public interface SoundState {

    /**
     * Is the sound playing back?
     */
    boolean isPlaying();

    /**
     * Is the sound looping?
     */
    boolean isLooping();

    /**
     * Get the start time of the sound.
     */
    long getStartTime();

    /**
     * Get the current time of the sound (i.e, how much has been elapsed).
     */
    long getDuration();
    
    /**
     * Get the volume of the sound.
     */
    double getVolume();
    
    /**
     * Get the 'pitch' of the sound, i.e. the frequency/speed at which it is played.
     */
    double getPitch();
    
    /**
     * Set the playback state of the sound.
     */
    void setPlaying(boolean playing);

    /**
     * Behaves like setPlaying(false) but does not set the position of the sound.
     */
    void setPaused(boolean toPause);

    /**
     * Checks to see if the sound is in a paused state
     *
     * @return if the sound is paused
     */
    boolean isPaused();


    /**
     * Set the loop mode of the sound.
     */
    void setLooping(boolean looping);

    /**
     * Set the (logical) position pointer of the sound.
     */
    void setPosition(long position);
    
    /**
     * Set the start time in milliseconds of the buffer.
     */
    void setStartTime(long ms);
    
    /**
     * Set the volume for the buffer.
     */
    void setVolume(double volume);
    
    /**
     * Set the 'pitch' of the sound.
     */
    void setPitch(double pitch);

    /**
     * Gets the (logical) position pointer of the sound.
     */
    long getPosition();

    /**
     * Checks to see if the volume for the sound is muted
     * @return if the volume for the sound is muted
     */
    boolean isMuted();

    /**
     * Set the time to when the buffer stops.
     */
    void setEndTime(long ms);
    
    /**
     * Writes a patch of audio data.
     */
    public void write(final int[] buffer, final boolean interleave);
    
    /**
     * Flush all written data.
     */
    public void flush();

}
