/*
 * Narrows the return types of Glide's request manager so that load, as and download calls hand
 * back the app's GlideRequest, and the default-settings calls hand back GlideRequests, so
 * app-specific options stay chainable. The as method is where every request is built. The other
 * as*, download and load overloads call the base class, which creates its requests through as, so
 * their casts to GlideRequest hold.
 */
package com.talsazo.hrd.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

@SuppressWarnings("unused")
public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  // Options that are not already GlideOptions are wrapped so the app's option type is always used.
  @Override
  protected void setRequestOptions(RequestOptions requestOptions) {
    // The instanceof check keeps options that already have the app's type without wrapping them
    // again. A null argument fails instanceof and takes the wrapping branch.
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
  }

  @Override
  public GlideRequests addDefaultRequestListener(RequestListener listener) {
    // The base method returns this same manager, so the cast back to GlideRequests cannot fail.
    return (GlideRequests) super.addDefaultRequestListener(listener);
  }

  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions other) {
    return (GlideRequests) super.applyDefaultRequestOptions(other);
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Builds a fresh request tied to this manager and its context for the given resource type. The
    // GlideRequest casts in the methods below are valid because those requests come from here.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The cast holds because the base method gets its request from the overridden as, not from its
    // own constructor.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override
  public GlideRequest<File> download(Object model) {
    // The result type is File, so the finished load yields a file rather than a decoded image.
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  @SuppressWarnings("unchecked")
  public synchronized GlideRequests setDefaultRequestOptions(RequestOptions other) {
    return (GlideRequests) super.setDefaultRequestOptions(other);
  }

  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    // Each load overload goes through the base asDrawable, so it returns a Drawable request that
    // already has its model set.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  public GlideRequest<Drawable> load(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @Override
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  public GlideRequest<Drawable> load(byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> load(Object model) {
    // This overload catches model types that have no dedicated overload. Java picks the most
    // specific overload at compile time, so a String argument goes to load(String) instead.
    return (GlideRequest<Drawable>) super.load(model);
  }
}
