package fgm;

/**
 * The client's side of a zone capture (ClanCaptureView's bar): the player's clan and the minutes
 * his clan has spent in the zone.
 */
public class CaptureState {
	public static final CaptureState instance = new CaptureState();

	public String clan = "";
	private int timeLeft;

	public int getTimeLeft() {
		return timeLeft;
	}

	public void setTimeLeft(int minutes) {
		this.timeLeft = minutes;
	}
}
