/*
 * Keeps a list of dialog nodes, each with one input pin and one output pin per answer, plus a list
 * of links between pins, and draws them each frame in an ImGui node editor. draw renders every
 * node and link first, then handles link creation and deletion inside the suspend/resume pair, so
 * the lists change only after the frame's items are submitted. addDialog hands out node and pin
 * ids from counters that only grow. On the first frame only, nodes are placed in a row and the
 * view is fitted to them.
 */
package gui;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.extension.nodeditor.NodeEditor;
import imgui.type.ImLong;

import java.util.ArrayList;
import java.util.List;

public class DialogEditor implements EditorTab {
    private final List<DialogNode> dialogNodes = new ArrayList<>();
    private final List<DialogLink> dialogLinks = new ArrayList<>();
    /**
     * Node, pin and link ids come from separate counters starting at 1, 100 and 1000. Input and
     * answer pins share the pin counter.
     */
    private int nextNodeId = 1;
    private int nextPinId = 100;
    private int nextLinkId = 1000;
    /**
     * True until the end of the first draw. Node positions are set and the view is fitted only
     * while it is true.
     */
    private boolean needsNavigation = true;

    @Override
    public void init(EditorScreen screen) {
    }

    @Override
    public void draw(ImGuiIO io, EditorScreen screen) {
        ImGui.text(String.format("FPS: %.1f", ImGui.getIO().getFramerate()));
        ImGui.separator();

        if (ImGui.button("Добавить диалоговый узел")) {
            addDialog("NPC говорит...", "Ответ1", "Ответ 2");
        }

        NodeEditor.begin("Диалоговая схема");

        for (DialogNode node : dialogNodes) {
            // On the first frame each node goes to x = 100 + id * 100, y = 100, so node 1 lands at
            // 200 and node 2 at 300. Nodes added later keep whatever position the editor gives
            // them.
            if (needsNavigation) {
                NodeEditor.setNodePosition(
                        node.id,
                        100 + node.id * 100,
                        100
                );
            }
            NodeEditor.beginNode(node.id);

            ImGui.text("Диалог #" + node.id);

            // Pin kind 0 marks the input side, as opposed to kind 1 used for the answer pins
            // below.
            NodeEditor.beginPin(node.inputPinId, 0);
            ImGui.text("→");
            NodeEditor.endPin();

            ImGui.textWrapped(node.text);
            ImGui.separator();

            for (int i = 0; i < node.answers.length; i++) {
                // Index i lines up with answers[i] because addDialog creates exactly one pin id
                // per answer.
                NodeEditor.beginPin(node.answerPinIds.get(i), 1); // OUTPUT
                ImGui.text("Ответ: " + node.answers[i]);
                NodeEditor.endPin();
            }

            NodeEditor.endNode();
        }

        for (DialogLink link : dialogLinks) {
            NodeEditor.link(link.id, link.fromPin, link.toPin);
        }

        NodeEditor.suspend();

        ImLong pinStart = new ImLong();
        ImLong pinEnd = new ImLong();

        if (NodeEditor.beginCreate()) {
            if (NodeEditor.queryNewLink(pinStart, pinEnd)) {
                // A zero pin id means the drag has no pin at one end, so the link is rejected
                // instead of recorded.
                if (pinStart.get() != 0 && pinEnd.get() != 0) {
                    if (NodeEditor.acceptNewItem()) {
                        dialogLinks.add(new DialogLink(
                                nextLinkId++,
                                pinStart.get(),
                                pinEnd.get()
                        ));
                    }
                } else {
                    NodeEditor.rejectNewItem();
                }
            }
        }
        NodeEditor.endCreate();

        if (NodeEditor.beginDelete()) {
            ImLong deletedId = new ImLong();
            ImLong deletedStartId = new ImLong();
            ImLong deletedEndId = new ImLong();
            while (NodeEditor.queryDeletedLink(deletedId, deletedStartId, deletedEndId)) {
                if (NodeEditor.acceptDeletedItem()) {
                    // The editor reports the link's id, so the matching record is removed by id.
                    dialogLinks.removeIf(dialogLink -> dialogLink.id == deletedId.get());
                }
            }
        }
        NodeEditor.endDelete();

        NodeEditor.resume();

        NodeEditor.end();

        // Автоматическое позиционирование
        if (needsNavigation) {
            // Runs after NodeEditor.end so the fit covers the nodes just positioned in this frame.
            NodeEditor.navigateToContent(0.0f);
            needsNavigation = false;
        }
    }

    @Override
    public String getTitle() {
        return "ДИАЛОГИ";
    }

    private void addDialog(String text, String... answers) {
        // Pins are numbered input first, then answers. For example, the first dialog with two
        // answers gets node 1, input pin 100 and answer pins 101 and 102.
        long id = nextNodeId++;
        long inputPinId = nextPinId++;

        List<Long> answerIds = new ArrayList<>();
        for (int i = 0; i < answers.length; i++) {
            answerIds.add((long) nextPinId++);
        }

        dialogNodes.add(new DialogNode(
                id,
                inputPinId,
                answerIds,
                text,
                answers
        ));
    }
}
