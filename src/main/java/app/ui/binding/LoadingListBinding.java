/*
 * Holds the five views of the loading_list layout under a ConstraintLayout root: an ImageView, a
 * message TextView, a Group, a CircularProgressIndicator and a RecyclerView. inflate builds the
 * tree, optionally adds it to a parent and passes it to bind; bind looks the views up in that
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.talsazo.hrd.R;

public final class LoadingListBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView icon;

    public final TextView messageText;

    public final Group group;

    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView recyclerView;

    public static LoadingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false so the returned view is the ConstraintLayout itself; any attach
        // happens by addView before bind, so a failed bind leaves the view already in parent.
        View root = inflater.inflate(R.layout.loading_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    private LoadingListBinding(ConstraintLayout root, ImageView icon, TextView messageText,
                               Group group, CircularProgressIndicator progressIndicator,
                               RecyclerView recyclerView) {
        this.root = root;
        this.icon = icon;
        this.messageText = messageText;
        this.group = group;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }

    public static LoadingListBinding bind(View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            // The group field is filled from R.id.content_group, not an id named group.
            id = R.id.content_group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            // The declared type must match the layout's view, or the assignment from the generic
            // findViewById throws ClassCastException.
            CircularProgressIndicator progressIndicator = rootView.findViewById(id);
            if (progressIndicator == null) {
                break missingId;
            }

            // recyclerView is filled from R.id.results_recycler_view.
            id = R.id.results_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Only reached when all five views exist; the ConstraintLayout cast runs last.
            return new LoadingListBinding((ConstraintLayout) rootView, icon, messageText, group,
                    progressIndicator, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
