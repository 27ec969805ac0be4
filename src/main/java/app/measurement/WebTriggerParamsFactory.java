/*
 * Wraps the WebTriggerParams.Builder constructor, passing the Uri straight through and returning a
 * new builder on each call.
 */
package app.measurement;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class WebTriggerParamsFactory {
    public static WebTriggerParams.Builder createWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(
                uri);
    }

}
