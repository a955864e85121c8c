package gui;

import java.util.ArrayList;
import java.util.List;

public class ChildListPanel extends BasePanel implements ChildListener {
    ModClient modClient;
    private Button button;
    private Button buttonAlt;
    private Button selectedButton;
    private int index = 0;
    private boolean flag = true;
    private List<ToggleButton> toggleList = new ArrayList<>();
    private List<ArrowButton> arrowList = new ArrayList<>();
    private List<Row> rows;
    private List<Control> controlList = new ArrayList<>();
    Renderer renderer;
    Scale scale;
    PromptPanel calibration1;
    ConfirmPanel calibration2;
    private String keyText = "";

    public void setActive(boolean bool) {
        for (ToggleButton toggle : toggleList)
            toggle.setActive(bool);
        for (Control btn : controlList)
            btn.setActive(bool);
    }


    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Every branch below reads rows.get(index), so an empty list must stop here.
        if (rows.isEmpty())
            return;
        // While a dialog is open, clicks go only to the dialog panels and never reach the list
        // controls.
        if (!DialogState.open) {
            // Only button 0 selects, buys or sends. Every button is still passed to the child
            // widgets below.
            if (button == 0) {
                if (GuiUtil.isPointInRect(mouseX, mouseY, Dimens.width(432.0F), Dimens.height(328.0F), Dimens.height(355.0F), Dimens.height(560.0F))) {
                    // If several toggles are under the pointer, the last match decides index.
                    for (ToggleButton toggle : toggleList) {
                        if (toggle.isMouseOver(mouseX, mouseY)) {
                            flag = true;
                            toggle.func_146113_a(modClient.getSoundHandler());
                            toggle.setSelected(true);
                            index = toggle.getIndex();
                            setActive(false);
                        }
                    }
                }
                for (Control btn : controlList) {
                    if (btn.isMouseOver(mouseX, mouseY)) {
                        btn.func_146113_a(modClient.getSoundHandler());
                        // enough balance opens the confirm dialog, otherwise the top-up prompt
                        if (PlayerData.balance >= rows.get(index).getMaxValue()) {
                            setActive(false);
                            DialogState.open = true;
                            calibration2.setEnabled(true);
                        } else {
                            setActive(false);
                            calibration1.setLabel("Пополнить");
                            DialogState.open = true;
                            calibration1.setActive(true);
                        }
                    }
                }
                // These resets run on every left click, even one that hits nothing.
                buttonAlt.setValue(0.0F);
                buttonAlt.setOffset(0.0F);
                for (ArrowButton arrowButton : arrowList) {
                    if (arrowButton.isMouseOver(mouseX, mouseY)) {
                        arrowButton.func_146113_a(modClient.getSoundHandler());
                        // The packet is prepared from the selected row, keyText and index before a
                        // new one is sent.
                        PurchasePacket.prepare(rows.get(index), keyText, index);
                        ModClient.getInstance().sendPacket(new PurchasePacket());
                    }
                }
            }
            this.button.mouseClicked(mouseX, mouseY, button);
            renderer.mouseClicked(mouseX, mouseY, button);
            buttonAlt.mouseClicked(mouseX, mouseY, button);
            selectedButton.mouseClicked(mouseX, mouseY, button);
        } else {
            calibration1.mouseClicked(mouseX, mouseY, button);
            scale.mouseClicked(mouseX, mouseY, button);
            calibration2.mouseClicked(mouseX, mouseY, button);
        }
    }

    @Override
    public void actionPerformed(ClickButton button) {}

}
