package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.Dimens;
import lombok.Getter;
import lombok.Setter;

/**
 * A question asked about an item of the inventory page (its message, the item and two buttons: 0
 * confirms, 1 cancels), each button running the action set for its index; build makes the buttons.
 */
@Getter
@Setter
public class ConfirmModal {
    private String confirmText = "";
    private String cancelText = "";
    private String message = "";
    private boolean visible;
    private ItemButton item;
    private final List<ModalButton> buttons = new ArrayList<ModalButton>();

    public void build() {
        buttons.clear();
        buttons.add(button(0, confirmText, 755));
        buttons.add(button(1, cancelText, 968));
    }

    private static ModalButton button(int id, String text, float x) {
        ModalButton button = new ModalButton(id, text, (int) Dimens.scaleX(x), (int) Dimens.scaleY(544), (int) Dimens.scaleY(195), (int) Dimens.scaleY(48));
        button.setFont(ButtonIcon.FONT_RobotoMedium_16);
        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");
        return button;
    }

    public void setOnConfirm(Runnable action) {
        setButtonAction(action, 0);
    }

    public void setButtonAction(Runnable action, int index) {
        buttons.get(index).setClickAction(action);
    }
}
