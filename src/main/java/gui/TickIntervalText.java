/*
 * Turns a tick interval into readable text and also supplies it through Callable; for example, 20
 * gives "Once per 20 ticks".
 */
package gui;

import java.util.concurrent.Callable;

class TickIntervalText implements Callable {
    final int tickInterval;

    private static final String __OBFID = "CL_00001432";

    TickIntervalText(final TickIntervalSource source, final int interval) {
        this.tickInterval = interval;
    }

    public String describe() {
        String text = "Once per " + this.tickInterval + " ticks";

        // Integer.MAX_VALUE is marked as the maximum, giving "Maximum (Once per 2147483647
        // ticks)".
        if (this.tickInterval == Integer.MAX_VALUE) {
            text = "Maximum (" + text + ")";
        }

        return text;
    }

    @Override
    public Object call() {
        return this.describe();
    }
}
