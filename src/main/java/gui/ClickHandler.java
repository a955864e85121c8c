/*
 * Callback interface for reacting to a click on a Message.
 */
package gui;

public interface ClickHandler {

	void onClick(Message message);
}
