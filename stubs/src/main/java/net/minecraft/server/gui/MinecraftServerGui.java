// Stand-in for Minecraft's MinecraftServerGui (net.minecraft.server.gui): the dedicated server's
// Swing console; only the refresh of its log area is served.
package net.minecraft.server.gui;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MinecraftServerGui {

    /** Appends a log line to the text area; a view scrolled to its end follows the new line. */
    public void refreshDisplay(JTextArea textArea, JScrollPane scrollPane, String text) {
        JScrollBar bar = scrollPane.getVerticalScrollBar();
        boolean atEnd = bar.getValue() + bar.getVisibleAmount() >= bar.getMaximum();
        textArea.append(text);
        if (atEnd) {
            textArea.setCaretPosition(textArea.getDocument().getLength());
        }
    }
}
