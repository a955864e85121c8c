package gui;

import java.util.List;

/**
 * A node of the dialog editor's scheme (DialogEditor): what the NPC says, the answers, and the ids
 * of the node, of its input pin and of one output pin an answer.
 */
public class DialogNode {
    public final long id;
    public final long inputPinId;
    public final List<Long> answerPinIds;
    public final String text;
    public final String[] answers;

    public DialogNode(long id, long inputPinId, List<Long> answerPinIds, String text, String[] answers) {
        this.id = id;
        this.inputPinId = inputPinId;
        this.answerPinIds = answerPinIds;
        this.text = text;
        this.answers = answers;
    }
}
