/*
 * Stand-in for hari.bounceview (BounceView), which no registry serves here: only the members this
 * app calls. A dialog scales in when shown; a view shrinks a little while pressed.
 */
package hari.bounceview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

public final class BounceView {

    private static final float PRESSED_SCALE = 0.95f;
    private static final long DURATION = 150L;

    private BounceView() {
    }

    public static void addAnimTo(Dialog dialog) {
        dialog.setOnShowListener(shown -> {
            if (dialog.getWindow() == null) return;
            View decor = dialog.getWindow().getDecorView();
            decor.setScaleX(0.9f);
            decor.setScaleY(0.9f);
            decor.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void addAnimTo(View view) {
        view.setOnTouchListener((touched, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touched.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION).start();
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                touched.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
            }
            return false;
        });
    }
}
