/*
 * Builds a clickable element whose click starts a color tween from the node's transform values,
 * with the tween task picked from settings in one TaskBuilder. The with-methods fill that builder
 * and return this for chaining, the listeners read it only when an event fires, and build hands
 * back the builder attached to this node.
 */
package gui;

import java.util.function.Consumer;

public class EventTaskNode extends ElementBuilder {

    protected TaskBuilder taskBuilder = new TaskBuilder();

    public EventTaskNode() {
        Consumer<Widget> onClick =
                node -> {
            Transform transform = node.getTransform(Transform.class);
            // Enabled nodes use their own target; a ready node runs the stop task and switches to the resume target
            TweenTask task = taskBuilder.task;
            if (taskBuilder.enabled) {
                task = taskBuilder.enabledTask;
            }
            // This runs after the enabled swap, so a ready, enabled node with a stop task gets
            // resumeTask over enabledTask, even if resumeTask is null.
            if(node.isReady() && taskBuilder.stopTask != null && taskBuilder.enabled) {
                taskBuilder.stopTask.run();
                task = taskBuilder.resumeTask;
            }
            // The lambda below can capture only an effectively final local.
            TweenTask finalTask = task;
            TweenContext.prepare();

            ColorTween.withTweenConfig(50,
                    () -> ColorTween.create(transform.getRed(), transform.getBlue(), transform.getGreen(), transform.getAlpha(),
                            finalTask));

            TweenContext.finish();
        };

        // Handlers are looked up per event, so later withHandlers or withEnabled calls still
        // apply.
        registerHandler(NodeEvent.class, event -> {
            if (taskBuilder.handlers != null && taskBuilder.enabled) taskBuilder.handlers.accept(event);
        });

        addEventListener(onClick);
    }

    public static EventTaskNode createBuilder() {
        return new EventTaskNode();
    }

    public EventTaskNode withTask(Runnable task) {
        taskBuilder.addTask(task);
        return this;
    }

    public EventTaskNode withEnabled(boolean enabled) {
        taskBuilder.enabled = enabled;
        return this;
    }

    public EventTaskNode withHandlers(Consumer<NodeEvent> handlers) {
        taskBuilder.handlers = handlers;
        return this;
    }

    public EventTaskNode withResumeTask(TweenTask resumeTask) {
        taskBuilder.resumeTask = resumeTask;
        return this;
    }

    public EventTaskNode withEnabledTask(TweenTask enabledTask) {
        taskBuilder.enabledTask = enabledTask;
        return this;
    }

    public EventTaskNode withDefaultTask(TweenTask task) {
        taskBuilder.task = task;
        return this;
    }

    @Override
    public Component build() {
        // The returned component is the builder, not this node.
        taskBuilder.attach(this);
        return taskBuilder;
    }
}
