/*
 * Builds typed option sets for Glide image loads. Each instance method forwards to RequestOptions
 * and casts the result back to GlideOptions, so a chain of calls keeps the subclass type. The
 * static xxxOf factories start from a fresh instance and apply one setting. The transform and
 * animation factories instead build one instance on first use, mark it autoClone, and hand that
 * same object out afterwards. A chained call may return a copy rather than this object, so callers
 * must use every return value, which is what CheckResult flags.
 */
package com.talsazo.hrd.helper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestOptions} implementation for {@link GlideApp}
 * whose methods all return {@link GlideOptions}.
 *
 * @see RequestOptions
 */
@SuppressWarnings("unused")
public final class GlideOptions extends RequestOptions implements Cloneable {
  @CheckResult
  public static GlideOptions overrideOf(int size) {
    // Each call makes a fresh instance, so the result is independent of earlier calls;
    // overrideOf(200) asks for a 200 by 200 target, the same as overrideOf(200, 200).
    return new GlideOptions().override(size);
  }

  @CheckResult
  public static GlideOptions overrideOf(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  @CheckResult
  public static GlideOptions placeholderOf(Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  @CheckResult
  public static GlideOptions errorOf(Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  @CheckResult
  public static GlideOptions placeholderOf(int drawableId) {
    return new GlideOptions().placeholder(drawableId);
  }

  @CheckResult
  public static GlideOptions errorOf(int drawableId) {
    return new GlideOptions().error(drawableId);
  }

  @CheckResult
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> other) {
    // Merges the other options into this one, and a setting present in both ends up with the
    // other's value; the cast holds because RequestOptions returns this instance or a clone of it,
    // and clone keeps the runtime class.
    return (GlideOptions) super.apply(other);
  }

  @Override
  public GlideOptions autoClone() {
    // After autoClone the object is locked, but later setter calls act on a copy instead of
    // throwing, which is what lets the cached static instances below be shared.
    return (GlideOptions) super.autoClone();
  }

  @Override
  public GlideOptions lock() {
    // Once locked, further setter calls on this instance throw instead of changing it; clone or
    // autoClone are the ways to keep modifying.
    return (GlideOptions) super.lock();
  }

  @CheckResult
  @Override
  public GlideOptions sizeMultiplier(float sizeMultiplier) {
    // Glide rejects multipliers outside 0 to 1; 0.5 requests half the target width and half the
    // target height.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
    return new GlideOptions().sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @CheckResult
  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @CheckResult
  @Override
  public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, the load fails instead of going to the source if the resource is not already
    // cached.
    return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @CheckResult
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
    return new GlideOptions().diskCacheStrategy(strategy);
  }

  @CheckResult
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @CheckResult
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  @CheckResult
  @Override
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @CheckResult
  @Override
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    // The resource-id and Drawable placeholders share one slot, so setting one clears the other.
    return (GlideOptions) super.placeholder(resourceId);
  }

  @CheckResult
  @Override
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @CheckResult
  @Override
  public GlideOptions fallback(@DrawableRes int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @CheckResult
  @Override
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @CheckResult
  @Override
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @CheckResult
  @Override
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @CheckResult
  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @CheckResult
  @Override
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @CheckResult
  @Override
  public GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  @CheckResult
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    // Stores one typed Option value; options are keyed by Option, so setting the same Option again
    // overwrites the earlier value.
    return (GlideOptions) super.set(option, value);
  }

  @CheckResult
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    // Generic factory counterpart of set, starting from empty options.
    return new GlideOptions().set(option, value);
  }

  @CheckResult
  @Override
  public GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @CheckResult
  public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
    return new GlideOptions().decode(clazz);
  }

  @CheckResult
  @Override
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    // Sets the format Glide uses when it writes bitmaps, for example to the disk cache.
    return (GlideOptions) super.encodeFormat(format);
  }

  @CheckResult
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  @CheckResult
  @Override
  public GlideOptions encodeQuality(int quality) {
    return (GlideOptions) super.encodeQuality(quality);
  }

  @CheckResult
  public static GlideOptions encodeQualityOf(int quality) {
    return new GlideOptions().encodeQuality(quality);
  }

  @CheckResult
  @Override
  public GlideOptions frame(long frameTimeMicros) {
    // Selects the video frame nearest the given time in microseconds, so frameOf(1_000_000)
    // targets the one-second mark.
    return (GlideOptions) super.frame(frameTimeMicros);
  }

  @CheckResult
  public static GlideOptions frameOf(long frameTimeMicros) {
    return new GlideOptions().frame(frameTimeMicros);
  }

  @CheckResult
  public static GlideOptions signatureOf(@NonNull Key signature) {
    return new GlideOptions().signature(signature);
  }

  @Override
  @CheckResult
  public GlideOptions format(@NonNull DecodeFormat format) {
    // Chooses the bitmap config for decodes, for example PREFER_RGB_565 to trade colour depth for
    // memory.
    return (GlideOptions) super.format(format);
  }

  @CheckResult
  @Override
  public GlideOptions disallowHardwareConfig() {
    // Keeps decodes off hardware bitmaps, which matters when pixels must be read or drawn onto a
    // software canvas.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @CheckResult
  public static GlideOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  @CheckResult
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @CheckResult
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  @CheckResult
  @Override
  public GlideOptions timeout(int value) {
    return (GlideOptions) super.timeout(value);
  }

  @CheckResult
  public static GlideOptions timeoutOf(int value) {
    return new GlideOptions().timeout(value);
  }

  @CheckResult
  @Override
  public GlideOptions optionalCenterCrop() {
    // The optional variant applies centre-crop only to resource types that have a matching
    // transformation and skips the others instead of failing the load.
    return (GlideOptions) super.optionalCenterCrop();
  }

  @CheckResult
  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  /**
   * Shared instance returned by centerCropTransform, null until the first call.
   */
  private static GlideOptions centerCropOptions;
  @CheckResult
  public static GlideOptions centerCropTransform() {
    // The first call builds and autoClones the instance, and later calls return that same object;
    // a caller chaining on it gets a copy, so what other callers share is never changed.
    if (centerCropOptions == null) {
      centerCropOptions = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  @CheckResult
  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  /**
   * Holds the lazily built shared fit-centre instance, following the same pattern as the
   * centre-crop one.
   */
  private static GlideOptions fitCenterOptions;
  @CheckResult
  public static GlideOptions fitCenterTransform() {
    if (fitCenterOptions == null) {
      fitCenterOptions = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  @CheckResult
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @CheckResult
  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  /**
   * Holds the lazily built shared centre-inside instance, built on first request.
   */
  private static GlideOptions centerInsideOptions;
  @CheckResult
  public static GlideOptions centerInsideTransform() {
    if (centerInsideOptions == null) {
      centerInsideOptions = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  @CheckResult
  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @CheckResult
  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  /**
   * Holds the lazily built shared circle-crop instance, built on first request.
   */
  private static GlideOptions circleCropOptions;
  @CheckResult
  public static GlideOptions circleCropTransform() {
    if (circleCropOptions == null) {
      circleCropOptions = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  @CheckResult
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    // Replaces any earlier bitmap transformation with this one rather than adding to it.
    return (GlideOptions) super.transform(transformation);
  }

  @SuppressWarnings({ "unchecked", "varargs" })
  @SafeVarargs
  @CheckResult
  @Override
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformation) {
    // Applies the transformations in the given order as one combined transformation; @SafeVarargs
    // is allowed only because the method is final.
    return (GlideOptions) super.transform(transformation);
  }

  @SuppressWarnings({ "unchecked", "varargs" })
  @SafeVarargs
  @CheckResult
  @Deprecated
  @Override
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformation) {
    // Deprecated spelling of the varargs transform that forwards to the superclass version.
    return (GlideOptions) super.transforms(transformation);
  }

  @CheckResult
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    // One-step factory for a single bitmap transformation on fresh options.
    return new GlideOptions().transform(transformation);
  }

  @CheckResult
  @Override
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                            @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @CheckResult
  @Override
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
                                    @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @CheckResult
  @Override
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @CheckResult
  @Override
  public GlideOptions dontTransform() {
    // Clears every transformation set so far, including one the target view's scale type would
    // otherwise add.
    return (GlideOptions) super.dontTransform();
  }

  /**
   * Holds the lazily built shared instance with transformations turned off, created on first
   * request.
   */
  private static GlideOptions noTransformationOptions;
  @CheckResult
  public static GlideOptions noTransformation() {
    if (noTransformationOptions == null) {
      noTransformationOptions = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformationOptions;
  }

  @CheckResult
  @Override
  public GlideOptions dontAnimate() {
    // Turns off animation of animated resources such as GIFs.
    return (GlideOptions) super.dontAnimate();
  }

  /**
   * Holds the lazily built shared instance with animation turned off, created on first request.
   */
  private static GlideOptions noAnimationOptions;
  @CheckResult
  public static GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @Override
  public GlideOptions clone() {
    // Returns a copy whose later changes leave this instance untouched; the cast holds because
    // clone keeps the runtime class.
    return (GlideOptions) super.clone();
  }
}
