// Stand-in for Facebook Audience Network's interstitial: no ad server can be had here, so an ad
// loads when asked (onAdLoaded on the main thread), showing it displays it and logs its placement
// id, and destroy drops it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    loaded = true;
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        Log.i("InterstitialAd", "showing " + placementId);
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
