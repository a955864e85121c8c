/*
 * Keeps a bounded undo stack and a redo stack of editor entries, held in static fields shared by
 * all callers. Undo and redo each save EditorSession.defaultEntry onto the opposite stack before
 * applying the popped entry to it.
 */
package gui;

import java.util.Stack;

public class UndoHistory {

	public static final int MAX_SIZE = 30;

	private static final Stack<UndoEntry> undoStack = new Stack<UndoEntry>();
	private static final Stack<UndoEntry> redoStack = new Stack<UndoEntry>();

	public static void push(ItemStackState state){

		// Dropping the oldest entry before pushing keeps the stack at most MAX_SIZE.
		if(undoStack.size() >= MAX_SIZE)
			trimHistory();

		undoStack.push(new UndoEntry(state));
		// A new edit discards any redo history.
		redoStack.clear();
	}

	public static void undo(){
		if(undoStack.isEmpty() || EditorSession.defaultEntry == null)
			return;

		final UndoEntry current = new UndoEntry(EditorSession.defaultEntry);
		redoStack.push(current);

		undoStack.pop().apply(EditorSession.defaultEntry);
	}

	public static void redo(){
		if(redoStack.isEmpty() || EditorSession.defaultEntry == null)
			return;

		final UndoEntry current = new UndoEntry(EditorSession.defaultEntry);
		undoStack.push(current);

		redoStack.pop().apply(EditorSession.defaultEntry);
	}

	public static void clear(){
		undoStack.clear();
		redoStack.clear();
	}

	/** removes the oldest history entry */
	private static void trimHistory(){

		final Stack<UndoEntry> temp = new Stack<UndoEntry>();
		// The bottom entry stays behind and is cleared; popping temp restores the rest in their
		// original order.
		while(undoStack.size() > 1)
			temp.push(undoStack.pop());

		undoStack.clear();
		while(!temp.isEmpty())
			undoStack.push(temp.pop());
	}
}
