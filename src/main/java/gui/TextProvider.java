package gui;

/**
 * Gives the text to show for a given input text.
 */
public interface TextProvider {
	NumberText getText(NumberText text);
}
