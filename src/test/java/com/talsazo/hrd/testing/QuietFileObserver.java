/*
 * Test stand-in for the device's file watcher (android.os.FileObserver), set for every test in
 * robolectric.properties. Robolectric's own shadow opens an inotify watch for each FileObserver and
 * never closes it; Sentry makes one at each app start (SplashScreenActivity), so a long suite in one
 * JVM runs out of the user's inotify instances (128 by default). No job of the app watches files.
 */
package com.talsazo.hrd.testing;

import android.os.FileObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.List;

@Implements(FileObserver.class)
public class QuietFileObserver {

    @Implementation
    protected void __constructor__(String path, int mask) {
    }

    @Implementation
    protected void __constructor__(List<File> files, int mask) {
    }

    @Implementation
    protected void startWatching() {
    }

    @Implementation
    protected void stopWatching() {
    }
}
