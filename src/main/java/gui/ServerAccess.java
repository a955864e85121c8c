package gui;

/**
 * The side that opens a connection to a server and owns its channel setup (gui/ChannelSetup); no
 * line reads anything from it.
 */
public class ServerAccess {
}
