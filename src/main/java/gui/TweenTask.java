package gui;

/**
 * What a colour tween (gui/ColorTween) drives: it is handed the tween's colour.
 */
public interface TweenTask {
	void run(float red, float green, float blue, float alpha);
}
