package fgm;

/**
 * Holds one button's type with its callback and modal-flag strings.
 */
public class ButtonEntry {
	public ButtonType buttonId;
	public String Callback;
	public String ModalFlag;
	
	public ButtonEntry(ButtonType id, String callback, String modalFlag) {
		this.buttonId = id;
		this.Callback = callback;
		this.ModalFlag = modalFlag;
	}
}
