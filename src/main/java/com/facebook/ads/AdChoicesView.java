/*
 * Builds a small view that first shows only an icon image and, on a press, widens with an
 * animation to show a text label beside the icon; a press while widened opens a URI taken from the
 * ad. The constructor reads the text, the icon and its sizes from nativeAd.internalAd, adds a
 * TextView and an ImageView as children, and installs the touch listener. The expanded flag is
 * shared by the listener, both animations and the delayed collapse, and it decides what the next
 * press does. After a widening ends, a task posted 3000 ms later animates the view back to its
 * icon width.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.s.a.i;
import com.facebook.ads.internal.s.a.s;
import com.facebook.ads.internal.s.c.g;

public final class AdChoicesView extends RelativeLayout {
    private final Context context;
    private final NativeAd nativeAd;
    /**
     * True from the start of a widening until the delayed collapse begins; the touch listener
     * reads it to choose between opening the URI and widening.
     */
    boolean expanded = false;
    /**
     * Assigned after the listener is installed but before any touch can arrive; stays null if the
     * constructor returns early.
     */
    TextView adChoicesLabel;
    private final float density;
    private String adChoicesText;

    public AdChoicesView(Context context, final NativeAd nativeAd) {
        super(context);

        this.context = context;
        this.nativeAd = nativeAd;

        // Scale factor applied to every pixel size below, including margins, the image size and
        // the label padding.
        this.density = s.b;

        // When both checks pass, the view hides itself and returns before it creates children or a
        // touch listener, so it never responds to touches and adChoicesLabel stays null.
        if (nativeAd.internalAd.b() &&
            !nativeAd.internalAd.a().m()) {
            this.setVisibility(GONE);
            return;
        }

        this.adChoicesText = nativeAd.internalAd.o();
        // TextUtils.isEmpty covers both null and "", so either one yields the default label text.
        if (TextUtils.isEmpty(adChoicesText)) {
            adChoicesText = "AdChoices";
        }

        final com.facebook.ads.internal.o.e adChoices = nativeAd.internalAd.m();
        final NativeAd.NativeAdImage adChoicesImage = new NativeAd.NativeAdImage(adChoices);

        RelativeLayout.LayoutParams adChoicesViewParams =
            new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // Consumes each press by returning true: a press while collapsed starts the widening, and
        // a press while expanded opens the ad's URI.
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    // Ignore all but press events
                    return false;
                }

                if (expanded) {
                    // Opens nothing when internalAd.n() is null or empty; otherwise the value is
                    // parsed into a Uri and passed to g.a with the context and internalAd.u().
                    if (!TextUtils.isEmpty(nativeAd.internalAd.n())) {
                        new g();
                        g.a(
                                context,
                                Uri.parse(nativeAd.internalAd.n()),
                                nativeAd.internalAd.u());
                    }
                } else {
                    // The label's target width is its text measured at the label's own text size
                    // plus 4 density units of padding; 50 px of text at density 2 gives 58.
                    Paint myPaint = new Paint();
                    myPaint.setTextSize(adChoicesLabel.getTextSize());

                    final int labelWidth = Math.round(
                            myPaint.measureText(adChoicesText) + 4 * density);
                    // getWidth() is the current, collapsed width, for example 40 px, so endWidth
                    // becomes 98 px.
                    final int adChoicesWidth = getWidth();
                    final int endWidth = labelWidth + adChoicesWidth;
                    // Set before the animation starts, so a second press during the 300 ms
                    // widening already takes the open-URI branch.
                    expanded = true;

                    // Widens the view from the icon width to make room for the label
                    Animation anim = new Animation() {
                        @Override
                        protected final void applyTransformation(
                                float interpolatedTime,
                                Transformation t) {
                            // Grows the whole view linearly from the collapsed width to the full
                            // width while the label gets the difference; at interpolatedTime 0.5
                            // the view is 69 px wide and the label 29 px.
                            int currentWidth =
                                    (int) (adChoicesWidth +
                                    (endWidth - adChoicesWidth) *
                                    interpolatedTime);
                            AdChoicesView.this.getLayoutParams().width
                                    = currentWidth;
                            AdChoicesView.this.requestLayout();

                            adChoicesLabel.getLayoutParams().width =
                                    currentWidth - adChoicesWidth;
                            adChoicesLabel.requestLayout();
                        }

                        @Override
                        public final boolean willChangeBounds() {
                            return true;
                        }
                    };
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public final void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public final void onAnimationEnd(Animation animation) {
                            // Schedules the collapse 3000 ms after the widening ends, on the
                            // looper of the thread that runs this callback.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Skips the collapse when the flag is already false, and
                                    // clears the flag first so a press during the narrowing starts
                                    // a new widening rather than opening the URI.
                                    if (!expanded) {
                                        return;
                                    }
                                    expanded = false;

                                    Animation anim = new Animation() {
                                        @Override
                                        protected final void applyTransformation(
                                                float interpolatedTime,
                                                Transformation t) {
                                            // Mirrors the widening: the view shrinks from endWidth
                                            // back to adChoicesWidth, and the label shrinks from
                                            // its full width back to 0.
                                            int currentWidth =
                                                    (int) (endWidth +
                                                    (adChoicesWidth - endWidth) *
                                                    interpolatedTime);
                                            AdChoicesView.this.getLayoutParams().width
                                                    = currentWidth;
                                            AdChoicesView.this.requestLayout();

                                            adChoicesLabel.getLayoutParams().width =
                                                    currentWidth - adChoicesWidth;
                                            adChoicesLabel.requestLayout();
                                        }

                                        @Override
                                        public final boolean willChangeBounds() {
                                            return true;
                                        }
                                    };

                                    // setFillAfter keeps the final transformation once the 300 ms
                                    // run ends.
                                    anim.setDuration(300);
                                    anim.setFillAfter(true);
                                    AdChoicesView.this.startAnimation(anim);
                                }
                            }, 3000);
                        }

                        @Override
                        public final void onAnimationRepeat(Animation animation) {
                        }
                    });
                    anim.setDuration(300);
                    anim.setFillAfter(true);
                    AdChoicesView.this.startAnimation(anim);
                }

                return true;
            }
        });

        // The label starts with width 0, set below, so only the icon shows until a press widens
        // it.
        adChoicesLabel = new TextView(this.context);
        addView(adChoicesLabel);

        RelativeLayout.LayoutParams adChoicesLabelParams =
            new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // Ad Choices Icon
        ImageView adChoicesImageView = new ImageView(this.context);
        addView(adChoicesImageView);

        // The icon's pixel size is its b and c values times density.
        RelativeLayout.LayoutParams adChoicesImageViewParams =
            new RelativeLayout.LayoutParams(
                Math.round(adChoicesImage.internalImage.b * density),
                Math.round(adChoicesImage.internalImage.c * density));
        adChoicesImageViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adChoicesImageViewParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        adChoicesImageViewParams.setMargins(
            Math.round(4 * density),
            Math.round(density * 2),
            Math.round(density * 2),
            Math.round(2 * density));

        adChoicesImageView.setLayoutParams(adChoicesImageViewParams);
        NativeAd.loadImageInto(adChoicesImage, adChoicesImageView);

        adChoicesLabelParams.addRule(
                RelativeLayout.ALIGN_PARENT_RIGHT,
                adChoicesImageView.getId());

        adChoicesLabelParams.width = 0;

        // The collapsed size is the icon plus 4 density units of width and 2 of height; an icon b
        // of 16 at density 2 gives 40 px, which is the width getWidth() reports once the view is
        // laid out.
        adChoicesViewParams.width = Math.round(
            (adChoicesImage.internalImage.b + 4) * density);
        adChoicesViewParams.height = Math.round(
            (adChoicesImage.internalImage.c + 2) * density);
        expanded = false;
        this.setLayoutParams(adChoicesViewParams);

        adChoicesLabelParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        adChoicesLabel.setLayoutParams(adChoicesLabelParams);
        adChoicesLabel.setSingleLine();
        adChoicesLabel.setText(adChoicesText);
        // The float overload of setTextSize uses sp units.
        adChoicesLabel.setTextSize(10);
        adChoicesLabel.setTextColor(0xffbdc1c9);

        i.a(this, i.INTERNAL_AD_CHOICES_ICON);
        i.a(adChoicesLabel, i.INTERNAL_AD_CHOICES_ICON);
    }
}
