/*
 * Holds a button's state as a Lombok data object on top of TabBase: an enabled flag, hover and
 * click actions, and three colors. Every field has a default, so the no-argument constructor gives
 * a button whose actions do nothing; equals and hashCode also compare TabBase state.
 */
package fgm;

import java.util.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import gui.RgbaColor;
import gui.Colors;
import gui.TabBase;
import gui.ButtonIndexed;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ImageButtonElement extends TabBase {
    protected boolean buttonEnabled = true;
    protected Runnable hover = () -> {
        //NO-OP
    };

    protected RgbaColor color = Colors.BUTTON;
    protected RgbaColor hoverColor = Colors.BUTTON_HOVER;
    /**
     * Same color as the normal button, with alpha set to 0.25.
     */
    protected RgbaColor disableColor = Colors.BUTTON.withAlpha(0.25);

    /** what to do on button click */
    Consumer<ButtonIndexed> click = (button) -> {
        //NO-OP
    };

    public ImageButtonElement() {}

    @Override
    public String toString() {
        // Built from the getters; TabBase fields are not included.
        return "ImageButtonBuilder.ImageButtonElement(buttonEnabled=" + isButtonEnabled()
                + ", hover=" + getHover()
                + ", color=" + getColor()
                + ", hoverColor=" + getHoverColor()
                + ", disableColor=" + getDisableColor()
                + ", click=" + getClick() + ")";
    }
}
