/*
 * Binds the vh_public_learning_header layout, giving typed references to its header area, two
 * button rows, three icons, a circular provider image and eight custom text views. inflate creates
 * the view and passes it to bind. bind checks each required child in a fixed sequence and throws,
 * naming the first one missing, so the private constructor only ever receives non-null views. The
 * root LinearLayout is held twice: privately for getRoot and in the public rootView field. Because
 * bind's cast sits midway through the lookups, the kind of failure for a wrongly typed root
 * depends on which children exist.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhPublicLearningHeaderBinding implements ViewBinding {
    /**
     * Backing field for getRoot, which bind fills with the same object as the public rootView
     * field.
     */
    private final LinearLayout rootLayout;
    public final LinearLayout btnAddToPlaylist;
    public final LinearLayout btnEnroll;
    public final RelativeLayout headerLayout;
    public final ImageView icAddToPlaylist;
    public final ImageView iconLock;
    public final ImageView iconPublicLearning;
    public final CircleImageView imgContentProvider;
    public final LinearLayout layoutContentProvider;
    public final LinearLayout layoutDate;
    /**
     * Public alias of the root. It is not a child lookup, so it never causes the missing-view
     * exception.
     */
    public final LinearLayout rootView;
    public final TextViewCustom tvAddToPlaylist;
    public final TextViewCustom tvCategory;
    public final TextViewCustom tvContentProvider;
    public final TextViewCustom tvDate;
    public final TextViewCustom tvEnroll;
    public final TextViewCustom tvId;
    public final TextViewCustom tvName;
    public final TextViewCustom tvTitle;

    /**
     * Produces an unattached header, and the caller is responsible for adding getRoot() to a
     * parent.
     */
    public static VhPublicLearningHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VhPublicLearningHeaderBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets layout params generated by the parent be
        // applied while the inflater still returns this layout's own root.
        View root = inflater.inflate(ResourceIds.layout.vh_public_learning_header, parent, false);
        // When attaching, parent must be non-null, and the view is appended as its last child
        // before binding runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the private reference to the root, the same instance as rootView.
        return this.rootLayout;
    }

    private VhPublicLearningHeaderBinding(LinearLayout rootLayout, LinearLayout btnAddToPlaylist,
                                          LinearLayout btnEnroll, RelativeLayout headerLayout,
                                          ImageView icAddToPlaylist, ImageView iconLock,
                                          ImageView iconPublicLearning,
                                          CircleImageView imgContentProvider,
                                          LinearLayout layoutContentProvider,
                                          LinearLayout layoutDate,
                                          LinearLayout rootView,
                                          TextViewCustom tvAddToPlaylist,
                                          TextViewCustom tvCategory,
                                          TextViewCustom tvContentProvider,
                                          TextViewCustom tvDate,
                                          TextViewCustom tvEnroll,
                                          TextViewCustom tvId,
                                          TextViewCustom tvName,
                                          TextViewCustom tvTitle) {
        this.rootLayout = rootLayout;
        this.btnAddToPlaylist = btnAddToPlaylist;
        this.btnEnroll = btnEnroll;
        this.headerLayout = headerLayout;
        this.icAddToPlaylist = icAddToPlaylist;
        this.iconLock = iconLock;
        this.iconPublicLearning = iconPublicLearning;
        this.imgContentProvider = imgContentProvider;
        this.layoutContentProvider = layoutContentProvider;
        this.layoutDate = layoutDate;
        this.rootView = rootView;
        this.tvAddToPlaylist = tvAddToPlaylist;
        this.tvCategory = tvCategory;
        this.tvContentProvider = tvContentProvider;
        this.tvDate = tvDate;
        this.tvEnroll = tvEnroll;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Looks up seventeen children, each nested inside the previous success, so the first null
     * skips the rest and falls through to the throw. id is set just before each lookup, so after a
     * failure it holds the id that could not be found. For example, if every view up to iconLock
     * exists but iconPublicLearning is absent, id stays at iconPublicLearning and the exception
     * names it.
     */
    public static VhPublicLearningHeaderBinding bind(View rootView) {
        int id = ResourceIds.id.btnAddToPlaylist;
        // findChildViewById walks the root's descendants and returns null rather than throwing
        // when the id is absent. The result is cast to the declared local type, so a view with
        // this id but another class throws ClassCastException.
        LinearLayout btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
        if (btnAddToPlaylist != null) {
            id = ResourceIds.id.btnEnroll;
            LinearLayout btnEnroll = ViewBindings.findChildViewById(rootView, id);
            if (btnEnroll != null) {
                id = ResourceIds.id.headerLayout;
                RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    id = ResourceIds.id.icAddToPlaylist;
                    ImageView icAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
                    if (icAddToPlaylist != null) {
                        id = ResourceIds.id.iconLock;
                        ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
                        if (iconLock != null) {
                            id = ResourceIds.id.iconPublicLearning;
                            ImageView iconPublicLearning = ViewBindings.findChildViewById(rootView, id);
                            if (iconPublicLearning != null) {
                                id = ResourceIds.id.imgContentProvider;
                                // The view with this id must be a CircleImageView from the
                                // circleimageview library for this assignment to succeed.
                                CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
                                if (imgContentProvider != null) {
                                    id = ResourceIds.id.layoutContentProvider;
                                    LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutContentProvider != null) {
                                        id = ResourceIds.id.layoutDate;
                                        LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutDate != null) {
                                            // The root is cast only after the first nine lookups
                                            // succeed. A non-LinearLayout root with one of those
                                            // nine missing therefore throws the missing-view
                                            // exception instead of ClassCastException.
                                            LinearLayout rootLayout = (LinearLayout) rootView;
                                            // From here the lookups cover the eight text views, in
                                            // alphabetical order of their ids, continuing the same
                                            // one-at-a-time chain.
                                            id = ResourceIds.id.tvAddToPlaylist;
                                            TextViewCustom tvAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAddToPlaylist != null) {
                                                id = ResourceIds.id.tvCategory;
                                                TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
                                                if (tvCategory != null) {
                                                    id = ResourceIds.id.tvContentProvider;
                                                    TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvContentProvider != null) {
                                                        id = ResourceIds.id.tvDate;
                                                        TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDate != null) {
                                                            id = ResourceIds.id.tvEnroll;
                                                            TextViewCustom tvEnroll = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvEnroll != null) {
                                                                id = ResourceIds.id.tvId;
                                                                TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvId != null) {
                                                                    id = ResourceIds.id.tvName;
                                                                    TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvName != null) {
                                                                        id = ResourceIds.id.tvTitle;
                                                                        TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTitle != null) {
                                                                            // rootLayout is passed twice, once as the private
                                                                            // root and once as the public rootView field.
                                                                            return new VhPublicLearningHeaderBinding(rootLayout, btnAddToPlaylist,
                                                                                    btnEnroll, headerLayout, icAddToPlaylist,
                                                                                    iconLock, iconPublicLearning, imgContentProvider,
                                                                                    layoutContentProvider, layoutDate,
                                                                                    rootLayout, tvAddToPlaylist,
                                                                                    tvCategory, tvContentProvider, tvDate,
                                                                                    tvEnroll, tvId, tvName,
                                                                                    tvTitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric id to its package:type/entry form, so the
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
