package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of tweens: prepare() opens it, the tweens made until finish() join it, and finish()
 * runs them.
 */
public class TweenContext {
	private static final List<ColorTween> batch = new ArrayList<>();
	private static boolean open;

	public static void prepare() {
		batch.clear();
		open = true;
	}

	static void add(ColorTween tween) {
		if (open) {
			batch.add(tween);
		} else {
			tween.run();
		}
	}

	public static void finish() {
		open = false;
		List<ColorTween> tweens = new ArrayList<>(batch);
		batch.clear();
		for (ColorTween tween : tweens) {
			tween.run();
		}
	}
}
