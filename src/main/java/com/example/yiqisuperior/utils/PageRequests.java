package com.example.yiqisuperior.utils;

/**
 * The page requests of a paged list, one waiting at a time. A refresh that arrives while a request
 * waits (a load-more) is held: the waiting reply is dropped once it is in, and the refresh's page 1
 * is asked for then, so a load-more reply is never taken for page 1.
 */
public class PageRequests {

    private final Runnable request;
    /** True while a page request is waiting for its reply. */
    private boolean waiting;
    /** Set when a refresh arrives while a request waits. */
    private boolean refreshPending;

    /** request asks for the list's current page. */
    public PageRequests(Runnable request) {
        this.request = request;
    }

    public void send() {
        waiting = true;
        request.run();
    }

    /** Sends the refresh's request now, or holds it while another request waits. */
    public void refresh() {
        if (waiting) {
            refreshPending = true;
        } else {
            send();
        }
    }

    /**
     * Ends the waiting request, on its reply or its failure. Returns true when a refresh was held:
     * its request has been sent, and this reply is to be dropped.
     */
    public boolean replied() {
        waiting = false;
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        send();
        return true;
    }
}
