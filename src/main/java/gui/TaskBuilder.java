package gui;

import java.util.function.Consumer;

/**
 * What gui/EventTaskNode is built with, and the component its build() hands on: the tween tasks a
 * click runs (by default, while enabled, and to resume after the stop tasks), the stop tasks
 * (withTask, run in the order added), whether it is enabled, the handlers of its events and the
 * node it is attached to.
 */
public class TaskBuilder implements Component {
	public TweenTask task;
	public TweenTask enabledTask;
	public TweenTask resumeTask;
	public Runnable stopTask;
	public boolean enabled;
	public Consumer<NodeEvent> handlers;
	private EventTaskNode node;

	public void addTask(Runnable added) {
		Runnable before = stopTask;
		stopTask = before == null ? added : () -> {
			before.run();
			added.run();
		};
	}

	public void attach(EventTaskNode node) {
		this.node = node;
	}
}
