/*
 * Decodes an SVG input stream into a Glide resource. SVG parse failures are rethrown as
 * IOException, so Glide handles them as ordinary load failures.
 */
package com.talsazo.hrd.helper.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder

import com.bumptech.glide.load.engine.Resource

import com.caverock.androidsvg.SVGParseException
import com.caverock.androidsvg.SVG

import com.bumptech.glide.load.resource.SimpleResource

import java.io.IOException
import java.io.InputStream

class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * Accepts every stream without reading it, so Glide tries any source routed here as SVG. The
     * width, height and options passed to decode are ignored.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)
            return SimpleResource(svg)
        } catch (ex: SVGParseException) {
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
