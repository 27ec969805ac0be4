/*
 * Holds the RecyclerView, TextView and LinearLayout of the recycler_list layout, under a
 * FrameLayout root. inflate creates the tree, optionally adds it to a parent and passes it to
 * bind; bind looks up recycler_view, empty_text and container in that order and throws a
 * NullPointerException naming the first one missing. RecyclerListWithTextBinding has the same
 * fields but a different layout and recycler id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsazo.hrd.R;

public final class RecyclerListBinding implements ViewBinding {
    private final FrameLayout root;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final LinearLayout container;

    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false so inflate returns the FrameLayout; attaching is done by
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    private RecyclerListBinding(FrameLayout root, RecyclerView recyclerView, TextView emptyText,
                                LinearLayout container) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.container = container;
    }

    public static RecyclerListBinding bind(View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The FrameLayout cast comes after all three lookups, so a root of another type fails
            // with ClassCastException only once the views are found.
            return new RecyclerListBinding((FrameLayout) rootView, recyclerView, emptyText,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
