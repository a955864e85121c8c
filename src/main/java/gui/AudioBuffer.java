package gui;

/**
 * A potentially 3d audio sound buffer.
 */
public interface AudioBuffer {

    /**
     * Get the number of channels in this buffer.
     */
    int getChannels();

    /**
     * Get the volume of this buffer.
     */
    double getVolume();

    /**
     * Get the pitch of this buffer.
     */
    double getPitch();

    /**
     * Get the total length of the buffer.
     */
    long getLength();

    /**
     * Set the offset of this audio buffer.
     */
    void setOffset(long offset);

    /**
     * Write a patch to this sound.
     */
    public void write(final int[] pcm, final boolean looped);

    /**
     * Flush any underlying buffers.
     */
    public void flush();

}
