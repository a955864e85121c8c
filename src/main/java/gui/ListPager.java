package gui;

/**
 * The page bar under an FPDA list: the page shown (from 0) of how many, as the server's answer
 * gives them, and the heading "page / pages" that update() builds from both.
 */
public class ListPager {
    private int page;
    private int pages = 1;
    private String heading = "1 / 1";

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /** Rebuilds the heading; a page count below one reads as one. */
    public void update() {
        heading = (page + 1) + " / " + Math.max(1, pages);
    }

    public String getHeading() {
        return heading;
    }
}
