package gui;

/**
 * Where a connection to a server comes from (gui/ChannelSetup is made for one); no line reads
 * anything from it.
 */
public class ConnectionSource {
}
