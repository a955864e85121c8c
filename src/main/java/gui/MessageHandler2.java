/*
 * Hands each report to its classification, passing along the stored channel and module with the
 * position.
 */
package gui;

import io.netty.channel.Channel;

final class MessageHandler2 implements ReportListener {
    public Channel emitter;
    public Module module;


    private static final String CLASS_ID = "CL_00000110";

    private MessageHandler2() {}

    @Override
    public void onReport(Classification context, int position) {
        context.apply(emitter, module, position);
    }

    /**
     * The argument is ignored, so both fields stay null until set directly.
     */
    MessageHandler2(Object o) {
        this();
    }

}
