/*
 * Binds the category detail screen's view tree into final typed references to two ImageViews, a
 * FlexboxLayout, a LinearLayout and three text views. The tree comes from
 * R.layout.activity_new_category_detail via inflate, or from a tree passed to bind. bind looks the
 * views up in a fixed order and throws on the first one missing; getRoot returns the
 * ConstraintLayout the tree was bound from.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Only bind creates instances, through the private constructor, after all seven lookups succeed.
 */
public final class ActivityNewCategoryDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnNavigationBack;

    @NonNull
    public final ImageView imgHeader;

    /**
     * A FlexboxLayout from the flexbox library, which can wrap its children onto further lines;
     * the binding only holds the reference and adds no children.
     */
    @NonNull
    public final FlexboxLayout layoutItemTag;

    @NonNull
    public final LinearLayout layoutTag;

    @NonNull
    public final TextViewCustom tvContentCount;

    @NonNull
    public final TextViewCustom tvSubCatCount;

    @NonNull
    public final TextViewCustom tvTitle;

    private ActivityNewCategoryDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnNavigationBack, @NonNull ImageView imgHeader,
            @NonNull FlexboxLayout layoutItemTag, @NonNull LinearLayout layoutTag,
            @NonNull TextViewCustom tvContentCount, @NonNull TextViewCustom tvSubCatCount,
            @NonNull TextViewCustom tvTitle) {
        this.rootView = rootView;
        this.btnNavigationBack = btnNavigationBack;
        this.imgHeader = imgHeader;
        this.layoutItemTag = layoutItemTag;
        this.layoutTag = layoutTag;
        this.tvContentCount = tvContentCount;
        this.tvSubCatCount = tvSubCatCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached tree: no parent and no attach; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so parent only supplies layout params; a true attachToParent
        // adds the view afterwards and then needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_new_category_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewCategoryDetailBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block to the throw below; the return is reached
        // only when every view exists.
        missingId: {
            // The first two ids are snake case, btn_navigation_back and img_header, while their
            // fields are camelCase. The R.id constant follows the layout's spelling, so renaming
            // the id in the layout requires changing this line.
            id = R.id.btn_navigation_back;
            ImageView btnNavigationBack = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigationBack == null) {
                break missingId;
            }

            id = R.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.layoutItemTag;
            FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemTag == null) {
                break missingId;
            }

            id = R.id.layoutTag;
            LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
            if (layoutTag == null) {
                break missingId;
            }

            id = R.id.tvContentCount;
            TextViewCustom tvContentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCount == null) {
                break missingId;
            }

            id = R.id.tvSubCatCount;
            TextViewCustom tvSubCatCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSubCatCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs after all lookups and throws ClassCastException for
            // any other root type.
            return new ActivityNewCategoryDetailBinding((ConstraintLayout) rootView,
                    btnNavigationBack, imgHeader, layoutItemTag, layoutTag, tvContentCount,
                    tvSubCatCount, tvTitle);
        }
        // Example: with layoutTag absent, the first three lookups pass and id is R.id.layoutTag at
        // the break. getResourceName turns it into a name ending in id/layoutTag, and the last
        // three lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
