/*
 * Returns a fresh DeletionRequest.Builder per call; callers set its fields and call build().
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestFactory {
    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

}
