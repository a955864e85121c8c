package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat lines this client holds, oldest first: the local, clan, squad and private lines the
 * server sends and the private lines the player writes. The chat screen shows at most 100 views,
 * so no more than 100 lines are kept; a new line past that drops the oldest.
 */
public class ChatMessages {
    public static final int LIMIT = 100;
    public static final List<FChatMessage> all = new ArrayList<FChatMessage>();

    public static void addMessage(FChatMessage message) {
        all.add(message);
        while (all.size() > LIMIT) {
            all.remove(0);
        }
    }
}
