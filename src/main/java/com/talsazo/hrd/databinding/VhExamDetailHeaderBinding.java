/*
 * Turns an inflated vh_exam_detail_header view tree into a binding object that holds typed
 * references to 29 of its child views plus the root itself. Both inflate methods inflate the
 * layout without attaching it, may add it to a parent by hand, and then pass the root to bind,
 * which is the only place views are looked up. bind finds each child by id in a fixed order, stops
 * at the first one that is missing and throws, so a binding is only ever built with every child
 * reference non-null. All fields are final and set once by the private constructor, so a binding
 * never changes after bind returns it.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the looked-up views for one header instance; callers read the public fields directly, and
 * each one refers to a view inside the tree returned by getRoot().
 */
public final class VhExamDetailHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot(); private, so it is reached only through that method, and it holds the
     * same object bind cast from its argument.
     */
    private final LinearLayout rootView_;

    /**
     * Each public field is final and assigned once by the constructor. Its declared type is what
     * bind's assignment casts the found view to, so the layout element with the matching id must
     * be that class or a subclass.
     */
    public final TextViewCustom btnAddToPlaylist;

    public final LinearLayout btnTesting;

    public final RelativeLayout headerLayout;

    public final ImageView iconCompetency;

    public final ImageView iconExam;

    public final ImageView iconLock;

    public final ImageView iconMoreInfo;

    public final ImageView iconPoint;

    public final ImageView imgCover;

    public final LinearLayout layoutCompetency;

    public final LinearLayout layoutExpiryDate;

    public final ConstraintLayout layoutImage;

    public final FlexboxLayout layoutItemTag;

    public final FlexboxLayout layoutItemTagCompetency;

    public final LinearLayout layoutPoint;

    public final LinearLayout layoutQuestionType;

    public final LinearLayout layoutTag;

    public final LinearLayout layoutTiming;

    /**
     * Not a child found by id but the root view itself: bind fills it with its cast argument, so
     * it is the same object that getRoot() returns.
     */
    public final LinearLayout rootView;

    public final TextViewCustom tvCategory;

    public final TextViewCustom tvEnroll;

    public final TextViewCustom tvExpiryDate;

    public final TextViewCustom tvId;

    public final TextViewCustom tvName;

    public final TextViewCustom tvPointHead;

    public final TextViewCustom tvProvider;

    public final TextViewCustom tvStartDate;

    public final TextViewCustom tvTag;

    public final TextViewCustom tvTiming;

    public final TextViewCustom tvTitle;

    /**
     * Only bind calls this, and only after all 29 lookups have succeeded, so no child argument is
     * null here. The parameter order must match the argument list in bind exactly: many
     * neighbouring parameters share a type, and a swap would compile without error and bind the
     * wrong views to fields.
     */
    private VhExamDetailHeaderBinding(LinearLayout root, TextViewCustom btnAddToPlaylist, LinearLayout btnTesting, RelativeLayout headerLayout, ImageView iconCompetency, ImageView iconExam, ImageView iconLock, ImageView iconMoreInfo, ImageView iconPoint, ImageView imgCover, LinearLayout layoutCompetency, LinearLayout layoutExpiryDate, ConstraintLayout layoutImage, FlexboxLayout layoutItemTag, FlexboxLayout layoutItemTagCompetency, LinearLayout layoutPoint, LinearLayout layoutQuestionType, LinearLayout layoutTag, LinearLayout layoutTiming, LinearLayout rootView, TextViewCustom tvCategory, TextViewCustom tvEnroll, TextViewCustom tvExpiryDate, TextViewCustom tvId, TextViewCustom tvName, TextViewCustom tvPointHead, TextViewCustom tvProvider, TextViewCustom tvStartDate, TextViewCustom tvTag, TextViewCustom tvTiming, TextViewCustom tvTitle) {
        this.rootView_ = root;
        this.btnAddToPlaylist = btnAddToPlaylist;
        this.btnTesting = btnTesting;
        this.headerLayout = headerLayout;
        this.iconCompetency = iconCompetency;
        this.iconExam = iconExam;
        this.iconLock = iconLock;
        this.iconMoreInfo = iconMoreInfo;
        this.iconPoint = iconPoint;
        this.imgCover = imgCover;
        this.layoutCompetency = layoutCompetency;
        this.layoutExpiryDate = layoutExpiryDate;
        this.layoutImage = layoutImage;
        this.layoutItemTag = layoutItemTag;
        this.layoutItemTagCompetency = layoutItemTagCompetency;
        this.layoutPoint = layoutPoint;
        this.layoutQuestionType = layoutQuestionType;
        this.layoutTag = layoutTag;
        this.layoutTiming = layoutTiming;
        this.rootView = rootView;
        this.tvCategory = tvCategory;
        this.tvEnroll = tvEnroll;
        this.tvExpiryDate = tvExpiryDate;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvPointHead = tvPointHead;
        this.tvProvider = tvProvider;
        this.tvStartDate = tvStartDate;
        this.tvTag = tvTag;
        this.tvTiming = tvTiming;
        this.tvTitle = tvTitle;
    }

    /**
     * Searches below view for each required child in the order the fields are declared, with one
     * nested if per lookup, so control reaches the constructor only when all of them are non-null.
     * Only the first missing id in that order is reported: if both iconLock and tvTitle are
     * absent, the chain stops at iconLock and the message names iconLock, never tvTitle. A view
     * that has the right id but a different class fails with ClassCastException at its assignment,
     * because findChildViewById returns a generic result that is cast there.
     */
    public static VhExamDetailHeaderBinding bind(View view) {
        // The variable id always holds the id of the most recent lookup, so when the chain breaks,
        // the exception at the end reports exactly the id that was not found. Each new lookup must
        // set id before calling findChildViewById, or the message would name the wrong view.
        int id = ResourceIds.id.btnAddToPlaylist;
        TextViewCustom btnAddToPlaylist = ViewBindings.findChildViewById(view, id);
        // No branch has an else: a null at any depth drops out of every enclosing if and reaches
        // the single throw after the chain.
        if (btnAddToPlaylist != null) {
            id = ResourceIds.id.btnTesting;
            LinearLayout btnTesting = ViewBindings.findChildViewById(view, id);
            if (btnTesting != null) {
                id = ResourceIds.id.headerLayout;
                RelativeLayout headerLayout = ViewBindings.findChildViewById(view, id);
                if (headerLayout != null) {
                    id = ResourceIds.id.iconCompetency;
                    ImageView iconCompetency = ViewBindings.findChildViewById(view, id);
                    if (iconCompetency != null) {
                        id = ResourceIds.id.iconExam;
                        ImageView iconExam = ViewBindings.findChildViewById(view, id);
                        if (iconExam != null) {
                            id = ResourceIds.id.iconLock;
                            ImageView iconLock = ViewBindings.findChildViewById(view, id);
                            if (iconLock != null) {
                                id = ResourceIds.id.iconMoreInfo;
                                ImageView iconMoreInfo = ViewBindings.findChildViewById(view, id);
                                if (iconMoreInfo != null) {
                                    id = ResourceIds.id.iconPoint;
                                    ImageView iconPoint = ViewBindings.findChildViewById(view, id);
                                    if (iconPoint != null) {
                                        id = ResourceIds.id.imgCover;
                                        ImageView imgCover = ViewBindings.findChildViewById(view, id);
                                        if (imgCover != null) {
                                            id = ResourceIds.id.layoutCompetency;
                                            LinearLayout layoutCompetency = ViewBindings.findChildViewById(view, id);
                                            if (layoutCompetency != null) {
                                                id = ResourceIds.id.layoutExpiryDate;
                                                LinearLayout layoutExpiryDate = ViewBindings.findChildViewById(view, id);
                                                if (layoutExpiryDate != null) {
                                                    id = ResourceIds.id.layoutImage;
                                                    ConstraintLayout layoutImage = ViewBindings.findChildViewById(view, id);
                                                    if (layoutImage != null) {
                                                        id = ResourceIds.id.layoutItemTag;
                                                        FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(view, id);
                                                        if (layoutItemTag != null) {
                                                            id = ResourceIds.id.layoutItemTagCompetency;
                                                            FlexboxLayout layoutItemTagCompetency = ViewBindings.findChildViewById(view, id);
                                                            if (layoutItemTagCompetency != null) {
                                                                id = ResourceIds.id.layoutPoint;
                                                                LinearLayout layoutPoint = ViewBindings.findChildViewById(view, id);
                                                                if (layoutPoint != null) {
                                                                    id = ResourceIds.id.layoutQuestionType;
                                                                    LinearLayout layoutQuestionType = ViewBindings.findChildViewById(view, id);
                                                                    if (layoutQuestionType != null) {
                                                                        id = ResourceIds.id.layoutTag;
                                                                        LinearLayout layoutTag = ViewBindings.findChildViewById(view, id);
                                                                        if (layoutTag != null) {
                                                                            id = ResourceIds.id.layoutTiming;
                                                                            LinearLayout layoutTiming = ViewBindings.findChildViewById(view, id);
                                                                            if (layoutTiming != null) {
                                                                                // The root is cast, not looked up, so id still holds
                                                                                // layoutTiming on this line. If view is not a
                                                                                // LinearLayout, this line throws ClassCastException
                                                                                // rather than the NullPointerException at the end.
                                                                                // The cast sits inside the chain, so it runs only
                                                                                // after the first 18 lookups have succeeded.
                                                                                LinearLayout rootView = (LinearLayout) view;
                                                                                // Lookups resume with the text views; id is
                                                                                // reassigned here because the cast above left it
                                                                                // naming layoutTiming.
                                                                                id = ResourceIds.id.tvCategory;
                                                                                TextViewCustom tvCategory = ViewBindings.findChildViewById(view, id);
                                                                                if (tvCategory != null) {
                                                                                    id = ResourceIds.id.tvEnroll;
                                                                                    TextViewCustom tvEnroll = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvEnroll != null) {
                                                                                        id = ResourceIds.id.tvExpiryDate;
                                                                                        TextViewCustom tvExpiryDate = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvExpiryDate != null) {
                                                                                            id = ResourceIds.id.tvId;
                                                                                            TextViewCustom tvId = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvId != null) {
                                                                                                id = ResourceIds.id.tvName;
                                                                                                TextViewCustom tvName = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvName != null) {
                                                                                                    id = ResourceIds.id.tvPointHead;
                                                                                                    TextViewCustom tvPointHead = ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvPointHead != null) {
                                                                                                        id = ResourceIds.id.tvProvider;
                                                                                                        TextViewCustom tvProvider = ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvProvider != null) {
                                                                                                            id = ResourceIds.id.tvStartDate;
                                                                                                            TextViewCustom tvStartDate = ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvStartDate != null) {
                                                                                                                id = ResourceIds.id.tvTag;
                                                                                                                TextViewCustom tvTag = ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvTag != null) {
                                                                                                                    id = ResourceIds.id.tvTiming;
                                                                                                                    TextViewCustom tvTiming = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvTiming != null) {
                                                                                                                        // Last lookup: if tvTitle is missing, id still holds
                                                                                                                        // tvTitle when control falls out of every if to the
                                                                                                                        // throw, so the message names tvTitle.
                                                                                                                        id = ResourceIds.id.tvTitle;
                                                                                                                        TextViewCustom tvTitle = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvTitle != null) {
                                                                                                                            // The single place a binding is constructed.
                                                                                                                            // rootView is passed twice, once for the private
                                                                                                                            // value getRoot() returns and once for the public
                                                                                                                            // rootView field, so both refer to the same
                                                                                                                            // LinearLayout.
                                                                                                                            return new VhExamDetailHeaderBinding(rootView, btnAddToPlaylist, btnTesting, headerLayout, iconCompetency, iconExam, iconLock, iconMoreInfo, iconPoint, imgCover, layoutCompetency, layoutExpiryDate, layoutImage, layoutItemTag, layoutItemTagCompetency, layoutPoint, layoutQuestionType, layoutTag, layoutTiming, rootView, tvCategory, tvEnroll, tvExpiryDate, tvId, tvName, tvPointHead, tvProvider, tvStartDate, tvTag, tvTiming, tvTitle);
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
        // Reached only when some lookup returned null; getResourceName turns the failing id held
        // in id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not build
     * layout params from the root element's layout_ attributes, so when getRoot() is later added
     * to a container with addView(View), it gets that container's default params.
     */
    public static VhExamDetailHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates vh_exam_detail_header. The parent is passed to the inflater only so it can produce
     * matching layout params; attachment is always false here. When attachToParent is true the view is added to
     * viewGroup by hand before binding, so viewGroup must be non-null in that case or addView
     * throws NullPointerException.
     */
    public static VhExamDetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which is the
        // view bind casts to LinearLayout. With true, inflate would return viewGroup instead.
        View root = layoutInflater.inflate(ResourceIds.layout.vh_exam_detail_header, viewGroup, false);
        if (attachToParent) {
            // The view is added after inflation but before bind, so if bind then throws, the
            // inflated view stays attached to viewGroup.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use the
     * root as a LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView_;
    }
}
