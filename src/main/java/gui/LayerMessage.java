package gui;

/**
 * A message of StackNetworkModule's registrations to the client; no line gives it a payload, so it carries none.
 */
public class LayerMessage extends EmptyMessage {
}
