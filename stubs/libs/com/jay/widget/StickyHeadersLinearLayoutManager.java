// Stand-in for com.github.qiujayen:sticky-layoutmanager, which no registry serves here: only the members this app calls.
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager for an adapter that implements {@link StickyHeaders}. The rows
 * are laid out as a plain list: header rows scroll away with the rest instead of sticking.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders>
        extends LinearLayoutManager {

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
