/*
 * Binds the layout resource vh_material_schedule_path_center_top, whose root is a RelativeLayout,
 * to a holder of seven typed child views. Both inflate overloads build the view tree and then call
 * bind. bind resolves each child by id in a fixed order and builds the holder only when all seven
 * are found; otherwise it throws, naming the first missing id. All fields are final and assigned
 * only in the private constructor.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialSchedulePathCenterTopBinding implements ViewBinding {
    /**
     * getRoot returns this with the narrower RelativeLayout type, so callers can use
     * RelativeLayout methods without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgElement;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final ImageView imgUser;

    @NonNull
    public final LinearLayout layoutStart;

    @NonNull
    public final ImageView line1;

    @NonNull
    public final ImageView line2;

    @NonNull
    public final TextViewCustom tvStart;

    private VhMaterialSchedulePathCenterTopBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgElement, @NonNull ImageView imgStart, @NonNull ImageView imgUser,
            @NonNull LinearLayout layoutStart, @NonNull ImageView line1, @NonNull ImageView line2,
            @NonNull TextViewCustom tvStart) {
        this.rootView = rootView;
        this.imgElement = imgElement;
        this.imgStart = imgStart;
        this.imgUser = imgUser;
        this.layoutStart = layoutStart;
        this.line1 = line1;
        this.line2 = line2;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhMaterialSchedulePathCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the root's layout_ attributes
        // are then not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhMaterialSchedulePathCenterTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.vh_material_schedule_path_center_top, parent, false);
        // The inflater never attaches the root, even with a parent; attaching happens here, once,
        // and requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, but the cast runs only after all seven lookups succeed,
     * so a missing child is reported before a wrong root type is noticed.
     */
    @NonNull
    public static VhMaterialSchedulePathCenterTopBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // A break from inside this block skips the return and falls through to the error lines,
        // with id holding the lookup that failed.
        missingId: {
            id = ResourceIds.id.imgElement;
            ImageView imgElement = ViewBindings.findChildViewById(rootView, id);
            if (imgElement == null) {
                break missingId;
            }

            id = ResourceIds.id.imgStart;
            ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
            if (imgStart == null) {
                break missingId;
            }

            id = ResourceIds.id.imgUser;
            ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutStart;
            LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
            if (layoutStart == null) {
                break missingId;
            }

            id = ResourceIds.id.line1;
            ImageView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = ResourceIds.id.line2;
            ImageView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // Last lookup: if only tvStart is absent, every earlier lookup has already run and the
            // error names id/tvStart.
            id = ResourceIds.id.tvStart;
            TextViewCustom tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // Each argument has been checked non-null above; the root is cast to RelativeLayout
            // here.
            return new VhMaterialSchedulePathCenterTopBinding((RelativeLayout) rootView, imgElement,
                    imgStart, imgUser, layoutStart, line1, line2, tvStart);
        }
        // The id is turned into its resource name only on this failure path, so a successful bind
        // never calls getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
