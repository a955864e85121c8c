package gui;

/**
 * Something placed at a block position in the world, of a kind (EntityType); gui/TextMessage is one
 * with lines of text.
 */
public class PlacedText {
	public final Position position;
	public final EntityType type;

	public PlacedText(Position position, EntityType type) {
		this.position = position;
		this.type = type;
	}
}
