package gui;

public class TaskRunner {

    private static final Queue<Task, Emitter, Runnable, RuntimeException> queue = new Queue<>(new TaskHandler(), 1);

    static final int ModalFlag = 1;
    static final int Callback = 50;

    public static Emitter submit(Context context, Position position, Size size, int min, int max) {
        return queue.submit(new Task(min, max, position, context, size));
    }

    /**
     * This overload goes through schedule rather than submit and returns no Emitter.
     */
    public static void submit(Context context, Position position, Size size, int min, int max, Runnable task) {
        queue.schedule(new Task(min, max, position, context, size), task);
    }
    /**
     * The Task gets null for both position and size.
     */
    public static void submit(Context context, int min, int max, Runnable task) {
        queue.submit(new Task(min, max, null, context, null), task);
    }


    /**
     * With Callback 50, a duration of 120 gives ceil(2.4) = 3 steps, and zero or negative
     * durations still flush 1 step.
     */
    public static void flush(int duration) {
        // one step per Callback units, rounded up, at least one
        duration = Math.max(1, (int) Math.ceil(duration / (double) Callback));

        queue.flush(duration);
    }

    public static void clear() {
        queue.clear();
    }
}
