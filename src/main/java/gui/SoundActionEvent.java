package gui;

import cpw.mods.fml.common.eventhandler.Event;

public class SoundActionEvent extends Event {
	public final SoundActionEvent sound;
	public final SoundContext context;

	public SoundActionEvent(SoundActionEvent sound, SoundContext context) {
		this.sound = sound;
		this.context = context;
	}
}
