/*
 * Wraps one text refresh as a Runnable: the constructor captures the owning server GUI, a text
 * area, its scroll pane and the text, and run hands them on to the owner's refreshDisplay.
 */
package fgm;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import net.minecraft.server.gui.MinecraftServerGui;

/**
 * Runnable for updating the scroll area.
 */
class ScrollAreaUpdater implements Runnable
{
    private static final String CLASS_ID = "CL_00001792";

    final JTextArea textArea;
    final JScrollPane scrollPane;
    final String text;
    final MinecraftServerGui owner;

    ScrollAreaUpdater(MinecraftServerGui owner, JTextArea textArea, JScrollPane scrollPane, String text)
    {
        this.owner = owner;
        this.textArea = textArea;
        this.scrollPane = scrollPane;
        this.text = text;
    }

    public void run()
    {
        // All four fields are final and set only in the constructor, so every call to run repeats
        // the same refresh with the same arguments.
        this.owner.refreshDisplay(this.textArea, this.scrollPane, this.text);
    }
}
