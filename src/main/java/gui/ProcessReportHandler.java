/*
 * Receives a client's encrypted process report, finds the sending player's name, decrypts the
 * bytes with CryptoUtil, and logs the decrypted length. It warns when the text is not bracketed
 * like an array. Failures are logged and swallowed, and no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Server-side handler for client → server process reports.
 *
 * After decryption, the payload should be a JSON array string: "[...]".
 * The handler only checks that decryption works and logs the result.
 */
public class ProcessReportHandler implements IMessageHandler {
    private static final Logger logger = LogManager.getLogger("FGM-Guard");

    public IMessage process(ProcessPacket msg, MessageContext ctx) {
        // Stays "unknown" when the context has no server handler or player, so the log lines can
        // still name a sender.
        String playerName = "unknown";
        if (ctx.getServerHandler() != null && ctx.getServerHandler().playerEntity != null) {
            playerName = ctx.getServerHandler().playerEntity.getCommandSenderName();
        }

        try {
            // A null report is replaced by an empty array before decryption.
            byte[] encrypted = (msg.report != null) ? msg.report : new byte[0];
            String decrypted = CryptoUtil.decrypt(encrypted);
            int len = decrypted.length();

            logger.info("[Guard] Processes report from {} (decrypted {} chars)", playerName, Integer.valueOf(len));
            // Only the first and last characters are checked, so "[1,2]" passes while "{}" gets
            // the warning.
            if (!(decrypted.startsWith("[") && decrypted.endsWith("]")) ) {
                logger.warn("[Guard] Processes report from {} is not a JSON array", playerName);
            }
        } catch (Exception e) {
            logger.error("[Guard] Failed to decrypt processes report from {}", playerName, e);
        }

        // No response required.
        return null;
    }

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return this.process((ProcessPacket) message, ctx);
    }
}
