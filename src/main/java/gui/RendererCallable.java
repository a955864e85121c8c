package gui;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that reports the value of a {@link RendererRecord} as a string.
 */
class RendererCallable implements Callable {

    private static final String SOURCE_ID = "CL_00001004";

    final RendererRecord record;

    /**
     * Create an instance.
     *
     * @param owner  Not kept
     * @param record The object whose value is reported
     */
    RendererCallable(RendererRegistry owner, RendererRecord record) {
        this.record = record;
    }

    /**
     * Get the string version of the value.
     *
     * @return The value as a string
     */
    public String getName() {
        // Reads the priority at call time, so a null record fails here, not at construction.
        return String.valueOf(record.getPriority());
    }

    @Override
    public Object call() {
        return getName();
    }

}
