package gui;

import fgm.SceneEvent;

/**
 * An event of an element built by gui/EventTaskNode, handed to the handlers the builder was given
 * (withHandlers) while it is enabled.
 */
public class NodeEvent extends SceneEvent {

	public NodeEvent(Entity target) {
		super(target);
	}
}
