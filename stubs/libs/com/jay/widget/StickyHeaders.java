// Stand-in for com.github.qiujayen:sticky-layoutmanager, which no registry serves here: only the members this app calls.
package com.jay.widget;

/** Implemented by an adapter whose rows can stick to the top of the list. */
public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
