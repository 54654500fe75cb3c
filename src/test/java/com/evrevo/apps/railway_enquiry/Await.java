package com.evrevo.apps.railway_enquiry;

import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: answers from the stand-in server arrive on OkHttp's threads and Retrofit posts them to
 * the main looper, which Robolectric keeps paused; this idles it until the screen shows the answer.
 */
public final class Await {

    private Await() {
    }

    /**
     * Polls every 20 ms and idles the main looper before each check. Fails with AssertionError
     * after 15 s. The condition is checked at least once, so one that is already true returns
     * after a single idle.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void shown(View view) {
        until(() -> view.getVisibility() == View.VISIBLE);
    }
}
