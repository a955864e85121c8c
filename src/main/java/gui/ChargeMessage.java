package gui;

/**
 * A message of ChargeNetworkSetup's registrations to the server; no line gives it a payload, so it carries none.
 */
public class ChargeMessage extends EmptyMessage {
}
