/*
 * An event that carries the GUI source and the button concerned.
 */
package fgm;

public class ButtonEvent extends GuiEvent
{
	public final ButtonHandle button;
    public ButtonEvent(final GuiSource source, final ButtonHandle button) {
        super(source);
        this.button = button;
    }
}
