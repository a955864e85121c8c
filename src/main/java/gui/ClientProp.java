package gui;

/**
 * A prop placed in a chunk, as the client keeps it in the chunk's PropList.
 */
public class ClientProp {
}
