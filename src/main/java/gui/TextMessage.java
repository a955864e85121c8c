/*
 * Represents placed text that carries lines and tags and is always typed as a text entity.
 */
package gui;

import java.util.ArrayList;

public class TextMessage extends PlacedText {
	public final ArrayList<String> lines;
	public final ArrayList<String> tags;

	public TextMessage(Position position, ArrayList<String> lines, ArrayList<String> tags)
	{
		super(position, EntityType.TEXT);
		// Both lists are stored as passed rather than copied.
		this.lines = lines;
		this.tags = tags;
	}
}
