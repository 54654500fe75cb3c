// Stand-in for a Facebook Audience Network view type (decompiled name i) that NativeAd treats as part of the ad.
package com.facebook.ads;

public interface i {
}
