/*
 * Describes a button on top of TabBase: an enabled flag, three colors, a hover callback and a
 * click handler given a ButtonIndexed event; Lombok adds accessors, equality covering TabBase
 * fields, and an all-fields constructor.
 */
package gui;

import java.util.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ButtonElement extends TabBase {

    protected boolean buttonEnabled = true;
    protected Runnable hover = () -> {
    };

    protected RgbaColor color = Colors.BLUE.withAlpha(0.5);
    protected RgbaColor disableColor = Colors.GRAY;
    protected RgbaColor hoverColor = Colors.BLUE;

    Consumer<ButtonIndexed> click = button -> {
    };

    /**
     * Keeps every field default: enabled, half-transparent blue, and no-op callbacks.
     */
    public ButtonElement() {
    }

    @Override
    public String toString() {
        return "ButtonBuilder.ButtonElement(buttonEnabled="
                + isButtonEnabled() + ", hover="
                + getHover() + ", color="
                + getColor() + ", disableColor="
                + getDisableColor() + ", hoverColor="
                + getHoverColor() + ", click="
                + getClick() + ")";
    }

}
