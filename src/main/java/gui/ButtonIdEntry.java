package gui;

/**
 * Pairs a display list row with the ButtonId it was built from.
 */
public class ButtonIdEntry {
	protected ButtonId buttonId;
	
	/**
	 * Keeps the given reference as is; null is not rejected.
	 */
	public ButtonIdEntry(ButtonId item){
		buttonId = item;
	}
	
	public int getButtonId(){
		return 0;
	}
}
