package gui;

/**
 * What a ByteBufferWriter is made for: its constructor takes the owner and keeps only the buffer,
 * so no member of it is called.
 */
public interface WriterOwner {
}
