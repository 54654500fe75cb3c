package com.facebook.ads;

/**
 * Native video ad's autoplay state described by if video has been started and how it has been started.
 */
public enum VideoAutoplayState {
    /**
     * Video has not been started yet.
     */
    NOT_STARTED(com.facebook.ads.internal.view.e.a.a_2.NOT_STARTED),

    /**
     * Video has been started by the user.
     */
    USER_STARTED(com.facebook.ads.internal.view.e.a.a_2.USER_STARTED),

    /**
     * Video has been started automatically.
     */
    AUTO_STARTED(com.facebook.ads.internal.view.e.a.a_2.AUTO_STARTED);

    /**
     * The internal state each public value maps to, kept one to one.
     */
    public final com.facebook.ads.internal.view.e.a.a_2 internalState;

    private VideoAutoplayState(com.facebook.ads.internal.view.e.a.a_2 state) {
        this.internalState = state;
    }
}
