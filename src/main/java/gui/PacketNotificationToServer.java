package gui;

/**
 * A notification packet from the client to the server; it carries nothing, and the server does
 * nothing with it ({@link NotificationServerHandler}).
 */
public class PacketNotificationToServer extends EmptyMessage {
}
