package gui;

/**
 * A time source.
 */
public interface TimeSource {

    /**
     * Get the current time.
     *
     * @return the current time
     */
    long getTime();

}
