package com.talsazo.hrd.ui.main.content.main

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import java.net.BindException

/** Starts the stand-in, waiting while another build's tests hold its port. */
fun startBackend(): StubBackend {
    val end = System.currentTimeMillis() + 180_000
    while (true) {
        try {
            return StubBackend.start()
        } catch (busy: BindException) {
            if (System.currentTimeMillis() > end) throw busy
            Thread.sleep(250)
        }
    }
}

/** Lays a list out tall enough that every row exists. */
fun layOut(recycler: RecyclerView): RecyclerView {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    recycler.layout(0, 0, 1080, 20000)
    return recycler
}

/** The screen's main list (id rvItem), laid out. */
fun rowsOf(activity: Activity): RecyclerView = layOut(activity.findViewById(R.id.rvItem))
