/*
 * Runs the held ticker on each process call, if one is set.
 */
package gui;

public class PacketHolder {
	public ZoneTicker ticker = null;
	public int index = -1;

	public void process() {
		if (ticker != null) {
			ticker.tick();
		}
	}

}
