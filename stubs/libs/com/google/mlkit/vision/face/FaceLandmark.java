// Stand-in for com.google.mlkit:face-detection, which no registry serves here: only the members this app calls.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

public class FaceLandmark {

    public static final int NOSE_BASE = 6;

    private final int landmarkType;
    private final PointF position;

    public FaceLandmark(int landmarkType, PointF position) {
        this.landmarkType = landmarkType;
        this.position = position;
    }

    public PointF getPosition() {
        return position;
    }
}
