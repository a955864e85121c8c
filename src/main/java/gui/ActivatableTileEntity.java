package gui;

/**
 * A turnable tile entity that is open or closed; its block reports a click as handled while it is
 * open (AvailabilityBlock).
 */
public class ActivatableTileEntity extends RotatableTileEntity {
	private boolean open;

	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}
}
