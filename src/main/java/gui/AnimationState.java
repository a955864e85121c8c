package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * Animation playback state.
 *
 * While running, the elapsed time advances until it reaches the animation's
 * duration. When not running, the idle position loops (optionally reversed) as
 * long as the state is being requested; once it has not been requested for more
 * than two updates, the position is reset.
 */
@Setter
@Getter
public class AnimationState implements Animated {
    private static final int MAX_REPEATS = 2;
    private final Animation animation;
    private final boolean reversed;
    private double position = 0;
    private boolean running = false;
    private boolean finished = false;
    private double time = 0;
    private int repeats = 0;
    private boolean paused = false;

    public AnimationState(Animation animation, boolean reversed) {
        this.animation = animation;
        this.reversed = reversed;
    }

    /**
     * Starts running the animation from its current time
     */
    public void start() {
        running = true;
    }

    /**
     * Starts running the animation from the beginning
     */
    public void restart() {
        running = true;
        time = 0;
    }

    /**
     * Starts running with a tiny elapsed time and marks the animation as finished
     */
    public void finish() {
        running = true;
        // Time is set just past zero, and the finished flag pins the idle position at 0 once
        // running stops.
        time = 0.001;
        finished = true;
    }

    /**
     * Updates the state of the animation
     *
     * @param timeDelta Elapsed time since the last update
     */
    @Override
    public void update(double timeDelta) {

        if (running) {
            time += timeDelta;

            // Reaching the duration exactly also stops the animation.
            if (time >= animation.getDuration()) {
                // Reached the end; stop running
                running = false;
                time = 0;
            }

        } else if (finished) {
            // Finished animations stay at the start
            time = 0;
            position = 0;

        } else {

            // The idle position only advances while the state is being requested
            if (paused) {
                position += reversed ? -timeDelta : timeDelta;

                double duration = animation.getDuration();
                // Wraps into [0, duration): with duration 2, position 1.8 plus 0.5 becomes 0.3,
                // and reversed 0.2 minus 0.5 becomes 1.7.
                while (position < 0) {
                    position += duration;
                }
                while (position >= duration) {
                    position -= duration;
                }
                repeats = 0;

            } else {
                repeats++;

                // Not requested for a while; reset the idle position
                if (repeats > MAX_REPEATS) {
                    position = 0;
                }
            }

            // Cleared each update, so the position advances only if getState is called again
            // before the next update.
            paused = false;
        }
    }

    /**
     * Returns the current rendering state for this animation
     *
     * @return Rendering state, or null if the animation is empty
     */
    @Override
    public Keyframe getState() {
        // Marks the state as requested before the empty check, so even an empty animation keeps
        // its idle position advancing on the next update.
        paused = true;

        if (animation.isEmpty()) {
            return null;
        }

        // Use the running time, otherwise the idle position
        final double time = running ? this.time : position;
        return PoseInterpolator.sample(animation, time);
    }
}
