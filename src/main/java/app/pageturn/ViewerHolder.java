package app.pageturn;

/**
 * The viewer's page state as the page-turn controller reads it: the current page, the page count
 * and the kind of each page, and a way to move to a page.
 */
public interface ViewerHolder {
    /** The current page, or null while none is shown yet. */
    Integer currentPage();

    int getPageCount();

    boolean isImagePage(int page);

    boolean isSpecialPage(int page);

    void moveToPage(int page);
}
