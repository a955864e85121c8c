package fgm;

import gui.Dimens;
import gui.FGuiTextField;
import gui.InventorySlot;
import lombok.Getter;
import lombok.Setter;

/**
 * A question that asks for an amount (how many to split off a stack): a text field (its text,
 * placeholder and input type, 1 for digits only) over the item's slot.
 */
@Getter
@Setter
public class AmountModal extends ConfirmModal {
    private String text = "";
    private String placeholder = "";
    private int inputType;
    private InventorySlot slot;
    private FGuiTextField textField;

    @Override
    public void build() {
        super.build();
        textField = new FGuiTextField(ButtonIcon.FONT_RobotoMedium_16, Dimens.scaleX(755), Dimens.scaleY(470), Dimens.scaleY(408), Dimens.scaleY(48), Dimens.scaleY(2));
        textField.setText(text);
        textField.setPlaceholder(placeholder);
        textField.setNumbersOnly(inputType == 1);
    }
}
