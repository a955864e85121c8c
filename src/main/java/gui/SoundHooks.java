package gui;

public class SoundHooks {

	public static void init() {
	}
}
