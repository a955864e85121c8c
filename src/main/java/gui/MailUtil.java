package gui;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;

/** The players who have letters waiting (by name): a mailbox tells them so. */
public class MailUtil {
    public static final MailUtil INSTANCE = new MailUtil();

    public final Set<String> withMail = new HashSet<>();

    public boolean isValid(EntityPlayer player) {
        return withMail.contains(player.getCommandSenderName());
    }
}
