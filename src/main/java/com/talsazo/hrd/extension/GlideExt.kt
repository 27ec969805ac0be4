/*
 * Loads images through the generated GlideApp, with each function fixing one mix of scaling
 * transformation, disk cache strategy, error drawable and transition. Most of them pass a String
 * URL or an Int resource id to load and then into the ImageView, so Glide's ImageView target
 * cancels any earlier request on that same view. A few use custom targets instead. One samples the
 * loaded bitmap with Palette to set a background color, and the login background variants place
 * the drawable into View.background rather than an image. Two transition variants attach a
 * RequestListener that restarts a postponed activity enter transition once the load ends, whether
 * it succeeds or fails.
 */
package com.talsazo.hrd.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.talsazo.hrd.R
import com.talsazo.hrd.R.color
import com.talsazo.hrd.R.drawable
import com.talsazo.hrd.helper.GlideApp
import com.talsazo.hrd.helper.svg.SvgSoftwareLayerSetter

/**
 * Center crops with a cross-fade. No fallback drawable is set, so a null url and a failed load
 * both show R.drawable.preload.
 */
fun ImageView.setImageCenterCrop(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().centerCrop().error(R.drawable.preload))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}


/**
 * The circle crop is cut into the bitmap itself, and dontAnimate drops the transition so the
 * result appears at once. AUTOMATIC is Glide's default disk strategy, stated here explicitly.
 */
fun ImageView.setImageCircle(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(
                    RequestOptions
                            .circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.drawable.preload)
                            .dontAnimate()
            ).into(this)
}

/**
 * fitCenter scales the whole image to fit inside the view and keeps its aspect ratio, so nothing
 * is cropped and the view may show empty bands.
 */
fun ImageView.setImageFitCenter(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(R.drawable.preload))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Same request as setImageCircle, but the error drawable is R.drawable.thumb_user instead of
 * preload.
 */
fun ImageView.setImageProfile(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(
                    RequestOptions
                            .circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.drawable.thumb_user)
                            .dontAnimate()
            ).into(this)

}

/**
 * The resource id overload sets no error drawable, so a failed load leaves the view with no image.
 */
fun ImageView.setImageCenterCrop(urlId: Int) {
    GlideApp.with(this.context).load(urlId)
            .apply(RequestOptions().centerCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * A null id reaches Glide as a null model, and with no fallback drawable set, R.drawable.preload
 * is shown.
 */
fun ImageView.setImageCircle(url: Int?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(
                    RequestOptions
                            .circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.drawable.preload)
                            .dontAnimate()
            ).into(this)
}


fun ImageView.setImageProfile(url: Int?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(
                    RequestOptions
                            .circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.drawable.thumb_user)
                            .dontAnimate()
            ).into(this)
}

/**
 * Unlike the String overload, this uses DiskCacheStrategy.ALL, which keeps both the source data
 * and the transformed result on disk.
 */
fun ImageView.setImageFitCenter(url: Int?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.preload))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Loads the url as a bitmap only to read its colors. The ImageView's image is not set, only its
 * background color. If Palette finds no dominant swatch, getDominantColor returns the white
 * default, and a failed load also sets white.
 */
fun ImageView.setBackgroundDominantColor(url: String?) {
    GlideApp.with(this.context).asBitmap()
            .centerCrop()
            .load(url)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                    // Palette.Builder.generate works in the background and calls back on the main
                    // thread, so the color is set after onResourceReady has returned.
                    Palette.Builder(bitmap).generate {
                        it?.let { pl->
                            this@setBackgroundDominantColor.setBackgroundColor(
                                    pl.getDominantColor(ContextCompat.getColor(context!!,color.white))
                            )
                        }
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    this@setBackgroundDominantColor.setBackgroundColor(
                            ContextCompat.getColor(this@setBackgroundDominantColor.context!!, color.white)
                    )
                }

                // The view keeps only a color taken from the bitmap, so clearing the request has
                // nothing to undo on it.
                override fun onLoadCleared(placeholder: Drawable?) {}

            })

}

fun ImageView.setImageCenterCropExplore(url: String?, errorImage: Int) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().centerCrop().error(errorImage))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Puts the image into the background of any View rather than into an ImageView. CustomViewTarget
 * waits for the view's measured size before loading. The color.white id is given as the error
 * drawable, and onLoadFailed also sets it as the background resource.
 */
fun View.setImageCenterCropLoginBackground(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().centerCrop().error(color.white))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : CustomViewTarget<View, Drawable>(this) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    this@setImageCenterCropLoginBackground.setBackgroundResource(color.white)
                }

                // A cleared request resets the background, since its bitmap may go back to the
                // pool.
                override fun onResourceCleared(placeholder: Drawable?) {
                    this@setImageCenterCropLoginBackground.background = placeholder
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    this@setImageCenterCropLoginBackground.background = resource
                }
            })
}

/**
 * Differs from setImageCenterCropLoginBackground only by rounded corners. The later transform call
 * replaces the centerCrop set in apply and runs its steps in order, so the image is cropped first
 * and then given a 24 pixel corner radius.
 */
fun View.setImageCenterCropLoginBackgroundWithRadius(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().centerCrop().error(color.white))
            .transform(CenterCrop(), RoundedCorners(24))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : CustomViewTarget<View, Drawable>(this) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    this@setImageCenterCropLoginBackgroundWithRadius.setBackgroundResource(color.white)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    this@setImageCenterCropLoginBackgroundWithRadius.background = placeholder
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    this@setImageCenterCropLoginBackgroundWithRadius.background = resource
                }
            })
}

/**
 * Same as the fixed-radius variant, but the corner radius in pixels comes from the caller.
 * RoundedCorners rejects a radius that is not greater than 0 with IllegalArgumentException.
 */
fun View.setImageCenterCropLoginBackgroundWithRadiusCustom(url: String?,radius:Int) {
    GlideApp.with(this.context)
        .load(url)
        .apply(RequestOptions().centerCrop().error(color.white))
        .transform(CenterCrop(), RoundedCorners(radius))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(object : CustomViewTarget<View, Drawable>(this) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                this@setImageCenterCropLoginBackgroundWithRadiusCustom.setBackgroundResource(color.white)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                this@setImageCenterCropLoginBackgroundWithRadiusCustom.background = placeholder
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                this@setImageCenterCropLoginBackgroundWithRadiusCustom.background = resource
            }
        })
}

/**
 * Center crop with R.drawable.ic_v2_document as the failure image.
 */
fun ImageView.setImageCenterCropMenu(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().centerCrop().error(R.drawable.ic_v2_document))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * centerInside only shrinks images larger than the view. Smaller images keep their own size and
 * are centered.
 */
fun ImageView.setImageCenterInside(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(R.drawable.preload))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}



/**
 * with(this) ties the request to the lifecycle of the fragment or activity holding the view. No
 * error drawable is set, so a failure leaves the view empty. Both listener callbacks start the
 * activity's postponed enter transition, so it begins whether the image arrives or not.
 */
fun ImageView.setImageCircleTransition(url: String?, activity: FragmentActivity) {
    GlideApp.with(this)
            .load(url)
            .apply(
                    RequestOptions
                            .circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            ).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    activity.supportStartPostponedEnterTransition()
                    // Returning false lets Glide go on to put the drawable into the ImageView.
                    // Returning true would mean the listener consumed the result.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    activity.supportStartPostponedEnterTransition()
                    // Returning false lets Glide carry out its usual failure handling on the
                    // target.
                    return false
                }

            }).into(this)
}

/**
 * asBitmap decodes to a Bitmap, so an animated source shows only a still frame. No transition is
 * set, so the image appears without a cross-fade.
 */
fun ImageView.setImageFitCenterBitmap(url: String?) {
    GlideApp.with(this.context).asBitmap()
            .load(url)
            .apply(
                    RequestOptions()
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.drawable.preload)
            )
            .into(this)
}

/**
 * Circle profile image with R.drawable.ic_profile as the failure image.
 */
fun ImageView.setImageProfileComment(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(
                    RequestOptions
                            .circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.drawable.ic_profile)
                            .dontAnimate()
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Requests a PictureDrawable rather than the usual Drawable. Glide can only produce one if a
 * decoder path for that class is registered in its component registry. SvgSoftwareLayerSetter is
 * attached as the request listener.
 */
fun ImageView.setImageSVG(url: String?) {
    // Uri.parse rejects null, so a null url hands Glide a null Uri, as the String overloads hand
    // null to load.
    val uri: Uri? = url?.let { Uri.parse(it) }
    GlideApp.with(this.context)
            .`as`(PictureDrawable::class.java)
            .apply(RequestOptions().centerCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())
            .load(uri)
            .into(this)
}

/**
 * Center crop with R.drawable.preload_session as the failure image.
 */
fun ImageView.setImageSession(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().centerCrop().error(R.drawable.preload_session))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Works like setImageCircleTransition but without the circle crop, and it takes a non-null url.
 * With no transformation set, into picks a fit from the ImageView's scaleType.
 */
fun ImageView.setImageTransition(url: String, activity: FragmentActivity) {
    GlideApp.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    activity.supportStartPostponedEnterTransition()
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    activity.supportStartPostponedEnterTransition()
                    return false
                }

            }).into(this)
}

/**
 * No transformation is given, so Glide derives one from the ImageView's scaleType when into is
 * called.
 */
fun ImageView.setImageUrl(url: String?) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(R.drawable.preload))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

/**
 * Center crop with a cross-fade, showing the caller's drawable id when a null or failed url is
 * loaded.
 */
fun ImageView.setImageWithErrorImage(url: String?, errorImage: Int) {
    GlideApp.with(this.context)
            .load(url)
            .apply(RequestOptions().centerCrop().error(errorImage))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}
