/*
 * Converts a decoded SVG resource into a PictureDrawable. The SVG is recorded once into a Picture,
 * and the drawable replays those canvas commands instead of parsing the SVG again; the options are
 * unused.
 */
package com.talsazo.hrd.helper.svg

import com.bumptech.glide.load.Options

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.load.engine.Resource

import com.caverock.androidsvg.SVG

import com.bumptech.glide.load.resource.SimpleResource

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable>? {
        val svg: SVG = toTranscode.get()
        val picture: Picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
