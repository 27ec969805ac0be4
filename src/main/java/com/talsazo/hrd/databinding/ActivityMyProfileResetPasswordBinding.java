/*
 * Binds the password reset screen's view tree into twenty-two public typed fields: three
 * ImageViews, three EditTextCustom fields, an included toolbar binding, four LinearLayouts, the
 * root itself and ten TextViewCustom views. The tree comes from
 * R.layout.activity_my_profile_reset_password via inflate, or from a tree passed straight to bind.
 * inflate always hands its tree to bind, which looks each view up in alphabetical order of its id
 * and throws on the first absent one. The root RelativeLayout is stored twice, privately for
 * getRoot and publicly as rootView, and both refer to the same object.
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

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The private constructor leaves bind as the only source of instances, and bind reaches it only
 * when every lookup has found its view.
 */
public final class ActivityMyProfileResetPasswordBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as the public rootView field.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The three btnShow ImageViews match the three edt fields by name only; the binding links no
     * behavior between them, so anything they do on click is wired by callers.
     */
    @NonNull
    public final ImageView btnShowConfirmPassword;

    @NonNull
    public final ImageView btnShowCurrentPassword;

    @NonNull
    public final ImageView btnShowPassword;

    @NonNull
    public final EditTextCustom edtConfirmPassword;

    @NonNull
    public final EditTextCustom edtCurrentPassword;

    @NonNull
    public final EditTextCustom edtPassword;

    /**
     * A nested binding: bind finds the include's root as a plain View and wraps it with
     * ViewToolbarBinding.bind, so the toolbar's children are reached through this object.
     */
    @NonNull
    public final ViewToolbarBinding includeToolBar;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutConfirmPassword;

    @NonNull
    public final LinearLayout layoutCurrentPassword;

    @NonNull
    public final LinearLayout layoutPassword;

    /**
     * Taken from the root itself rather than found by id, so it is never the view a missing-id
     * error names.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextViewCustom tvCancel;

    /**
     * The binding sets no text or visibility on these error views; they keep the layout's declared
     * state until a caller changes them.
     */
    @NonNull
    public final TextViewCustom tvErrorConfirmPassword;

    @NonNull
    public final TextViewCustom tvErrorCurrentPassword;

    @NonNull
    public final TextViewCustom tvErrorPassword;

    @NonNull
    public final TextViewCustom tvLastUpdate;

    @NonNull
    public final TextViewCustom tvSave;

    @NonNull
    public final TextViewCustom tvTitleCurrentPassword;

    @NonNull
    public final TextViewCustom tvTitlePassword1;

    @NonNull
    public final TextViewCustom tvTitlePassword2;

    @NonNull
    public final TextViewCustom tvTitleReset;

    /**
     * Ten parameters share the TextViewCustom type, four are LinearLayout, three ImageView and
     * three EditTextCustom. Swapping two of the same type in bind's call would still compile and
     * silently attach fields to the wrong views; arguments follow the fields' alphabetical order.
     */
    private ActivityMyProfileResetPasswordBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView btnShowConfirmPassword, @NonNull ImageView btnShowCurrentPassword,
            @NonNull ImageView btnShowPassword, @NonNull EditTextCustom edtConfirmPassword,
            @NonNull EditTextCustom edtCurrentPassword, @NonNull EditTextCustom edtPassword,
            @NonNull ViewToolbarBinding includeToolBar, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutConfirmPassword,
            @NonNull LinearLayout layoutCurrentPassword, @NonNull LinearLayout layoutPassword,
            @NonNull RelativeLayout rootView, @NonNull TextViewCustom tvCancel,
            @NonNull TextViewCustom tvErrorConfirmPassword,
            @NonNull TextViewCustom tvErrorCurrentPassword,
            @NonNull TextViewCustom tvErrorPassword, @NonNull TextViewCustom tvLastUpdate,
            @NonNull TextViewCustom tvSave, @NonNull TextViewCustom tvTitleCurrentPassword,
            @NonNull TextViewCustom tvTitlePassword1, @NonNull TextViewCustom tvTitlePassword2,
            @NonNull TextViewCustom tvTitleReset) {
        this.rootLayout = rootLayout;
        this.btnShowConfirmPassword = btnShowConfirmPassword;
        this.btnShowCurrentPassword = btnShowCurrentPassword;
        this.btnShowPassword = btnShowPassword;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtPassword = edtPassword;
        this.includeToolBar = includeToolBar;
        this.layoutBottom = layoutBottom;
        this.layoutConfirmPassword = layoutConfirmPassword;
        this.layoutCurrentPassword = layoutCurrentPassword;
        this.layoutPassword = layoutPassword;
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvErrorConfirmPassword = tvErrorConfirmPassword;
        this.tvErrorCurrentPassword = tvErrorCurrentPassword;
        this.tvErrorPassword = tvErrorPassword;
        this.tvLastUpdate = tvLastUpdate;
        this.tvSave = tvSave;
        this.tvTitleCurrentPassword = tvTitleCurrentPassword;
        this.tvTitlePassword1 = tvTitlePassword1;
        this.tvTitlePassword2 = tvTitlePassword2;
        this.tvTitleReset = tvTitleReset;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyProfileResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent and no attach; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProfileResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here so parent only lends layout params; the optional
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_my_profile_reset_password, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, and because the
        // view is added before bind, it remains attached if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProfileResetPasswordBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that after a break it names the view that was missing.
        int id;
        // Each null result breaks out of this block to the throw; the return at its end is reached
        // only with all twenty-one looked-up views present.
        missingId: {
            // Lookups follow the alphabetical order of the id names, so when several views are
            // absent the one reported is the alphabetically first, whatever their order in the
            // layout.
            id = R.id.btnShowConfirmPassword;
            ImageView btnShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnShowConfirmPassword == null) {
                break missingId;
            }

            id = R.id.btnShowCurrentPassword;
            ImageView btnShowCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnShowCurrentPassword == null) {
                break missingId;
            }

            id = R.id.btnShowPassword;
            ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnShowPassword == null) {
                break missingId;
            }

            id = R.id.edtConfirmPassword;
            EditTextCustom edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtConfirmPassword == null) {
                break missingId;
            }

            id = R.id.edtCurrentPassword;
            EditTextCustom edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtCurrentPassword == null) {
                break missingId;
            }

            id = R.id.edtPassword;
            EditTextCustom edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.includeToolBar;
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            // Runs only after the null check above, so ViewToolbarBinding.bind always receives an
            // existing view.
            ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutConfirmPassword;
            LinearLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirmPassword == null) {
                break missingId;
            }

            id = R.id.layoutCurrentPassword;
            LinearLayout layoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentPassword == null) {
                break missingId;
            }

            id = R.id.layoutPassword;
            LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            // Cast in the middle of the lookups: a root that is not a RelativeLayout throws
            // ClassCastException here, before tvCancel and the nine text views after it are
            // checked.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.tvCancel;
            TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvErrorConfirmPassword;
            TextViewCustom tvErrorConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorConfirmPassword == null) {
                break missingId;
            }

            id = R.id.tvErrorCurrentPassword;
            TextViewCustom tvErrorCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorCurrentPassword == null) {
                break missingId;
            }

            id = R.id.tvErrorPassword;
            TextViewCustom tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorPassword == null) {
                break missingId;
            }

            id = R.id.tvLastUpdate;
            TextViewCustom tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdate == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextViewCustom tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTitleCurrentPassword;
            TextViewCustom tvTitleCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCurrentPassword == null) {
                break missingId;
            }

            id = R.id.tvTitlePassword1;
            TextViewCustom tvTitlePassword1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePassword1 == null) {
                break missingId;
            }

            id = R.id.tvTitlePassword2;
            TextViewCustom tvTitlePassword2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePassword2 == null) {
                break missingId;
            }

            id = R.id.tvTitleReset;
            TextViewCustom tvTitleReset = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleReset == null) {
                break missingId;
            }

            // The root is cast again for rootLayout; it and rootView_ are the same object, which
            // is why getRoot and rootView agree.
            return new ActivityMyProfileResetPasswordBinding((RelativeLayout) rootView,
                    btnShowConfirmPassword, btnShowCurrentPassword, btnShowPassword,
                    edtConfirmPassword, edtCurrentPassword, edtPassword, binding_includeToolBar,
                    layoutBottom, layoutConfirmPassword, layoutCurrentPassword, layoutPassword,
                    rootView_, tvCancel, tvErrorConfirmPassword, tvErrorCurrentPassword,
                    tvErrorPassword, tvLastUpdate, tvSave, tvTitleCurrentPassword,
                    tvTitlePassword1, tvTitlePassword2, tvTitleReset);
        }
        // Example: if edtPassword and tvSave are both absent, the chain of checks stops at
        // edtPassword, the sixth lookup. id then holds R.id.edtPassword, the message ends with its
        // resource name, and tvSave is never examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
