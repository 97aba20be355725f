/*
 * Generic holder for a paged reply. The getters only read the public fields, so a caller can tell
 * more pages remain while current is below pages.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * One page of a list, as the server pages it: current page (from 1), page count, the rows and the
 * total row count.
 */
public class Page<T> {
    public long current;
    public long pages;
    public List<T> records;
    public long total;

    public long getCurrent() {
        return current;
    }

    public long getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records;
    }

    public long getTotal() {
        return total;
    }
}
