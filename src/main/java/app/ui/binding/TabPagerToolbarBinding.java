/*
 * Holds the TabLayout, MaterialToolbar, a TextView and the ViewPager of the tab_pager_toolbar
 * layout, under a CoordinatorLayout root. inflate creates the tree, optionally adds it to a parent
 * and passes it to bind; bind looks up tabs, toolbar, subtitle_text and pager in that order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import com.talsazo.hrd.R;

public final class TabPagerToolbarBinding implements ViewBinding {
    private final CoordinatorLayout root;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    /**
     * Holds the view with id subtitle_text, despite the field's name.
     */
    public final TextView titleText;

    public final ViewPager pager;

    public static TabPagerToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false so inflate returns the CoordinatorLayout itself; any attach
        // happens by addView before bind runs, so a failed bind leaves the view already in parent.
        View root = inflater.inflate(R.layout.tab_pager_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    private TabPagerToolbarBinding(CoordinatorLayout root, TabLayout tabs,
                                   MaterialToolbar toolbar, TextView titleText, ViewPager pager) {
        this.root = root;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.pager = pager;
    }

    public static TabPagerToolbarBinding bind(View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Same id that ToolbarTextBinding binds to its subtitleText field.
            id = R.id.subtitle_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // Reached only when all four views exist; the CoordinatorLayout cast runs last.
            return new TabPagerToolbarBinding((CoordinatorLayout) rootView, tabs, toolbar,
                    titleText, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
