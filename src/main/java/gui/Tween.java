/*
 * Animates a target over time: each update call reads the wall clock, turns the time elapsed after
 * an optional delay into a fraction from 0 to 1, eases it and passes it to the updater callback.
 * Tweens form a singly linked chain through next, and a non-repeating tween that completes marks
 * itself finished and registers its successor with ComponentRegistry. Callers must keep calling
 * update. Start listeners run only through notifyStart, while end listeners run on every
 * completion.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import lombok.Getter;

public class Tween<T extends Entity> {
    @Getter
    private final T target;
    @Getter
    private final String label;
    private final long totalMillis;
    /**
     * Only fractions strictly between 0 and 1 go through easing; completion always passes exactly
     * 1.0 to the updater.
     */
    private final Function<Double, Double> easing; // x maps to [0, 1]
    private final BiConsumer<T, Double> updater;
    private final List<Consumer<T>> startListeners = new ArrayList<>(), endListeners = new ArrayList<>();
    /**
     * Holds the delay in milliseconds, taken from delaySeconds, and is applied again on each
     * repeat.
     */
    private final long durationMillis;

    // timing
    private long startMillis;
    /**
     * Once true, update returns at once until reset clears it.
     */
    private boolean finished = false;
    private boolean repeating;

    // linked list next
    private Tween<T> next;

    // for use: TweenDispatcher.start(new Tween(...));
    public Tween(T target, String label, double durationSeconds, Function<Double, Double> easing, BiConsumer<T, Double> updater) {
        this(target, label, durationSeconds, 0, easing, updater);
    }

    public Tween(T target, String label, double durationSeconds, double delaySeconds, Function<Double, Double> easing, BiConsumer<T, Double> updater) {
        this.target = target;
        this.label = label;
        this.totalMillis = (long) (durationSeconds * 1000);
        this.durationMillis = (long) (delaySeconds * 1000);
        this.easing = easing;
        this.updater = updater;
    }

    /**
     * A zero start time makes the next update restart the clock, including the delay.
     */
    public void reset() {
        this.finished = false;
        this.startMillis = 0;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Stops the tween for good: later updates do nothing and its next tween is never started.
     */
    public void dispose() {
        finished = true;
    }

    public boolean isRepeating() {
        return repeating;
    }

    public Tween<T> setRepeating(boolean repeating) {
        this.repeating = repeating;
        return this;
    }

    public Tween<T> addStartListener(Consumer<T> task) {
        startListeners.add(task);
        return this;
    }

    public Tween<T> addEndListener(Consumer<T> task) {
        endListeners.add(task);
        return this;
    }

    public void notifyStart() {
        for (Consumer<T> task : startListeners) {
            task.accept(target);
        }
    }

    /**
     * Replaces any earlier successor and returns the new tween, so chains are built forward; this
     * overload keeps the current easing.
     */
    public Tween<T> then(double durationSeconds, BiConsumer<T, Double> updater) {
        next = new Tween<>(target, label, durationSeconds, easing, updater);
        return next;
    }

    public Tween<T> then(T target, String label, double durationSeconds, Function<Double, Double> easing, BiConsumer<T, Double> updater) {
        next = new Tween<>(target, label, durationSeconds, easing, updater);
        return next;
    }

    public Tween<T> then(String label, double durationSeconds, Function<Double, Double> easing, BiConsumer<T, Double> updater) {
        next = new Tween<>(target, label, durationSeconds, easing, updater);
        return next;
    }

    public Tween<T> then(T target, String label, double durationSeconds, BiConsumer<T, Double> updater) {
        next = new Tween<>(target, label, durationSeconds, AnimationUtil.LINEAR, updater);
        return next;
    }

    public Tween<T> then(String label, double durationSeconds, BiConsumer<T, Double> updater) {
        next = new Tween<>(target, label, durationSeconds, AnimationUtil.LINEAR, updater);
        return next;
    }

    public Tween<T> setNext(Tween<T> tween) {
        this.next = tween;
        return this.next;
    }

    public void update() {
        if (!finished) {
            long now = System.currentTimeMillis();
            // Zero stands for not started yet, so the first update fixes the start time.
            if (startMillis == 0) {
                startMillis = now + durationMillis;
            }
            // Example: with 2000 ms of duration and 500 ms of delay, a first update at time N
            // gives -0.25; at N+1500 it gives 0.5; at N+2600 it gives 1.05, clamped to 1.0.
            double t = Math.min((double) (now - startMillis) / totalMillis, 1.0);
            // Still inside the delay, so nothing is applied.
            if (t < 0) {
                return;
            }
            if (t >= 1.0) {
                updater.accept(target, 1.0);
                for (Consumer<T> task : endListeners) {
                    task.accept(target);
                }
                // Repeating restarts the timing from now plus the delay, so a repeating tween
                // never finishes and never starts its successor.
                if (repeating) {
                    startMillis = now + durationMillis;
                } else {
                    finished = true;
                    if (next != null) {
                        ComponentRegistry.register(next);
                    }
                }
            } else {
                updater.accept(target, easing.apply(t));
            }
        }
    }
}
