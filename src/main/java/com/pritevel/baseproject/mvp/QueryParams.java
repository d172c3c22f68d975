/*
 * Tracks list paging as a requested page and a committed page.
 */
package com.pritevel.baseproject.mvp;

/**
 * Paging state of a list. Pages start at 1. firstPage/nextPage choose the page to request,
 * commitPage keeps it after a success and rollbackPage returns to the last committed page.
 */
public class QueryParams {
    private int sizePerPage = 20;
    private int currentPage = 0;
    private int requestPage = 1;
    private boolean refreshMode = true;

    /**
     * A refresh asks for page 1 and marks the request as a refresh.
     */
    public void firstPage() {
        requestPage = 1;
        refreshMode = true;
    }

    public void nextPage() {
        // Example: after page 2 is committed, nextPage requests page 3. If that fails,
        // rollbackPage returns the request to 2. After a failed first load the request rolls back
        // to 0.
        requestPage = currentPage + 1;
        refreshMode = false;
    }

    public void commitPage() {
        currentPage = requestPage;
    }

    public void rollbackPage() {
        requestPage = currentPage;
    }

    public boolean isRefreshMode() {
        return refreshMode;
    }

    public int getSizePerPage() {
        return sizePerPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getRequestPage() {
        return requestPage;
    }

    public void setRequestPage(int requestPage) {
        this.requestPage = requestPage;
    }

    /**
     * Page that holds the item with the given 1-based index, e.g. item 21 is on page 2 of 20.
     */
    public int getPageWith(int itemIndex) {
        // Uses integer division: index 20 gives (19)/20+1 = 1, index 21 gives 2, and index 0 also
        // gives 1.
        return (itemIndex - 1) / sizePerPage + 1;
    }
}
