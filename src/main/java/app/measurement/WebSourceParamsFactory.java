/*
 * Wraps the WebSourceParams.Builder constructor, passing the Uri straight through and returning a
 * new builder on each call.
 */
package app.measurement;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public abstract class WebSourceParamsFactory {
    public static WebSourceParams.Builder createWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(
                uri);
    }

}
