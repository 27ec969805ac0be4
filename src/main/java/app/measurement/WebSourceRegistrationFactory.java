/*
 * Wraps the WebSourceRegistrationRequest.Builder constructor, passing the WebSourceParams list and
 * the Uri through in that order; callers finish and build the builder.
 */
package app.measurement;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationFactory {
    public static WebSourceRegistrationRequest.Builder createWebSourceRegistrationBuilder(
            List<WebSourceParams> list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(
                list, uri);
    }

}
