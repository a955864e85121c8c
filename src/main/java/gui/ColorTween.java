package gui;

/**
 * A tween of a colour over a duration (set by withTweenConfig for the tweens made inside it): its
 * task is handed the colour when the tween's batch (gui/TweenContext) runs.
 */
public class ColorTween {
	private static int currentDuration;

	private final float red, green, blue, alpha;
	private final int duration;
	private final TweenTask task;

	private ColorTween(float red, float green, float blue, float alpha, int duration, TweenTask task) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
		this.duration = duration;
		this.task = task;
	}

	/** Makes the tweens of the body with that duration. */
	public static void withTweenConfig(int duration, Runnable body) {
		int previous = currentDuration;
		currentDuration = duration;
		try {
			body.run();
		} finally {
			currentDuration = previous;
		}
	}

	public static ColorTween create(float red, float blue, float green, float alpha, TweenTask task) {
		ColorTween tween = new ColorTween(red, green, blue, alpha, currentDuration, task);
		TweenContext.add(tween);
		return tween;
	}

	void run() {
		if (task != null) {
			task.run(red, green, blue, alpha);
		}
	}
}
