/*
 * Shows the splash layout with a circular reveal, then replaces itself with the main screen.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.evrevo.apps.railway_enquiry.R;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        final View splashView = this.findViewById(R.id.rl_splash);
        // Posting defers the work until after layout, when the view's bounds and size are known;
        // before that they read as zero.
        splashView.post(new Runnable() {
            @Override
            public final void run() {
                int centerX = (splashView.getLeft() + splashView.getRight()) / 2;
                int centerY = (splashView.getTop() + splashView.getBottom()) / 2;
                // The radius reaches the corner farthest from the center: a 1080 by 1920 view at
                // the origin has center 540,960 and radius hypot(540, 960), about 1101, so the
                // circle covers the whole view.
                float maxRadius = (float) Math.hypot(Math.max(centerX,
                        splashView.getWidth() - centerX),
                        Math.max(centerY, splashView.getHeight() - centerY));
                Animator reveal =
                        io.codetail.animation.ViewAnimationUtils.createCircularReveal(splashView, centerX, centerY, maxRadius);
                reveal.setInterpolator(new AccelerateDecelerateInterpolator());
                reveal.setDuration(1500);
                reveal.start();
            }
        });
        // The next screen opens after 4 s, 2.5 s after the 1.5 s reveal ends, unless back has
        // closed the splash by then. Because finish() runs, back does not return to the splash.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (SplashActivity.this.isFinishing()) {
                    return;
                }
                SplashActivity.this.startActivity(new Intent(
                        SplashActivity.this,
                        MainActivity.class));
                SplashActivity.this.finish();
            }
        }, 4000L);
    }
}
