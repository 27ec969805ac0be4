/*
 * Binds the first information layout. Its root is a LinearLayout, four included sub-layouts are
 * each wrapped in a ViewLayoutImgTextviewBinding, and one more LinearLayout is kept. The inflate
 * overloads create the tree and hand it to bind. bind checks each child in order, wraps the
 * included ones as it goes, and throws naming the first id it can't find. A returned binding has
 * every field set.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;

public final class VhDetailInfomation1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewLayoutImgTextviewBinding layout1;

    @NonNull
    public final ViewLayoutImgTextviewBinding layout2;

    @NonNull
    public final ViewLayoutImgTextviewBinding layout3;

    @NonNull
    public final ViewLayoutImgTextviewBinding layout4;

    /**
     * Found by id under the root, unlike the layoutInfo fields of the neighbouring bindings, which
     * reuse the root view itself.
     */
    @NonNull
    public final LinearLayout layoutInfo1;

    @NonNull
    public static VhDetailInfomation1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhDetailInfomation1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False returns the layout root itself instead of the parent, so bind receives the view it
        // expects.
        View root = inflater.inflate(ResourceIds.layout.vh_detail_infomation_1, parent, false);
        // Attaching happens before binding. A true flag therefore needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private VhDetailInfomation1Binding(@NonNull LinearLayout rootView,
            @NonNull ViewLayoutImgTextviewBinding layout1,
            @NonNull ViewLayoutImgTextviewBinding layout2,
            @NonNull ViewLayoutImgTextviewBinding layout3,
            @NonNull ViewLayoutImgTextviewBinding layout4,
            @NonNull LinearLayout layoutInfo1) {
        this.rootView = rootView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layoutInfo1 = layoutInfo1;
    }

    @NonNull
    public static VhDetailInfomation1Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // Four included views are looked up and wrapped in order layout1 to layout4. If
            // layout2 and layout4 are both absent, only layout2 is reported.
            id = ResourceIds.id.layout1;
            View layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }
            // The nested binding is created at once from the found view. Later lookups depend on
            // this call returning normally.
            ViewLayoutImgTextviewBinding binding_layout1 = ViewLayoutImgTextviewBinding.bind(layout1);

            id = ResourceIds.id.layout2;
            View layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }
            ViewLayoutImgTextviewBinding binding_layout2 = ViewLayoutImgTextviewBinding.bind(layout2);

            id = ResourceIds.id.layout3;
            View layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }
            ViewLayoutImgTextviewBinding binding_layout3 = ViewLayoutImgTextviewBinding.bind(layout3);

            id = ResourceIds.id.layout4;
            View layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }
            ViewLayoutImgTextviewBinding binding_layout4 = ViewLayoutImgTextviewBinding.bind(layout4);

            // ViewBindings.findChildViewById searches the root's children, not the root itself. If
            // layout_info_1 were the id of the root view, this lookup would fail.
            id = ResourceIds.id.layout_info_1;
            LinearLayout layoutInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo1 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException after all five lookups succeeded.
            return new VhDetailInfomation1Binding((LinearLayout) rootView, binding_layout1,
                    binding_layout2, binding_layout3, binding_layout4, layoutInfo1);
        }
        // For example, with only layout_info_1 absent, id is ResourceIds.id.layout_info_1 here and
        // the message ends with <package>:id/layout_info_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
