/*
 * Holds typed, final references to the chat screen's views: an edit field, two ImageViews, an
 * included toolbar binding, two LinearLayouts, a loading view, a RecyclerView and three text
 * views. inflate builds R.layout.activity_message_chat and passes the tree to bind, or a caller
 * can call bind on a tree it already has. bind looks every view up in one fixed order and throws
 * on the first one absent, so a returned binding is always complete; getRoot hands back the
 * RelativeLayout root.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind calls it only
 * after every lookup has succeeded.
 */
public final class ActivityMessageChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditTextCustom edtChat;

    @NonNull
    public final ImageView iconSend;

    @NonNull
    public final ImageView imgDown;

    /**
     * A nested binding rather than a View: bind finds the include's root and wraps it with
     * ViewToolbarBinding.bind, so the toolbar's own children are reached through this object.
     */
    @NonNull
    public final ViewToolbarBinding includeToolBar;

    @NonNull
    public final LinearLayout layoutChat;

    @NonNull
    public final LinearLayout layoutNoMessage;

    @NonNull
    public final EmptyView loadingView;

    @NonNull
    public final RecyclerView rvItem;

    @NonNull
    public final TextViewCustom tvLatestMessage;

    @NonNull
    public final TextViewCustom tvNoMessage;

    @NonNull
    public final TextViewCustom tvNoMessageDesc;

    private ActivityMessageChatBinding(@NonNull RelativeLayout rootView,
            @NonNull EditTextCustom edtChat, @NonNull ImageView iconSend,
            @NonNull ImageView imgDown, @NonNull ViewToolbarBinding includeToolBar,
            @NonNull LinearLayout layoutChat, @NonNull LinearLayout layoutNoMessage,
            @NonNull EmptyView loadingView, @NonNull RecyclerView rvItem,
            @NonNull TextViewCustom tvLatestMessage, @NonNull TextViewCustom tvNoMessage,
            @NonNull TextViewCustom tvNoMessageDesc) {
        this.rootView = rootView;
        this.edtChat = edtChat;
        this.iconSend = iconSend;
        this.imgDown = imgDown;
        this.includeToolBar = includeToolBar;
        this.layoutChat = layoutChat;
        this.layoutNoMessage = layoutNoMessage;
        this.loadingView = loadingView;
        this.rvItem = rvItem;
        this.tvLatestMessage = tvLatestMessage;
        this.tvNoMessage = tvNoMessage;
        this.tvNoMessageDesc = tvNoMessageDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach give a detached tree; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params for the
        // root; attaching, when asked for, happens in the next step.
        View root = inflater.inflate(R.layout.activity_message_chat, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
        // view is added before bind runs, so it stays in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageChatBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still names the view that was not
        // found.
        int id;
        // Every null lookup breaks out of this labeled block; only a run with no break reaches the
        // return, otherwise control drops to the throw below.
        missingId: {
            id = R.id.edtChat;
            EditTextCustom edtChat = ViewBindings.findChildViewById(rootView, id);
            if (edtChat == null) {
                break missingId;
            }

            id = R.id.iconSend;
            ImageView iconSend = ViewBindings.findChildViewById(rootView, id);
            if (iconSend == null) {
                break missingId;
            }

            id = R.id.imgDown;
            ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.includeToolBar;
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

            id = R.id.layoutChat;
            LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutChat == null) {
                break missingId;
            }

            id = R.id.layoutNoMessage;
            LinearLayout layoutNoMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoMessage == null) {
                break missingId;
            }

            id = R.id.loadingView;
            EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rvItem;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = R.id.tvLatestMessage;
            TextViewCustom tvLatestMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestMessage == null) {
                break missingId;
            }

            id = R.id.tvNoMessage;
            TextViewCustom tvNoMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMessage == null) {
                break missingId;
            }

            id = R.id.tvNoMessageDesc;
            TextViewCustom tvNoMessageDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMessageDesc == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all lookups succeed, and throws
            // ClassCastException if the root is some other kind of view.
            return new ActivityMessageChatBinding((RelativeLayout) rootView, edtChat, iconSend,
                    imgDown, binding_includeToolBar, layoutChat, layoutNoMessage, loadingView,
                    rvItem, tvLatestMessage, tvNoMessage, tvNoMessageDesc);
        }
        // Example: lookups run alphabetically from edtChat; if only layoutChat is absent, the
        // first four succeed and id still equals R.id.layoutChat at the break. getResourceName
        // gives a name of the form package:id/layoutChat, which is appended to the message, and
        // the six later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
