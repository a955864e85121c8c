/*
 * Compact layouts sit four units above the height; otherwise the position is fixed at 45.
 */
package gui;

public class ButtonPositioner implements PositionProvider {

	@Override
	public Position getPosition(Dimensions dimensions) {
		int i = (int) dimensions.height;
		if (dimensions.compact) {
			i -= 4;
		} else
			i = 45;
		return Position.of(i);
	}
}
