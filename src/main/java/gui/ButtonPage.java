package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the FPDA that lists items the server sends a page at a time (the auction's search
 * results, the item lists): the lines of the page shown, and its page buttons.
 */
public class ButtonPage {
	public final ItemList itemList = new ItemList();

	/** The lines shown and the buttons that page through them. */
	public static class ItemList {
		private final List<ListEntry> items = new ArrayList<>();
		private final PageButtons buttons = new PageButtons();

		public void setItems(List<ListEntry> items) {
			this.items.clear();
			this.items.addAll(items);
		}

		public PageButtons getButtons() {
			return buttons;
		}
	}

	/** The page shown (from 0) and how many there are; update brings the page within the count. */
	public static class PageButtons {
		private int page;
		private int count;

		public void setPage(int page) {
			this.page = page;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void update() {
			page = Math.max(0, Math.min(page, count - 1));
		}
	}
}
