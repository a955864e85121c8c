package gui;

/**
 * Pairs a display list row with the ButtonId it was built from.
 */
public class DisplayListEntry {
	protected ButtonId buttonId;
	
	/**
	 * Keeps the given reference as is; null is not rejected.
	 */
	public DisplayListEntry(ButtonId item){
		buttonId = item;
	}
	
	public int getButtonId(){
		return 0;
	}
}
