// Stand-in for Unity Ads: no ad server can be had here. initialize keeps the listener and makes
// every placement ready, telling the listener of those the app has asked about; show plays an ad
// (start, then finish COMPLETED) and logs its placement.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { COMPLETED, SKIPPED, ERROR }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;
    private static final Set<String> askedPlacements = new LinkedHashSet<String>();

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (String placementId : askedPlacements.toArray(new String[0])) {
                    listener.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        askedPlacements.add(placementId);
        return listener != null;
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        Log.i("UnityAds", "showing " + placementId);
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
