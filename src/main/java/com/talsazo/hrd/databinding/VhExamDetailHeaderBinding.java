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
 * View binding for the exam detail header layout. It holds direct references to its required child
 * views, so the layout and this class must keep the same ids and view types. A type change in the
 * layout shows up as a ClassCastException in bind.
 */
public final class VhExamDetailHeaderBinding implements ViewBinding {
    /**
     * Private root returned by getRoot(). The trailing underscore keeps it apart from the public
     * rootView field, which is bound to the same object.
     */
    private final LinearLayout rootView_;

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
     * Holds the same LinearLayout as rootView_ and getRoot(), because bind passes the cast root
     * view for both. Code that changes this view through either reference changes the one root
     * view.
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
     * Private; instances come only from bind, which guarantees that every argument is non-null.
     * The argument order must match the field assignments below: the first LinearLayout is the
     * root, and the ninth is the same root again for rootView.
     */
    private VhExamDetailHeaderBinding(LinearLayout linearLayout, TextViewCustom textViewCustom, LinearLayout linearLayout2, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout3, LinearLayout linearLayout4, ConstraintLayout constraintLayout, FlexboxLayout flexboxLayout, FlexboxLayout flexboxLayout2, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, TextViewCustom textViewCustom2, TextViewCustom textViewCustom3, TextViewCustom textViewCustom4, TextViewCustom textViewCustom5, TextViewCustom textViewCustom6, TextViewCustom textViewCustom7, TextViewCustom textViewCustom8, TextViewCustom textViewCustom9, TextViewCustom textViewCustom10, TextViewCustom textViewCustom11, TextViewCustom textViewCustom12) {
        this.rootView_ = linearLayout;
        this.btnAddToPlaylist = textViewCustom;
        this.btnTesting = linearLayout2;
        this.headerLayout = relativeLayout;
        this.iconCompetency = imageView;
        this.iconExam = imageView2;
        this.iconLock = imageView3;
        this.iconMoreInfo = imageView4;
        this.iconPoint = imageView5;
        this.imgCover = imageView6;
        this.layoutCompetency = linearLayout3;
        this.layoutExpiryDate = linearLayout4;
        this.layoutImage = constraintLayout;
        this.layoutItemTag = flexboxLayout;
        this.layoutItemTagCompetency = flexboxLayout2;
        this.layoutPoint = linearLayout5;
        this.layoutQuestionType = linearLayout6;
        this.layoutTag = linearLayout7;
        this.layoutTiming = linearLayout8;
        this.rootView = linearLayout9;
        this.tvCategory = textViewCustom2;
        this.tvEnroll = textViewCustom3;
        this.tvExpiryDate = textViewCustom4;
        this.tvId = textViewCustom5;
        this.tvName = textViewCustom6;
        this.tvPointHead = textViewCustom7;
        this.tvProvider = textViewCustom8;
        this.tvStartDate = textViewCustom9;
        this.tvTag = textViewCustom10;
        this.tvTiming = textViewCustom11;
        this.tvTitle = textViewCustom12;
    }

    /**
     * Binds an already inflated vh_exam_detail_header view. Every child listed below is required:
     * the first lookup that returns null ends the chain and the method throws NullPointerException
     * naming that id. No binding is ever returned with a null field, so callers need not
     * null-check the public views.
     */
    public static VhExamDetailHeaderBinding bind(View view) {
        // The variable i always holds the id of the most recent lookup, so when the chain breaks,
        // the exception at the end reports exactly the id that was not found. Each new lookup must
        // set i before calling findChildViewById, or the message would name the wrong view.
        int i = ResourceIds.id.btnAddToPlaylist;
        TextViewCustom textViewCustom = (TextViewCustom) ViewBindings.findChildViewById(view, i);
        if (textViewCustom != null) {
            i = ResourceIds.id.btnTesting;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ResourceIds.id.headerLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = ResourceIds.id.iconCompetency;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ResourceIds.id.iconExam;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = ResourceIds.id.iconLock;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = ResourceIds.id.iconMoreInfo;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView4 != null) {
                                    i = ResourceIds.id.iconPoint;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView5 != null) {
                                        i = ResourceIds.id.imgCover;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView6 != null) {
                                            i = ResourceIds.id.layoutCompetency;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = ResourceIds.id.layoutExpiryDate;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout3 != null) {
                                                    i = ResourceIds.id.layoutImage;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                    if (constraintLayout != null) {
                                                        i = ResourceIds.id.layoutItemTag;
                                                        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, i);
                                                        if (flexboxLayout != null) {
                                                            i = ResourceIds.id.layoutItemTagCompetency;
                                                            FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(view, i);
                                                            if (flexboxLayout2 != null) {
                                                                i = ResourceIds.id.layoutPoint;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout4 != null) {
                                                                    i = ResourceIds.id.layoutQuestionType;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout5 != null) {
                                                                        i = ResourceIds.id.layoutTag;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout6 != null) {
                                                                            i = ResourceIds.id.layoutTiming;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout7 != null) {
                                                                                // The root view is cast only here, after every child
                                                                                // lookup above has succeeded, so a layout whose root
                                                                                // is not a LinearLayout fails with
                                                                                // ClassCastException rather than the "Missing
                                                                                // required view" exception. The same object is
                                                                                // passed twice to the constructor, once as the root
                                                                                // and once as the public rootView field.
                                                                                LinearLayout linearLayout8 = (LinearLayout) view;
                                                                                i = ResourceIds.id.tvCategory;
                                                                                TextViewCustom textViewCustom2 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                if (textViewCustom2 != null) {
                                                                                    i = ResourceIds.id.tvEnroll;
                                                                                    TextViewCustom textViewCustom3 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                    if (textViewCustom3 != null) {
                                                                                        i = ResourceIds.id.tvExpiryDate;
                                                                                        TextViewCustom textViewCustom4 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                        if (textViewCustom4 != null) {
                                                                                            i = ResourceIds.id.tvId;
                                                                                            TextViewCustom textViewCustom5 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                            if (textViewCustom5 != null) {
                                                                                                i = ResourceIds.id.tvName;
                                                                                                TextViewCustom textViewCustom6 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                                if (textViewCustom6 != null) {
                                                                                                    i = ResourceIds.id.tvPointHead;
                                                                                                    TextViewCustom textViewCustom7 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                                    if (textViewCustom7 != null) {
                                                                                                        i = ResourceIds.id.tvProvider;
                                                                                                        TextViewCustom textViewCustom8 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                                        if (textViewCustom8 != null) {
                                                                                                            i = ResourceIds.id.tvStartDate;
                                                                                                            TextViewCustom textViewCustom9 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                                            if (textViewCustom9 != null) {
                                                                                                                i = ResourceIds.id.tvTag;
                                                                                                                TextViewCustom textViewCustom10 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                                                if (textViewCustom10 != null) {
                                                                                                                    i = ResourceIds.id.tvTiming;
                                                                                                                    TextViewCustom textViewCustom11 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textViewCustom11 != null) {
                                                                                                                        i = ResourceIds.id.tvTitle;
                                                                                                                        TextViewCustom textViewCustom12 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textViewCustom12 != null) {
                                                                                                                            return new VhExamDetailHeaderBinding(linearLayout8, textViewCustom, linearLayout, relativeLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout2, linearLayout3, constraintLayout, flexboxLayout, flexboxLayout2, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, textViewCustom2, textViewCustom3, textViewCustom4, textViewCustom5, textViewCustom6, textViewCustom7, textViewCustom8, textViewCustom9, textViewCustom10, textViewCustom11, textViewCustom12);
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
        // in i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attachment. The returned root has no parent layout params
     * until a caller adds it to a container.
     */
    public static VhExamDetailHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates vh_exam_detail_header. The parent is passed to the inflater only so it can produce
     * matching layout params; attachment is always false here. When z is true the view is added to
     * viewGroup by hand before binding, so viewGroup must be non-null in that case or addView
     * throws NullPointerException.
     */
    public static VhExamDetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false on purpose: with true, inflate would return the parent rather than
        // the inflated layout, and bind would look up the children under the wrong view.
        View inflate = layoutInflater.inflate(ResourceIds.layout.vh_exam_detail_header, viewGroup, false);
        if (z) {
            // The view is added before bind runs, so if bind then throws for a missing child the
            // view stays attached to viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root LinearLayout, the same object as the public rootView field.
     */
    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView_;
    }
}
