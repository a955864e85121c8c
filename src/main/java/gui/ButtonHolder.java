/*
 * Exposes a scene node's item store, width, height and scale.
 */
package gui;

public interface ButtonHolder
		extends SceneNodeBase {
	ItemStore itemStore();

	double width();

	double height();

	double scale();
}
