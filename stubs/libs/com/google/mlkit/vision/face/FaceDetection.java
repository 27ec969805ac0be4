// Stand-in for com.google.mlkit:face-detection, which no registry serves here: only the members this app calls.
package com.google.mlkit.vision.face;

public final class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
