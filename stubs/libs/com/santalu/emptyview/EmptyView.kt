// Stand-in for com.santalu:emptyview (EmptyView), which no registry serves here: only the members this app calls.
package com.santalu.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that shows either its own children (content) or one placeholder of its own:
 * a progress bar while loading, an empty text when there is nothing to show. The children's own
 * visibility is remembered while they are hidden and given back by showContent().
 */
open class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var loadingView: ProgressBar? = null
    private var emptyView: TextView? = null
    private val hiddenVisibility = HashMap<View, Int>()

    fun showLoading() {
        show(loadingView ?: ProgressBar(context).also { loadingView = addPlaceholder(it) })
    }

    fun showEmpty() {
        show(emptyView ?: TextView(context).also { emptyView = addPlaceholder(it) })
    }

    fun showContent() {
        show(null)
    }

    private fun <T : View> addPlaceholder(view: T): T {
        view.id = View.generateViewId()
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(view, params)
        return view
    }

    // Shows the given placeholder (or the content when null) and hides everything else.
    private fun show(placeholder: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === loadingView || child === emptyView) {
                child.visibility = if (child === placeholder) View.VISIBLE else View.GONE
            } else if (placeholder == null) {
                hiddenVisibility.remove(child)?.let { child.visibility = it }
            } else if (!hiddenVisibility.containsKey(child)) {
                hiddenVisibility[child] = child.visibility
                child.visibility = View.GONE
            }
        }
    }
}
