// Stand-in for com.google.mlkit:face-detection, which no registry serves here: only the members this app calls.
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

import androidx.annotation.Nullable;

/** One detected face: its box in image pixels, its landmarks and the eye-open probabilities. */
public class Face {

    private final Rect boundingBox;
    private final SparseArray<FaceLandmark> landmarks;
    @Nullable private final Float leftEyeOpenProbability;
    @Nullable private final Float rightEyeOpenProbability;

    public Face(Rect boundingBox, SparseArray<FaceLandmark> landmarks,
            @Nullable Float leftEyeOpenProbability, @Nullable Float rightEyeOpenProbability) {
        this.boundingBox = boundingBox;
        this.landmarks = landmarks;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    @Nullable
    public FaceLandmark getLandmark(int landmarkType) {
        return landmarks.get(landmarkType);
    }

    @Nullable
    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    @Nullable
    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
