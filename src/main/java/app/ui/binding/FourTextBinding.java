/*
 * Holds the four TextViews of the four_text layout under a LinearLayout root. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind, which looks up text_one to
 * text_four in that order and throws a NullPointerException naming the first missing id.
 * ToolbarTextBinding calls bind directly on its header view, so that view must be a LinearLayout
 * containing all four ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talsazo.hrd.R;

public final class FourTextBinding implements ViewBinding {
    private final LinearLayout root;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public static FourTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FourTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the LinearLayout itself; a requested attach
        // is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.four_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    private FourTextBinding(LinearLayout root, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    public static FourTextBinding bind(View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.text_one;
            TextView textOne = rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_two;
            TextView textTwo = rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.text_three;
            TextView textThree = rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_four;
            TextView textFour = rootView.findViewById(id);
            if (textFour == null) {
                break missingId;
            }

            // The LinearLayout cast follows all four lookups, so a missing view is reported before
            // a wrong root type.
            return new FourTextBinding((LinearLayout) rootView, textOne, textTwo, textThree,
                    textFour);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
