/*
 * Produces NewsUpdateDetailAdapter objects through one shared factory; get delegates to
 * newInstance, which calls the no-argument constructor, so each request gets a new adapter.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsUpdateDetailAdapter_Factory implements Factory<NewsUpdateDetailAdapter> {
  @Override
  public NewsUpdateDetailAdapter get() {
    return newInstance();
  }

  public static NewsUpdateDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsUpdateDetailAdapter newInstance() {
    return new NewsUpdateDetailAdapter();
  }

  private static final class InstanceHolder {
    /**
     * Java class initialisation runs this once, on first access to InstanceHolder, so create
     * always returns this same object.
     */
    private static final NewsUpdateDetailAdapter_Factory INSTANCE = new NewsUpdateDetailAdapter_Factory();
  }
}
