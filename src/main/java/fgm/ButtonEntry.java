package fgm;

/**
 * Holds one button's type with its callback and modal-flag strings.
 */
public class ButtonEntry {
	public ButtonType type;
	public String Callback;
	public String ModalFlag;
	
	public ButtonEntry(ButtonType type, String callback, String modalFlag) {
		this.type = type;
		this.Callback = callback;
		this.ModalFlag = modalFlag;
	}
}
