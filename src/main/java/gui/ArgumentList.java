/*
 * Pairs a token, handed to the base class, with a raw item list.
 */
package gui;

import java.util.List;

public class ArgumentList extends BaseArgumentList {
	public List items;

	public ArgumentList(Token token, List items) {
		super(token);
		this.items = items;
	}
}
