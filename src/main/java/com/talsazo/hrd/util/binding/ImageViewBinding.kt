/*
 * Data-binding adapters for ImageView. They load a URL or a resource ID through Glide, set a
 * drawable or bitmap directly, or fade a view that is not clickable.
 */
package com.talsazo.hrd.util.binding

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

class ImageViewBinding {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["imageUrl", "placeHolderRes", "fallbackRes", "circleCrop", "roundedCorners"], requireAll = false)
        fun bindImageUrl(
                imageView: ImageView,
                url: String?,
                holderRes: Int?,
                fallbackRes: Int?,
                isCircle: Boolean,
                isRoundedCorners: Boolean
        ) = GlideImageLoader().loadInto(imageView, url, holderRes, fallbackRes, isCircle, isRoundedCorners)

        @JvmStatic
        @BindingAdapter("clickableView")
        fun bindClickable(imageView: ImageView, clickable: Boolean) {
            if (!clickable) {
                // Puts a mostly opaque white tint over the image so it looks faded. Setting
                // clickable to true removes the tint again.
                imageView.setColorFilter(Color.argb(200, 255, 255, 255))
            } else {
                imageView.clearColorFilter()
            }
        }

        @JvmStatic
        @BindingAdapter("srcCompat")
        fun bindSrcCompat(imageView: ImageView, drawable: Drawable?) {
            // A null drawable leaves the current image unchanged.
            if (drawable != null) {
                imageView.setImageDrawable(drawable)
            }
        }

        @JvmStatic
        @BindingAdapter("srcCompatResId")
        fun bindSrcCompatResId(imageView: ImageView, drawableResource: Int) {
            // 0 stands for no resource and becomes null, so nothing is loaded and the old image
            // stays.
            val ourDrawableReference = if (drawableResource == 0) null else drawableResource
            ourDrawableReference?.let {
                Glide.with(imageView.context)
                        .load(it)
                        .into(imageView)
            }
        }

        /* Decodes the raw resource into a bitmap before handing it to Glide. */
        @JvmStatic
        @BindingAdapter("srcCompatResIdUncacheable")
        fun bindSrcCompatResIdUncacheable(imageView: ImageView, drawableResource: Int) {
            if (drawableResource != 0) {
                // use closes the raw stream after decoding. The bitmap is decoded again on every
                // binding, and Glide receives the bitmap rather than the resource ID.
                val bitmap = imageView.context.resources.openRawResource(drawableResource).use { BitmapFactory.decodeStream(it) }

                Glide.with(imageView)
                        .load(bitmap)
                        .into(imageView)
            }
        }

        @BindingAdapter("srcCompatResIdViaBitmap")
        @JvmStatic
        fun bindSrcCompatResIdViaBitmap(imageView: ImageView, drawableResource: Int) {
            if (drawableResource != 0) {
                // Decoded the same way as in the uncacheable adapter, but the bitmap is set on the
                // view directly and Glide is not involved.
                val bm = imageView.context.resources.openRawResource(drawableResource).use { BitmapFactory.decodeStream(it) }
                imageView.setImageBitmap(bm)
            }
        }
    }
}
