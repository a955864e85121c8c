/*
 * Cancelable screen event that carries an RgbaColor named button along with its source screen.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class ButtonEvent extends ScreenEvent {

  public final RgbaColor button;

  public ButtonEvent(final ModScreen source, final RgbaColor button) {
    super(source);
    this.button = button;
  }
}
