/*
 * Holds a nested FourTextBinding for the header view plus the title TextView, MaterialToolbar and
 * subtitle TextView of the toolbar_text layout, under a CoordinatorLayout root. bind finds the
 * header view and delegates to FourTextBinding.bind, which must succeed before the remaining
 * lookups run; a missing view at either level throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.talsazo.hrd.R;

public final class ToolbarTextBinding implements ViewBinding {
    private final CoordinatorLayout root;

    /**
     * Built from the view with id header, so its getRoot is that header LinearLayout, not this
     * binding's root.
     */
    public final FourTextBinding header;

    public final TextView titleText;

    public final MaterialToolbar toolbar;

    public final TextView subtitleText;

    public static ToolbarTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    private ToolbarTextBinding(CoordinatorLayout root, FourTextBinding header, TextView titleText,
                               MaterialToolbar toolbar, TextView subtitleText) {
        this.root = root;
        this.header = header;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }

    public static ToolbarTextBinding bind(View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // The nested bind searches only inside header and throws its own NullPointerException
            // for a missing text_one to text_four, so a missing header child is reported before a
            // missing title_text, toolbar or subtitle_text.
            FourTextBinding bindingHeader = FourTextBinding.bind(header);

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when the header and all three direct views exist; the CoordinatorLayout
            // cast runs last.
            return new ToolbarTextBinding((CoordinatorLayout) rootView, bindingHeader, titleText, toolbar, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
