/*
 * Renders one session's banner inside a curriculum detail list, filling a ViewBannerSessionBinding
 * from a Session, its parent Classes and DataManager settings and dictionary text. The companion
 * factory inflates the binding and builds the holder, whose init block runs setView once, so each
 * holder shows the single session it was built with. setView works in a fixed order of passes
 * (location, QR code, instructors, type label, type styling, time and name, check-in), and later
 * passes overwrite visibilities and colours set by earlier ones. Taps on the QR code area are
 * forwarded to the supplied listener.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.banner

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.ViewBannerSessionBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils

/**
 * All data arrives through the constructor and is never reassigned, so showing another session
 * requires a new holder rather than a rebind.
 */
class SessionBannerViewHolder(
    val context: Context,
    val binding: ViewBannerSessionBinding,
    val mDataManager: DataManager,
    val mClasses: Classes,
    val mSession: Session,
    val qrcodeListener: BaseQrcodeListener.Classes
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Cast at construction, so a Context that is not an Activity throws here; it is used only to
     * resolve colours in the live-status styling.
     */
    val activity = context as Activity

    /**
     * Binding happens once, here, because no other caller of setView appears in this class.
     */
    init {
        setView()
    }

    // Session types: 1 live, 2 conference, 3 classroom, 5 external conference, 0/4 other
    fun setView() {
        // Both timestamps are parsed up front and only turned into clock text near the end, in the
        // tvTime line.
        val startDate = DateTimeUtils.isoDateTimeFormat(mSession.datetime_start)
        val endDate = DateTimeUtils.isoDateTimeFormat(mSession.datetime_end)

        binding.apply {
            when (mSession.type) {
                1 -> {
                    layoutLocation.visibility = View.INVISIBLE
                }
                else -> {
                    layoutLocation.visibility = View.VISIBLE
                    tvLocation.setTextColorExt(ResourceIds.color.white)
                    iconLocation.setImageTintListExt(ResourceIds.color.white)
                    // A null room or location becomes an empty string, so room null and location
                    // "Hall" gives ", Hall".
                    tvLocation.text = String.format("%s, %s", mSession.room ?: "", mSession.location ?: "")
                }
            }

            // Uses the non-expired enrolment check, unlike the check-in section below, which only
            // uses isEnrolled; type 0 and 4 sessions hide this again later regardless.
            if (EnrollUtils.isEnrolledWithoutExpired(mClasses.transaction) && mSession.is_display_qr_code == true) {
                layoutQrcode.visibility = View.VISIBLE
            } else {
                layoutQrcode.visibility = View.GONE
            }
            // The listener is attached even when the layout is GONE; it only fires once the layout
            // is visible.
            layoutQrcode.setOnClickListener { qrcodeListener.onQrcodeOfMyQrcodeClicked() }

            if (mSession.instructor_list!=null
                && mDataManager.instructorIsEnabled
            ) {
                tvInstructor.visibility = View.VISIBLE
                var nameInstructor = ""

                // Names are joined with ", " in list order and a null name adds an empty slot, so
                // [A, null, B] shows "A, , B"; an empty list leaves the view visible with empty
                // text.
                mSession.instructor_list!!.forEachIndexed { index, instructor ->
                    val name = instructor.name ?: ""
                    if (index==0) {
                        nameInstructor = name
                    } else {
                        nameInstructor += String.format(", %s", name)
                    }
                }
                tvInstructor.text = nameInstructor
            } else {
                tvInstructor.visibility = View.GONE
            }

            // Type 5 uses a fixed dictionary key; every other type uses type_display as the key,
            // and the !! throws if it is null, except for a type 1 session whose live status is 5,
            // which shows the "rerun" text instead.
            when (mSession.type) {
                5 -> {
                    tvType.text = mDataManager.getDict("external_conference")
                }
                1 -> {
                    if (mSession.live?.status==5) {
                        tvType.text = mDataManager.getDict("rerun")
                    } else {
                        tvType.text = mDataManager.getDict(mSession.type_display!!)
                    }
                }
                else -> {
                    tvType.text = mDataManager.getDict(mSession.type_display!!)
                }
            }

            // Runs after the location and instructor passes, so the changes here override them;
            // any type outside 0 to 5 keeps the layout's own background.
            when (mSession.type) {
                1 -> {
                    layoutItem.setBackgroundColorExt(ResourceIds.color.session_live)
                    when {
                        // Statuses 1 and 2 get identical styling; status 5 hides both icons, and
                        // any other status, including a null live object, shows the live logo
                        // instead.
                        mSession.live?.status==1 -> {
                            imgType.visibility = View.VISIBLE
                            imgType.setColorFilter(ContextCompat.getColor(activity,
                                ResourceIds.color.status_live))
                            imgLiveLogo.visibility = View.GONE
                        }
                        mSession.live?.status==2 -> {
                            imgType.visibility = View.VISIBLE
                            imgType.setColorFilter(ContextCompat.getColor(activity,
                                ResourceIds.color.status_live))
                            imgLiveLogo.visibility = View.GONE
                        }
                        mSession.live?.status==5 -> {
                            imgType.visibility = View.GONE
                            imgLiveLogo.visibility = View.GONE
                        }
                        else -> {
                            imgType.visibility = View.GONE
                            imgLiveLogo.visibility = View.VISIBLE
                        }
                    }
                }
                2 -> {
                    layoutItem.setBackgroundColorExt(ResourceIds.color.session_conference)
                    imgType.visibility = View.GONE
                }
                // Hides the location shown by the earlier location pass and swaps in the zoom icon
                // tinted white.
                5 -> {
                    layoutItem.setBackgroundColorExt(ResourceIds.color.session_conference_external)
                    imgType.visibility = View.VISIBLE
                    imgType.setImageDrawableExt(ResourceIds.drawable.ic_zoom_app)
                    imgType.setImageTintListExt(ResourceIds.color.white)
                    layoutLocation.visibility = View.GONE
                }
                3 -> {
                    layoutItem.setBackgroundColorExt(ResourceIds.color.session_classroom)
                    imgType.visibility = View.GONE
                }
                // Restyles the whole card: it re-shows the location with grey tints in place of
                // the white set earlier, and hides the QR code, check-in, type row, instructors
                // and material count whatever the earlier passes decided.
                4, 0 -> {
                    layoutItem.setBackgroundResource(ResourceIds.drawable.bg_white_stroke_gray_medium_rad_3)
                    imgType.visibility = View.GONE
                    tvName.setTextColorExt(ResourceIds.color.black)
                    layoutEtc.visibility = View.VISIBLE
                    tvTime.setBackgroundTintListExt(ResourceIds.color.gray)
                    tvTime.setTextColorExt(ResourceIds.color.black)
                    layoutType.visibility = View.GONE
                    tvInstructor.visibility = View.GONE
                    viewImageSessionMaterial.layoutMaterialCount.visibility = View.GONE

                    layoutLocation.visibility = View.VISIBLE
                    tvLocation.setTextColorExt(ResourceIds.color.gray)
                    iconLocation.setImageTintListExt(ResourceIds.color.gray)

                    layoutQrcode.visibility = View.GONE
                    layoutCheckin.visibility = View.GONE
                }
            }

            tvTime.text = String.format("%s - %s", DateTimeUtils.convertDateFormatToTime(startDate),
                DateTimeUtils.convertDateFormatToTime(endDate))
            tvName.text = mSession.name
            // Applies to every type, so the material count is always hidden once setView finishes.
            viewImageSessionMaterial.layoutMaterialCount.visibility = View.GONE

            // The first branch covers type 1 for any check_in_type, and types 3 and 5 when
            // check_in_type is 1; the check_in_type 0 branch is reached only for the remaining
            // cases.
            if (EnrollUtils.isEnrolled(mClasses.transaction)) {
                if ((mClasses.check_in_type==1
                            && (mSession.type==5 || mSession.type==3))
                    || (mSession.type==1)
                ) {
                    layoutCheckin.visibility = View.VISIBLE
                    // Checkout is only made visible here for types 3 and 5; type 1 gets the
                    // check-in row alone.
                    if (mSession.type!=1) layoutCheckout.visibility = View.VISIBLE

                    tvCheckIn.text = mDataManager.getDict("check_in")
                    tvCheckout.text = mDataManager.getDict("checkout")

                    // #00DB85 goes to each of check-in and checkout whose flag is true and #DDDDDD
                    // to each that is false or null, so a null session_qr_code paints both
                    // #DDDDDD.
                    if (mSession.session_qr_code?.is_check_in==true
                        && mSession.session_qr_code!!.is_check_out==true) {
                        tvCheckIn.setTextColorExt("#00DB85")
                        tvCheckout.setTextColorExt("#00DB85")
                        imgCheckin.setImageTintListExt("#00DB85")
                        imgCheckout.setImageTintListExt("#00DB85")
                    } else if (mSession.session_qr_code?.is_check_in==true) {
                        tvCheckIn.setTextColorExt("#00DB85")
                        tvCheckout.setTextColorExt("#DDDDDD")
                        imgCheckin.setImageTintListExt("#00DB85")
                        imgCheckout.setImageTintListExt("#DDDDDD")
                    } else if (mSession.session_qr_code?.is_check_out==true) {
                        tvCheckIn.setTextColorExt("#DDDDDD")
                        tvCheckout.setTextColorExt("#00DB85")
                        imgCheckin.setImageTintListExt("#DDDDDD")
                        imgCheckout.setImageTintListExt("#00DB85")
                    } else {
                        tvCheckIn.setTextColorExt("#DDDDDD")
                        tvCheckout.setTextColorExt("#DDDDDD")
                        imgCheckin.setImageTintListExt("#DDDDDD")
                        imgCheckout.setImageTintListExt("#DDDDDD")
                    }
                } else if (mClasses.check_in_type==0) {
                    layoutCheckin.visibility = View.VISIBLE

                    if (mSession.session_qr_code?.is_check_in==true) {
                        tvCheckIn.setTextColorExt("#00DB85")
                        imgCheckin.setImageTintListExt("#00DB85")
                    } else {
                        tvCheckIn.setTextColorExt("#DDDDDD")
                        imgCheckin.setImageTintListExt("#DDDDDD")
                    }
                }
            }

            // Runs last, so a type 1 session ends with both check-in and checkout hidden, even
            // after the enrolled branch made them visible.
            if (mSession.type==1) {
                layoutCheckin.visibility = View.GONE
                layoutCheckout.visibility = View.GONE
            }
        }

    }

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches holder views itself;
         * the binding's context, parent.context, is also the one cast to Activity.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes,
            mSession: Session,
            qrcodeClickListener: BaseQrcodeListener.Classes
        ): SessionBannerViewHolder {
            return SessionBannerViewHolder(
                parent.context,
                ViewBannerSessionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mDataManager,
                mClasses,
                mSession,
                qrcodeClickListener
            )
        }
    }
}
