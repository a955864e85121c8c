package gui;

/**
 * The action a client asks the server to carry out in the case module; it carries no payload.
 */
public class ServerActionMessage extends EmptyMessage {
}
