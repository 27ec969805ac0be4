/*
 * Holds typed references to every view the detail_scroll layout must contain, under a ScrollView
 * root. inflate builds the layout, optionally adds it to a parent, and hands the tree to bind;
 * callers with an already inflated tree call bind directly. bind looks up 29 views by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never has a null field. Instances come only from bind through the private constructor
 * and carry no state besides these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talsazo.hrd.R;

public final class DetailScrollBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ScrollView; all 29 other fields were found by searching
     * this tree.
     */
    private final ScrollView root;

    public final Barrier barrierTop;

    public final Barrier barrierMiddle;

    public final Barrier barrierBottom;

    public final Barrier barrierEnd;

    /**
     * Filled from R.id.header_title, so the field name does not match the id.
     */
    public final TextView titleText;

    public final Group headerGroup;

    /**
     * Filled from R.id.header_subtitle.
     */
    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView dividerText;

    public final Guideline guideline;

    public final TextView detailTitle;

    public final TextView detailValue;

    public final TextView detailNote;

    public final TextView detailStatus;

    public final TextView detailDate;

    public final TextView detailAmount;

    public final TextView detailCode;

    public final TextView detailOwner;

    public final TextView summaryText;

    public final TextView summaryValue;

    public final TextView summaryNote;

    public final Group secondaryGroup;

    public final TextView secondaryTitle;

    public final TextView secondaryValue;

    public final Group tertiaryGroup;

    public final TextView tertiaryTitle;

    public final TextView tertiaryValue;

    public final TextView tertiaryNote;

    public final TextView tertiaryStatus;

    /**
     * Passes a null parent and no attach, so layout_ attributes on the layout's root element are
     * not applied by the inflater.
     */
    public static DetailScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own ScrollView;
        // with true it would return parent, and bind would search and cast the wrong view. The
        // parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.detail_scroll, parent, false);
        // Attaching is done by hand after inflation; attachToParent true with a null parent throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView and returns the same instance each
     * time.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Private, so only bind can build one, and only after each argument was checked non-null.
     */
    private DetailScrollBinding(ScrollView root, Barrier barrierTop, Barrier barrierMiddle,
                                Barrier barrierBottom, Barrier barrierEnd, TextView titleText,
                                Group headerGroup, TextView subtitleText, TextView captionText,
                                TextView dividerText, Guideline guideline, TextView detailTitle,
                                TextView detailValue, TextView detailNote, TextView detailStatus,
                                TextView detailDate, TextView detailAmount, TextView detailCode,
                                TextView detailOwner, TextView summaryText, TextView summaryValue,
                                TextView summaryNote, Group secondaryGroup, TextView secondaryTitle,
                                TextView secondaryValue, Group tertiaryGroup,
                                TextView tertiaryTitle, TextView tertiaryValue,
                                TextView tertiaryNote, TextView tertiaryStatus) {
        this.root = root;
        this.barrierTop = barrierTop;
        this.barrierMiddle = barrierMiddle;
        this.barrierBottom = barrierBottom;
        this.barrierEnd = barrierEnd;
        this.titleText = titleText;
        this.headerGroup = headerGroup;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.dividerText = dividerText;
        this.guideline = guideline;
        this.detailTitle = detailTitle;
        this.detailValue = detailValue;
        this.detailNote = detailNote;
        this.detailStatus = detailStatus;
        this.detailDate = detailDate;
        this.detailAmount = detailAmount;
        this.detailCode = detailCode;
        this.detailOwner = detailOwner;
        this.summaryText = summaryText;
        this.summaryValue = summaryValue;
        this.summaryNote = summaryNote;
        this.secondaryGroup = secondaryGroup;
        this.secondaryTitle = secondaryTitle;
        this.secondaryValue = secondaryValue;
        this.tertiaryGroup = tertiaryGroup;
        this.tertiaryTitle = tertiaryTitle;
        this.tertiaryValue = tertiaryValue;
        this.tertiaryNote = tertiaryNote;
        this.tertiaryStatus = tertiaryStatus;
    }

    /**
     * findViewById searches rootView and its descendants, so rootView may itself carry one of
     * these ids. Nothing is cached; each call repeats every lookup and returns a new binding.
     */
    public static DetailScrollBinding bind(View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // Each step stores the id before looking it up, so after a break id still names the
        // missing view; e.g. if barrier_top and barrier_middle exist but barrier_bottom does not,
        // the break leaves id = R.id.barrier_bottom and no later lookup runs.
        missingId: {
            // When several views are missing, only the first in this order is reported, so fixing
            // one may reveal the next.
            id = R.id.barrier_top;
            Barrier barrierTop = rootView.findViewById(id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.barrier_middle;
            Barrier barrierMiddle = rootView.findViewById(id);
            if (barrierMiddle == null) {
                break missingId;
            }

            id = R.id.barrier_bottom;
            Barrier barrierBottom = rootView.findViewById(id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.barrier_end;
            Barrier barrierEnd = rootView.findViewById(id);
            if (barrierEnd == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // headerGroup, secondaryGroup and tertiaryGroup are ConstraintLayout Group helpers,
            // checked like any other view.
            id = R.id.header_group;
            Group headerGroup = rootView.findViewById(id);
            if (headerGroup == null) {
                break missingId;
            }

            id = R.id.header_subtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.divider_text;
            TextView dividerText = rootView.findViewById(id);
            if (dividerText == null) {
                break missingId;
            }

            // A missing Guideline fails bind the same way as a missing TextView.
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.detail_title;
            TextView detailTitle = rootView.findViewById(id);
            if (detailTitle == null) {
                break missingId;
            }

            id = R.id.detail_value;
            TextView detailValue = rootView.findViewById(id);
            if (detailValue == null) {
                break missingId;
            }

            id = R.id.detail_note;
            TextView detailNote = rootView.findViewById(id);
            if (detailNote == null) {
                break missingId;
            }

            id = R.id.detail_status;
            TextView detailStatus = rootView.findViewById(id);
            if (detailStatus == null) {
                break missingId;
            }

            id = R.id.detail_date;
            TextView detailDate = rootView.findViewById(id);
            if (detailDate == null) {
                break missingId;
            }

            id = R.id.detail_amount;
            TextView detailAmount = rootView.findViewById(id);
            if (detailAmount == null) {
                break missingId;
            }

            id = R.id.detail_code;
            TextView detailCode = rootView.findViewById(id);
            if (detailCode == null) {
                break missingId;
            }

            id = R.id.detail_owner;
            TextView detailOwner = rootView.findViewById(id);
            if (detailOwner == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.summary_value;
            TextView summaryValue = rootView.findViewById(id);
            if (summaryValue == null) {
                break missingId;
            }

            id = R.id.summary_note;
            TextView summaryNote = rootView.findViewById(id);
            if (summaryNote == null) {
                break missingId;
            }

            id = R.id.secondary_group;
            Group secondaryGroup = rootView.findViewById(id);
            if (secondaryGroup == null) {
                break missingId;
            }

            id = R.id.secondary_title;
            TextView secondaryTitle = rootView.findViewById(id);
            if (secondaryTitle == null) {
                break missingId;
            }

            id = R.id.secondary_value;
            TextView secondaryValue = rootView.findViewById(id);
            if (secondaryValue == null) {
                break missingId;
            }

            id = R.id.tertiary_group;
            Group tertiaryGroup = rootView.findViewById(id);
            if (tertiaryGroup == null) {
                break missingId;
            }

            id = R.id.tertiary_title;
            TextView tertiaryTitle = rootView.findViewById(id);
            if (tertiaryTitle == null) {
                break missingId;
            }

            id = R.id.tertiary_value;
            TextView tertiaryValue = rootView.findViewById(id);
            if (tertiaryValue == null) {
                break missingId;
            }

            id = R.id.tertiary_note;
            TextView tertiaryNote = rootView.findViewById(id);
            if (tertiaryNote == null) {
                break missingId;
            }

            id = R.id.tertiary_status;
            TextView tertiaryStatus = rootView.findViewById(id);
            if (tertiaryStatus == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeeded; the ScrollView cast comes last, so a
            // missing view is reported before a wrong root type, which throws ClassCastException.
            return new DetailScrollBinding((ScrollView) rootView, barrierTop, barrierMiddle,
                    barrierBottom, barrierEnd, titleText, headerGroup, subtitleText, captionText,
                    dividerText, guideline, detailTitle, detailValue, detailNote, detailStatus,
                    detailDate, detailAmount, detailCode, detailOwner, summaryText, summaryValue,
                    summaryNote, secondaryGroup, secondaryTitle, secondaryValue, tertiaryGroup,
                    tertiaryTitle, tertiaryValue, tertiaryNote, tertiaryStatus);
        }
        // Reached only through a break; getResourceName turns the numeric id into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps callers from meeting a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
