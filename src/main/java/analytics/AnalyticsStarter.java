/*
 * Turns on optional analytics subsystems once app settings arrive. If the crash shield has already
 * flagged this class, start does nothing. Otherwise it requests settings asynchronously, and on
 * success checks five features in turn, enabling the matching subsystem for each one reported on.
 * Throwables raised while making the request go to the crash shield.
 */
package analytics;

import com.facebook.appevents.aam.MetadataIndexer;

import com.facebook.appevents.iap.InAppPurchaseManager;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FeatureManager;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager;

import kotlin.jvm.JvmStatic;

public final class AnalyticsStarter {
  /**
   * Shared instance; the private constructor keeps any other from being made.
   */
  public static final AnalyticsStarter instance = new AnalyticsStarter();

  private AnalyticsStarter() {
  }

  @JvmStatic
  public static final void start() {
    // A class the crash shield has already flagged returns here without requesting settings again.
    if (CrashShieldHandler.isObjectCrashing(AnalyticsStarter.class)) {
      return;
    }

    try {
      // The callback runs later, so start returns before any feature is checked or enabled.
      FetchedAppSettingsManager.getAppSettingsAsync(new FetchedAppSettingsManager.FetchedAppSettingsCallback() {
        @Override
        public void onSuccess(FetchedAppSettings settings) {
          // Each check passes a boolean to a helper that enables its subsystem only when the value
          // is true; false leaves it as it was, and nothing is ever disabled.
          FeatureManager.checkFeature(FeatureManager.Feature.AAM, value -> this.enableAam(value));
          FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering, value -> this.enableRestrictiveDataFiltering(value));
          FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection, value -> this.enablePrivacyProtection(value));
          FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, value -> this.enableEventDeactivation(value));
          FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, value -> this.enableIapLogging(value));
        }

        @Override
        public void onError() {
        }

        private static void enableAam(boolean value) {
          if (value) {
            MetadataIndexer.enable();
          }
        }

        private static void enableRestrictiveDataFiltering(boolean value) {
          if (value) {
            RestrictiveDataManager.enable();
          }
        }

        private static void enablePrivacyProtection(boolean value) {
          if (value) {
            ModelManager.enable();
          }
        }

        private static void enableEventDeactivation(boolean value) {
          if (value) {
            EventDeactivationManager.enable();
          }
        }

        private static void enableIapLogging(boolean value) {
          if (value) {
            InAppPurchaseManager.enableAutoLogging();
          }
        }
      });
    } catch (Throwable throwable) {
      // Throwables from requesting settings go to the crash shield rather than to the caller.
      CrashShieldHandler.handleThrowable(throwable, AnalyticsStarter.class);
    }
  }
}
