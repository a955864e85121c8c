/*
 * Holds a button's type, callback name and modal flag as public fields.
 */
package fgm;

public class ButtonEntry {
	public ButtonType type;
	public String callback;
	public String modalFlag;
	
	public ButtonEntry(ButtonType type, String callback, String modalFlag) {
		this.type = type;
		this.callback = callback;
		this.modalFlag = modalFlag;
	}
}
