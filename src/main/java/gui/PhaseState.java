package gui;

public class PhaseState {
	public static int state;
}
