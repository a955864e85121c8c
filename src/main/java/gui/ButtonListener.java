/*
 * AWT action listener that refreshes its tab holder on every action, whatever the event's source
 * or command.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonListener implements ActionListener
{
    final ItemsTabHolder holder;
    private static final String __OBFID = "CL_00001797";

    ButtonListener(ItemsTabHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        this.holder.refresh();
    }
}
