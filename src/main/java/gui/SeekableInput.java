package gui;

/**
 * A byte source read from any position: seek sets where the next read starts.
 */
public interface SeekableInput {

    void seek(long position);

    /** Reads up to count bytes into buffer at offset; -1 at the end. */
    int read(byte[] buffer, int offset, int count);

    long length();

    void close();
}
