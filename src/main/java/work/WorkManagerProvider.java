/*
 * getInstance gets the context's WorkManagerImpl, requests its remote manager, discards it and
 * throws IllegalStateException, so it never returns.
 */
package work;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

public abstract class WorkManagerProvider {

    public static WorkManagerProvider getInstance(Context context) {
        WorkManagerImpl.getInstance(context).getRemoteWorkManager();
        throw new IllegalStateException("Unable to initialize RemoteWorkManager");
    }
}
