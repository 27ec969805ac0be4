/*
 * Carries one identification checkpoint's state, from overall and per-photo statuses through
 * consent, attempt and OTP fields, and moves it between Android components as a Parcel. The Parcel
 * constructor reads exactly what writeToParcel writes, field by field in the same order: id as a
 * plain int, the Strings through writeString and readString, and each boxed Integer, Boolean or
 * Double through writeValue and readValue so that null survives the trip. CREATOR is the entry
 * point Android uses to rebuild one.
 */
package com.talsazo.hrd.data.model.response.success.identification;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentifyStatusType;

/**
 * One identification checkpoint and its progress. Fields are public and mirrored by getters
 * because callers read it both ways; the *StatusType getters turn the numeric statuses into
 * IdentifyStatusType.
 */
public class Checkpoint implements Parcelable {
    public int id;
    public Integer status;
    public String status_label;
    public Integer method;
    public Integer send_method;
    public Integer user_send_method;
    public Boolean is_selfie;
    public Boolean is_id_card;
    public Boolean is_selfie_with_id_card;
    public Integer selfie_status;
    public Integer id_card_status;
    public Integer selfie_with_id_card_status;
    public Boolean is_selfie_completed;
    public Boolean is_id_card_completed;
    public Boolean is_selfie_with_id_card_completed;
    public Boolean is_submit_consent;
    public Boolean is_accepted_consent;
    public Boolean is_reset;
    public Boolean is_canceled;
    public Boolean is_complete_take_photo;
    public Boolean is_suggestion;
    public Integer duration_popup;
    public Double duration_left;
    public Integer attempt;
    public Integer attempt_count;
    public String datetime_resend_otp;
    public Boolean is_active_otp;
    public String datetime_end;
    public Integer validate_timeout;
    public String message_template;

    /**
     * Leaves id at 0 and every boxed field and String null until something assigns them.
     */
    public Checkpoint() {
    }

    /**
     * Rebuilds a Checkpoint from a Parcel that writeToParcel filled; outside its package and
     * subclasses the way in is CREATOR.
     */
    protected Checkpoint(Parcel in) {
        // This loader suffices because every readValue below returns a platform type, Integer,
        // Boolean or Double, which Parcel restores from its own type tag.
        ClassLoader cl = Checkpoint.class.getClassLoader();
        // id is the only primitive and is read first, matching the first writeInt in
        // writeToParcel.
        id = in.readInt();
        status = (Integer) in.readValue(cl);
        // readString returns null where writeString wrote null, so the String fields need no value
        // tag.
        status_label = in.readString();
        method = (Integer) in.readValue(cl);
        send_method = (Integer) in.readValue(cl);
        user_send_method = (Integer) in.readValue(cl);
        is_selfie = (Boolean) in.readValue(cl);
        is_id_card = (Boolean) in.readValue(cl);
        is_selfie_with_id_card = (Boolean) in.readValue(cl);
        selfie_status = (Integer) in.readValue(cl);
        id_card_status = (Integer) in.readValue(cl);
        selfie_with_id_card_status = (Integer) in.readValue(cl);
        is_selfie_completed = (Boolean) in.readValue(cl);
        is_id_card_completed = (Boolean) in.readValue(cl);
        is_selfie_with_id_card_completed = (Boolean) in.readValue(cl);
        is_submit_consent = (Boolean) in.readValue(cl);
        is_accepted_consent = (Boolean) in.readValue(cl);
        is_reset = (Boolean) in.readValue(cl);
        is_canceled = (Boolean) in.readValue(cl);
        is_complete_take_photo = (Boolean) in.readValue(cl);
        is_suggestion = (Boolean) in.readValue(cl);
        duration_popup = (Integer) in.readValue(cl);
        // The only Double field: a value written as 12.5 reads back as Double 12.5 and a written
        // null as null, so the cast holds in both cases.
        duration_left = (Double) in.readValue(cl);
        attempt = (Integer) in.readValue(cl);
        attempt_count = (Integer) in.readValue(cl);
        datetime_resend_otp = in.readString();
        is_active_otp = (Boolean) in.readValue(cl);
        datetime_end = in.readString();
        validate_timeout = (Integer) in.readValue(cl);
        message_template = in.readString();
    }

    /**
     * Must stay step for step with the Parcel constructor; adding a field to one side only shifts
     * every later read, so a Boolean slot could be cast to Integer and throw ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot carry null, which is why only the non-null int id uses it.
        dest.writeInt(id);
        dest.writeValue(status);
        dest.writeString(status_label);
        dest.writeValue(method);
        dest.writeValue(send_method);
        dest.writeValue(user_send_method);
        dest.writeValue(is_selfie);
        dest.writeValue(is_id_card);
        dest.writeValue(is_selfie_with_id_card);
        dest.writeValue(selfie_status);
        dest.writeValue(id_card_status);
        dest.writeValue(selfie_with_id_card_status);
        dest.writeValue(is_selfie_completed);
        dest.writeValue(is_id_card_completed);
        dest.writeValue(is_selfie_with_id_card_completed);
        dest.writeValue(is_submit_consent);
        dest.writeValue(is_accepted_consent);
        dest.writeValue(is_reset);
        dest.writeValue(is_canceled);
        dest.writeValue(is_complete_take_photo);
        dest.writeValue(is_suggestion);
        dest.writeValue(duration_popup);
        dest.writeValue(duration_left);
        dest.writeValue(attempt);
        dest.writeValue(attempt_count);
        dest.writeString(datetime_resend_otp);
        dest.writeValue(is_active_otp);
        dest.writeString(datetime_end);
        dest.writeValue(validate_timeout);
        dest.writeString(message_template);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() { return id; }
    /**
     * Returns the boxed value as is; it may be null, so a caller needing a boolean must check
     * before unboxing.
     */
    public Boolean is_suggestion() { return is_suggestion; }
    /**
     * Hands the raw status, which may be null, to IdentifyStatusType's companion getValue; the
     * three getters below do the same for the per-photo statuses.
     */
    public IdentifyStatusType getStatusAllType() { return IdentifyStatusType.Companion.getValue(status); }
    public IdentifyStatusType getSelfieStatusType() { return IdentifyStatusType.Companion.getValue(selfie_status); }
    public IdentifyStatusType getIdCardStatusType() { return IdentifyStatusType.Companion.getValue(id_card_status); }
    public IdentifyStatusType getSelfieWithIdCardStatusType() { return IdentifyStatusType.Companion.getValue(selfie_with_id_card_status); }

    /**
     * Android finds this static field by name; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<Checkpoint> CREATOR = new Creator<Checkpoint>() {
        @Override
        public Checkpoint createFromParcel(Parcel in) {
            return new Checkpoint(in);
        }

        @Override
        public Checkpoint[] newArray(int size) {
            return new Checkpoint[size];
        }
    };
}
