/*
 * Declares one callback that reports a message with its raw bytes and a throwable.
 */
package gui;

public interface ErrorListener {
    public void log(String message, byte[] data, Throwable error);
}
