/*
 * Holds a text button's state on TabBase: an enabled flag, normal, hover and disabled colours, and
 * no-op hover and click callbacks by default; Lombok generates accessors, both constructors and
 * equality that includes inherited fields.
 */
package gui;

import java.util.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class TextButtonElement extends TabBase {
    protected boolean buttonEnabled = true;
    protected Runnable hover = () -> {};
    protected RgbaColor color = Colors.DEFAULT;
    protected RgbaColor hoverColor = Colors.HOVER;
    protected RgbaColor disableColor = Colors.DEFAULT;
    Consumer<ButtonIndexed> click = (b) -> {};

    @Override
    public String toString() {
        // Prints only this class's fields, omitting TabBase state, under the
        // TextButtonBuilder-qualified name.
        return "TextButtonBuilder.TextButtonElement(buttonEnabled="
                + isButtonEnabled() + ", hover="
                + getHover() + ", color="
                + getColor() + ", hoverColor="
                + getHoverColor() + ", disableColor="
                + getDisableColor() + ", click="
                + getClick() + ")";
    }
}
