package gui;

/**
 * The class a report is sorted into.
 */
public class Classification {
    /** How many reports were sorted into this class. */
    private int reports;

    /** A report of the module over the channel, at its position, sorted into this class. */
    public void apply(io.netty.channel.Channel emitter, Module module, int position) {
        reports++;
    }
}
