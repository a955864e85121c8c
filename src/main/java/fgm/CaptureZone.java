package fgm;

/**
 * A zone clans capture (ClanCaptureView's bar): its name, the clan that holds it (empty while
 * nobody does) and the capture's progress in percent. A clan must stay MIN_CAPTURE_TIME minutes in
 * the zone before its capture starts.
 */
public class CaptureZone {
	public static final int MIN_CAPTURE_TIME = 10;

	private final String name;
	private String owner = "";
	public int progress;

	public CaptureZone(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public int getProgress() {
		return progress;
	}
}
