package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class ProgressTracker {

	public final int index;
	public int elapsed;
	private final boolean active;

	private static final int DEFAULT_SPAN = 6000;

	private boolean customSpan;
	private int span;

	public ProgressTracker() {
		this.customSpan = false;
		this.span = DEFAULT_SPAN;
		this.elapsed = 0;
		this.index = ProgressRegistry.instance.nextId + 1;
		this.active = true;
	}

	public ProgressTracker(int id, int span, boolean customSpan) {
		this.elapsed = 0;
		this.index = id;
		this.span = span;
		this.customSpan = customSpan;
		this.active = false;
	}

	public ProgressTracker(int id, int n) {
		this.customSpan = false;
		this.span = DEFAULT_SPAN;
		this.index = id;
		this.elapsed = n;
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
		// With span 600 and elapsed 100, progress is 100 / 200 = 0.5.
		if (this.customSpan) {
			return (this.elapsed < this.span / 3) ? (this.elapsed / (this.span / 3.0f))
					: ((this.elapsed > this.span / 1.5f)
							? ((this.span - this.elapsed) / (this.span / 3.0f)) : 1.0f);
		}
		// The fixed 6000 span splits at 2000 and 4000, so elapsed 1000 gives 0.5, 3000 gives 1.0 and
		// 5000 gives 0.5.
		return (this.elapsed < 2000) ? (this.elapsed / 2000.0f)
				: ((this.elapsed > 4000) ? (6000 - this.elapsed) / 2000.0f : 1.0f);
	}

	public void reset() {
	}

}
