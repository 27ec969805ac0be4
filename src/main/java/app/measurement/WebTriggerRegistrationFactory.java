/*
 * Wraps the WebTriggerRegistrationRequest.Builder constructor, passing the WebTriggerParams list
 * and the Uri through in that order; callers finish and build the builder.
 */
package app.measurement;

import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRegistrationFactory {
    public static WebTriggerRegistrationRequest.Builder createWebTriggerRegistrationBuilder(
            List<WebTriggerParams> list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(
                list, uri);
    }

}
