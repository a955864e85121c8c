package gui;

/**
 * One line of a page, found by the id of the page it belongs to.
 */
public class PageLine {

	private int pageId;

	public int getPageId() {
		return this.pageId;
	}
}
