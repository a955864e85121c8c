package fgm;

/**
 * Pairs a GUI event with the button handle, which is fixed once constructed.
 */
public class ButtonEvent extends GuiEvent
{
	public final ButtonHandle buttonId;
    public ButtonEvent(final GuiSource source, final ButtonHandle buttonId) {
        super(source);
        this.buttonId = buttonId;
    }
}
