/*
 * Holds the TabLayout, MaterialToolbar and ViewPager of the tab_pager layout, under a LinearLayout
 * root. inflate creates the tree, optionally adds it to a parent and passes it to bind; bind looks
 * up tabs, toolbar and pager in that order and throws a NullPointerException naming the first id
 * it cannot find. The binding itself does not connect the tabs to the pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import com.talsazo.hrd.R;

public final class TabPagerBinding implements ViewBinding {
    private final LinearLayout root;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    public final ViewPager pager;

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot stays false so inflate returns the LinearLayout; when attachToParent is
        // true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    private TabPagerBinding(LinearLayout root, TabLayout tabs, MaterialToolbar toolbar,
                            ViewPager pager) {
        this.root = root;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public static TabPagerBinding bind(View rootView) {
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

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            // Reached only when all three views exist; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new TabPagerBinding((LinearLayout) rootView, tabs, toolbar, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
