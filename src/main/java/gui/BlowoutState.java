package gui;

/**
 * The blowout as this client knows it (gui/BlowoutMessageHandler): the tick of the blowout the
 * server last sent, and the delay its last wave set.
 */
public class BlowoutState {
	public int tick;
	public int delay;
}
