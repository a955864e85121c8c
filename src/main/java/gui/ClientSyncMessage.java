package gui;

/**
 * A message of ChargeNetworkSetup's registrations to the client; no line gives it a payload, so it carries none.
 */
public class ClientSyncMessage extends EmptyMessage {
}
