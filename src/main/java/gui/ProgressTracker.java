package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class ProgressTracker {

	public final int index;
	public int width;
	private final boolean active;

	private static final int DEFAULT_SPAN = 6000;

	private boolean customSpan;
	private int span;

	public ProgressTracker() {
		this.customSpan = false;
		this.span = DEFAULT_SPAN;
		this.width = 0;
		this.index = ProgressRegistry.instance.nextId + 1;
		this.active = true;
	}

	public ProgressTracker(int id, int span, boolean customSpan) {
		this.width = 0;
		this.index = id;
		this.span = span;
		this.customSpan = customSpan;
		this.active = false;
	}

	public ProgressTracker(int id, int n) {
		this.customSpan = false;
		this.span = DEFAULT_SPAN;
		this.index = id;
		this.width = n;
		this.active = false;
	}

	public void activate() {
		// Only one tracker is active at a time, and the previous one is reset before it is
		// replaced.
		if (ProgressRegistry.instance.active != null) {
			ProgressRegistry.instance.active.reset();
		}
		ProgressRegistry.instance.active = this;
	}

	public void deactivate() {

	}

	// Fades in over the first third, stays full, then fades out over the last third.
	@SideOnly(Side.CLIENT)
	public float getProgress() {
		// With span 600 and width 100, progress is 100 / 200 = 0.5.
		if (this.customSpan) {
			return (this.width < this.span / 3) ? (this.width / (this.span / 3.0f))
					: ((this.width > this.span / 1.5f)
							? ((this.span - this.width) / (this.span / 3.0f)) : 1.0f);
		}
		// The fixed 6000 span splits at 2000 and 4000, so width 1000 gives 0.5, 3000 gives 1.0 and
		// 5000 gives 0.5.
		return (this.width < 2000) ? (this.width / 2000.0f)
				: ((this.width > 4000) ? (6000 - this.width) / 2000.0f : 1.0f);
	}

	public void reset() {
	}

}
