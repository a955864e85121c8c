/*
 * Screen with one text field and Save and Cancel buttons. Save trims the text; if anything
 * remains, it sends a SaveCaseMessage to the server with that text and the source's message as
 * target, then returns to the parent screen. Cancel returns to the parent screen at once.
 */
package gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class DonateCasesGui extends ModScreen {
    private MessageSource source;
    private ModScreen parentScreen;

    public DonateCasesGui(ModScreen parentScreen, MessageSource source) {
        this.source = source;
        this.parentScreen = parentScreen;
        activeSlot = 200;
        buttonsReady = true;
    }

    @Override
    public void initGui() {
        super.initGui();
        addTextField(new ModTextField(0, this, guiLeft, guiTop + 70, 200,20,""));
        addButton(new ModButton(0, guiLeft, guiTop + 100, 98,20,"Save"));
        addButton(new ModButton(1, guiLeft + 100, guiTop + 100, 98,20,"Cancel"));
    }
    @Override
    protected void actionPerformed(GuiButton btn)
    {
        super.actionPerformed(btn);

        // The cast expects every button on this screen to be a ModButton.
        if (((ModButton)btn).id == 0)
        {
            String s = this.textField(0).getText().trim();

            // Blank input returns before displayGuiScreen, so the screen stays open and nothing is
            // sent.
            if (s.isEmpty())
            {
                return;
            }

            SaveCaseMessage message = new SaveCaseMessage();
            message.text = s;
            message.target = source.getMessage();
            NetworkChannel.channel.sendToServer(message);
        }

        // Reached by Cancel and by a Save that sent its message.
        mc.displayGuiScreen(parentScreen);
    }

    @Override
    public void onGuiClosed()
    {
    }
}
