package fgm;

public class ZoneFilterScreen extends PanelScreenBase {

	private FilterContext context;
	/**
	 * False until setEnabled is called, so a selected zone refuses by default.
	 */
	private boolean enabled;
	private static final String CLASS_ID = "CL_00001613";

	public ZoneFilterScreen(FilterContext ctx) {
		this.context = ctx;
		this.setLayoutMode(5);
	}

	@Override
	public boolean canApply() {
		// Readiness, lock and visibility each refuse before any zone is looked up.
		if (!this.context.isReady()) {
			return false;
		} else if (this.context.isLocked()) {
			return false;
		} else if (!this.context.visible) {
			return false;
		} else {
			Zone zone = this.context.getSelectedZone();

			// a nearby zone with an owner blocks; otherwise the enabled flag decides
			return zone == null ? true
					: (this.context.getDistance(zone) < 144.0D && zone.getOwner() != null ? false
							: this.enabled);
		}
	}

	@Override
	public void onOpen() {
		this.context.getPanelManager().refreshLayout();
		this.context.setFilterActive(true);
	}

	@Override
	public void onClose() {
		// Undoes the flag set in onOpen.
		this.context.setFilterActive(false);
	}

	public void setEnabled(boolean isEnabled) {
		this.enabled = isEnabled;
	}
}
