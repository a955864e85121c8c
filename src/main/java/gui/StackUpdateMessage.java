package gui;

/**
 * A message of StackNetworkModule's registrations to the server; no line gives it a payload, so it carries none.
 */
public class StackUpdateMessage extends EmptyMessage {
}
