/*
 * Supplies ImageChooseAdapter objects through one lazily built shared factory. Every get or
 * newInstance call constructs a fresh adapter.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageChooseAdapter_Factory implements Factory<ImageChooseAdapter> {
  @Override
  public ImageChooseAdapter get() {
    return newInstance();
  }

  public static ImageChooseAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageChooseAdapter newInstance() {
    return new ImageChooseAdapter();
  }

  /**
   * The holder class is loaded on the first create call, so JVM class initialization creates
   * INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    static final ImageChooseAdapter_Factory INSTANCE = new ImageChooseAdapter_Factory();
  }
}
