package app.welfare.common.ui.list;

/** Which page of a list comes next; page 0 replaces the list, later pages are appended. */
public class Paginator {
    private int page = 0;

    public void reset() {
        page = 0;
    }

    public boolean isFirstPage() {
        return page == 0;
    }

    public void nextPage() {
        page++;
    }

    public int getPage() {
        return page;
    }
}
