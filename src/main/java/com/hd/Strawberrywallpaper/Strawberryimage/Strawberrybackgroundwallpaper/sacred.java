package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public  class sacred {
    public  static String cuban;
    public  static String causal ="";
    public  static String gonna ="";
    public static String pushes="";
    public static String reasons="";
    private static Context pets;
    private static Activity krishnadeva;
    private static Activity spice;
    private static Context taha;
    public static  String tied;
    private static SharedPreferences yielded;
    private static String network;
    private static int countdownRequestCode;
    private static InterstitialAd demi;
    private static com.facebook.ads.InterstitialAd successive;
    private static com.facebook.ads.InterstitialAd spot;
    private static AdRequest esta;
    private static String envelopes;
    private static String facebookNetwork;
    private static String unityNetwork;
    private static String tubular;
    private static String href;
    private static int loadRequests;
    public static String daman;
    private static String another;
    private static String googleNetwork;
    private static boolean useLoadedAd;
    public static  String requestKey;
    public static com.google.android.gms.ads.InterstitialAd faith;
    /* --Counts this call for the key and tells whether an ad is due-- */
    public static Boolean isAdDue(Activity krishnadeva, String sign, Long skipCalls, Long interval, Long drawLimit) {
        // The counter is stored under "dollar"+sign in the "cherokee" preferences, so it survives
        // restarts and is kept separately for each sign.
        yielded = krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        SharedPreferences.Editor regev = yielded.edit();
        String undo = "dollar" + sign;
        // This call counts itself before the test, so the first call sees 1.
        long calls = yielded.getLong(undo, 0);
        calls++;
        regev.putLong(undo, calls);
        regev.apply();
        yielded = krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        // The launch's draw, read from "slam"+sign; this method reads it but never increments it.
        Long draw =  yielded.getLong("slam" + sign, 0);
        // Worked example with skipCalls=2 and interval=3: calls 3, 6, 9 give afterSkip 0, 3, 6 and
        // return true, and every other call returns false.
        Long afterSkip = calls - skipCalls - 1;
        // Because of short-circuiting, interval is used as a divisor only once calls exceeds skipCalls;
        // a zero interval then throws ArithmeticException, and a null argument throws on unboxing.
        if (calls > skipCalls && afterSkip%interval == 0 && draw<drawLimit ) return true;
        else return false;
    }
    /* --Loads an interstitial of the active network and shows it once loaded-- */
    public static void loadAndShow(String unitId, final Activity krishnadeva, final Long waitMillis, final String clickKey)  {
        // Listeners created below read the static yielded when they fire, not the value from this
        // call.
        yielded = krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        try {
            sacred.krishnadeva = krishnadeva;
            taha = krishnadeva;
            // tied is the key under which clicks from this load are counted.
            sacred.tied = clickKey;
            requestKey = sacred.tied;
            // A nonzero loadRequests tells isPreloaded that at least one load has been requested.
            loadRequests += 1;
            // network must already be set by setNetwork; if it is null, this throws and the catch below
            // handles it.
            if (network.equals(googleNetwork)) {
                demi = new InterstitialAd(krishnadeva);
                demi.setAdUnitId(unitId);
                esta = new AdRequest.Builder().build();
                demi.setAdListener(new AdListener() {
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor regev = yielded.edit();
                        // java.sql.Date prints as year-month-day; removing the dashes gives one
                        // counter per day, for example "authorized" + yyyymmdd + tied.
                        String undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+tied;
                        regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                        // A second counter for the same day is kept under the stored "intent"
                        // string.
                        undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                        regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                        regev.apply();
                        // The preferences are read again after apply so later reads use the same
                        // handle.
                        yielded = sacred.krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                    }
                    @Override public void onAdClosed() { }
                    @Override public void onAdFailedToLoad(int errorCode) {System.out.println(errorCode + tubular);
                        if(yielded.getBoolean("tune",false))Toast.makeText(taha,errorCode + tubular, Toast.LENGTH_LONG).show();
                    }
                    // On load the Google ad goes through showLoaded, which counts the show and may open
                    // neat before the ad is shown.
                    @Override public void onAdLoaded() { if(demi!=null)sacred.showLoaded(sacred.krishnadeva,waitMillis,clickKey); }
                    @Override public void onAdOpened() {}
                });
                demi.loadAd(esta);
            }
            else if(network.equals(facebookNetwork)) {
                spot = new com.facebook.ads.InterstitialAd(krishnadeva, unitId);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {System.out.println(adError.getErrorMessage());
                        if (yielded.getBoolean("tune", false))
                            Toast.makeText(taha, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }


                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The Facebook ad is shown as soon as it loads, without going through
                        // showLoaded, so no "configured" count is made for it.
                        if (spot != null) spot.show();

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor regev = yielded.edit();
                        String undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+tied;
                        regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                        undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                        regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                        regev.apply();
                        yielded = sacred.krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                    }
                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                spot.setAdListener(interstitialAdListener);
                spot.loadAd();
            }
            else if(network.equals(unityNetwork))
            {
                // unitId must be "first#second": the first part is passed to UnityAds.initialize and
                // the second is the placement. For example "abc#video" gives pushes "abc" and
                // reasons "video".
                String[] split1 = unitId.split("#");
                pushes="";reasons = "";
                if (split1.length==2) {
                    pushes = split1[0];reasons =split1[1];
                    // A placement that is already ready is shown at once; else it is shown once
                    // initialize reports it ready.
                    if (!UnityAds.isReady(reasons)) {
                        IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                                // The ad is shown only for this placement; ready events for other
                                // placements are ignored.
                                if (placementId.equals(reasons)) {
                                    UnityAds.show(sacred.krishnadeva, reasons);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                                // Completed and errored plays both add to the click counters; a
                                // skip adds nothing.
                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor regev = yielded.edit();
                                    String undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+tied;
                                    regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                                    undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                                    regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                                    regev.apply();
                                    yielded = sacred.krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {


                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor regev = yielded.edit();
                                    String undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+tied;
                                    regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                                    undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                                    regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                                    regev.apply();
                                    yielded = sacred.krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {System.out.println(message);
                                if(yielded.getBoolean("tune",false))Toast.makeText(taha,message, Toast.LENGTH_LONG).show();


                            }

                        };
                        UnityAds.initialize(krishnadeva, pushes, unityAdsListener, yielded.getBoolean("tune", false));
                    } else UnityAds.show(krishnadeva, reasons);
                } else if (yielded.getBoolean("tune", false))
                    Toast.makeText(taha, yielded.getString("rulings",envelopes), Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e){System.out.println(e.getMessage());
            if(yielded.getBoolean("tune",false))Toast.makeText(taha,e.getMessage(), Toast.LENGTH_LONG).show();


        }

    }
    /* --Preloads an interstitial of the active network-- */
    public static void preload(String unitId, final Activity krishnadeva, final String cuban)  {
        // Preloads only; the ad is shown later by showPreloaded through showAd. Each call replaces the ad
        // object held for the active network.
        yielded = krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        try {
            sacred.krishnadeva = krishnadeva;
            taha = krishnadeva;
            // Clicks on the Google and Facebook ads are counted under cuban as it stands when the
            // click happens, so a later preload call changes the key.
            sacred.cuban = cuban;
            requestKey = cuban;
            loadRequests += 1;
            // faith and successive are kept apart from demi and spot, so the ad loaded here and
            // the one loaded by loadAndShow do not overwrite each other.
            if (network.equals(googleNetwork)) {
                faith = new com.google.android.gms.ads.InterstitialAd(krishnadeva);
                faith.setAdUnitId(unitId);
                esta = new AdRequest.Builder().build();
                faith.setAdListener(new com.google.android.gms.ads.AdListener() {

                    public void onAdLeftApplication() {
                        SharedPreferences.Editor regev = yielded.edit();
                        String undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+sacred.cuban;
                        regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                        undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                        regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                        regev.apply();
                        yielded = sacred.krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                    }
                    @Override public void onAdClosed() {  }
                    @Override public void onAdFailedToLoad(int errorCode) {Log.e("suggesting", errorCode + tubular);
                        if(yielded.getBoolean("tune",false))Toast.makeText(taha,errorCode + tubular, Toast.LENGTH_LONG).show();
                    }
                    @Override public void onAdLoaded() { }
                    @Override public void onAdOpened() {}
                });
                faith.loadAd(esta);
            }
            else if(network.equals(facebookNetwork)) {
                successive = new com.facebook.ads.InterstitialAd(krishnadeva, unitId);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("suggesting", adError.getErrorMessage()+ tubular);
                        if (yielded.getBoolean("tune", false))
                            Toast.makeText(taha,adError.getErrorMessage(), Toast.LENGTH_LONG).show();

                    }


                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor regev = yielded.edit();
                        String undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+sacred.cuban;
                        regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                        undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                        regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                        regev.apply();
                        yielded = sacred.krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                successive.setAdListener(interstitialAdListener);
                successive.loadAd();
            }
            else if(network.equals(unityNetwork))
            {
                String[] split1 = unitId.split("#");
                causal="";gonna="";
                if (split1.length==2) {
                    // causal is the value passed to initialize and gonna is the placement that
                    // showAd shows when useLoadedAd is false.
                    causal= split1[0];gonna=split1[1];
                    if (!UnityAds.isReady(gonna)) {
                        IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {

                            }

                            @Override
                            public void onUnityAdsStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                                if (result == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor regev = yielded.edit();
                                    // Unity finish events from this preload are counted under
                                    // tied, not cuban.
                                    String undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+tied;
                                    regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                                    undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                                    regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                                    regev.apply();
                                    yielded = sacred.krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {


                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor regev = yielded.edit();
                                    String undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+tied;
                                    regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                                    undo = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                                    regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                                    regev.apply();
                                    yielded = sacred.krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {System.out.println(message);
                                if(yielded.getBoolean("tune",false))Toast.makeText(taha,message, Toast.LENGTH_LONG).show();


                            }

                        };
                        UnityAds.initialize(krishnadeva, causal, unityAdsListener, yielded.getBoolean("tune", false));
                    }
                }
            } else if (yielded.getBoolean("tune", false))
                Toast.makeText(taha,taha.getSharedPreferences("cherokee", Context.MODE_PRIVATE).getString("rulings",envelopes), Toast.LENGTH_LONG).show();
        }
        catch (Exception e){System.out.println(e.getMessage());
            Log.e("suggesting",e.getMessage()+ tubular);
            if(yielded.getBoolean("tune",false))Toast.makeText(taha,e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }

    /* --Tells whether the preloaded ad is ready for this activity-- */
    public static boolean isPreloaded(Activity krishnadeva) {
        // Returns true only when the ad was preloaded from an activity of the same local class
        // name.
        if(sacred.krishnadeva == null) return false;
        if(krishnadeva == null) return false;
        yielded = krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        if(!(sacred.krishnadeva.getLocalClassName().equals(krishnadeva.getLocalClassName()))) return false;
        try {
            if (loadRequests == 0) return false;
            if (network.equals(googleNetwork)) {
                if (faith == null) return false;
                else return faith.isLoaded();
            }
            else  if (network.equals(facebookNetwork)) {
                if (successive == null) return false;
                return successive.isAdLoaded();
            }
            else  if (network.equals(unityNetwork)) {
                // Only pushes and reasons are cleared; the gonna placement used by the preload is
                // left as it is.
                pushes="";reasons = "";
                return UnityAds.isReady(gonna);
            }
            else {
                if (yielded.getBoolean("tune", false))
                    Toast.makeText(pets, yielded.getString("rulings",envelopes), Toast.LENGTH_LONG).show();
                return false;
            }
        } catch (Exception e) {Log.e("suggesting",e.getMessage()+ tubular);
            if(yielded.getBoolean("tune",false))Toast.makeText(pets,e.getMessage(), Toast.LENGTH_LONG).show();
            return false;
        }
    }
    /* --Counts a show request and shows the preloaded ad, going through neat first when waitMillis is set-- */
    public static void showPreloaded(final Activity spice,final long waitMillis,final String daman) {
        // useLoadedAd set to false makes showAd show the ad loaded by preload.
        yielded = spice.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        useLoadedAd = false;
        try {
            sacred.spice = spice;
            pets = spice.getApplicationContext();
            // A different activity class stops this call before anything is counted. If preload has
            // never run, krishnadeva is null and the catch handles the error.
            if (!(krishnadeva.getLocalClassName().equals(sacred.spice.getLocalClassName()))) {
                if (yielded.getBoolean("tune", false))
                    Toast.makeText(pets, yielded.getString("cdrom",envelopes), Toast.LENGTH_LONG).show();
                return;
            }
            sacred.daman = daman;
            SharedPreferences.Editor regev = yielded.edit();
            // Adds one to the daily "configured" show-request counters, one keyed by daman and one
            // by "intent".
            String undo = "configured"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+daman;
            regev.putLong(undo, yielded.getLong(undo, 0) + 1);
            undo = "configured"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
            regev.putLong(undo, yielded.getLong(undo, 0) + 1);
            regev.apply();
            yielded = spice.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
            // A nonzero waitMillis opens neat with request code countdownRequestCode; the ad is shown
            // only when onCountdownResult later receives RESULT_OK.
            if (waitMillis != 0) {
                Intent mp = new Intent(pets, neat.class);
                mp.putExtra("epstein", waitMillis);
                mp.putExtra("penalty",yielded.getString("penalty",envelopes));
                sacred.spice.startActivityForResult(mp,countdownRequestCode);

            } else showAd();
        }   catch (Exception e) {
            Log.e("suggesting",e.getMessage()+ tubular);
            if(yielded.getBoolean("tune",false))Toast.makeText(pets,e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /* --Counts a show request and shows the ad loaded by loadAndShow, going through neat first when waitMillis is set-- */
    public static void showLoaded(final Activity krishnadeva, final long waitMillis, final String daman)  {
        yielded = krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        // useLoadedAd set to true makes showAd show the ad loaded by loadAndShow.
        useLoadedAd = true;
        try {

                sacred.daman = daman;
                SharedPreferences.Editor regev = yielded.edit();
                String undo = "configured"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+daman;
                regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                undo = "configured"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+yielded.getString("intent",envelopes) ;
                regev.putLong(undo, yielded.getLong(undo, 0) + 1);
                regev.apply();
                yielded = krishnadeva.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                if (waitMillis != 0) {
                    // Only on the neat path, freeware is set from "manendra" here; showAd sets it
                    // again from "safari" just before showing.
                    yielded.edit().putString("freeware", yielded.getString("manendra", envelopes)).apply();
                    Intent mp = new Intent(taha, neat.class);
                    mp.putExtra("epstein", waitMillis);
                    mp.putExtra("penalty", yielded.getString("penalty", envelopes));
                    sacred.krishnadeva.startActivityForResult(mp, countdownRequestCode);

                } else sacred.showAd();
        } catch (Exception e) {
            if(yielded.getBoolean("tune",false))Toast.makeText(taha,e.getMessage(), Toast.LENGTH_LONG).show();

        }


    }



    /* --Reads the ad configuration once-- */
    public static void readConfig(final Activity sydney) {

        // Runs once: after facebookNetwork is read, later calls change nothing. It must run before the
        // date-keyed counters, because before it href is null and building a key throws.
        if (facebookNetwork == null)   {
            yielded = sydney.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
            loadRequests = 0;
            envelopes =  "";
            tubular =  yielded.getString("bulldog",envelopes);
            another =  yielded.getString("dart",envelopes);
            facebookNetwork =  yielded.getString("unwilling",envelopes);
            googleNetwork =  yielded.getString("shift",envelopes);
            unityNetwork =  yielded.getString("util",envelopes);
            // "magician" must hold an integer string, since it becomes the request code that
            // onCountdownResult matches; a value that is not a number throws NumberFormatException.
            countdownRequestCode = Integer.parseInt( yielded.getString("magician",another));
            // The dash removed from the date in every counter key.
            href =  "-";
        }
    }

    /* --Sets the active ad network-- */
    public static void setNetwork(String name) {
        // Lowercased here, so the stored network names are matched only if they are lowercase as
        // well.
        network = name.toLowerCase();
    }
    /* --Today's show count for the key-- */
    public static long todayShows(final Activity sydney,final String facebook) {
        // This key must match the format written by showPreloaded and showLoaded, or the count reads 0.
        String undo  = "configured"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+ facebook;
        yielded = sydney.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        return yielded.getLong(undo, 0);
    }
    /* --Today's click count for the key-- */
    public static long todayClicks(final Activity sydney,final String facebook) {
        // This key must match the format written by the click and finish handlers.
        String undo  = "authorized"+ new Date(System.currentTimeMillis()).toString().replace(href,envelopes)+ facebook;
        yielded = sydney.getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        return yielded.getLong(undo, 0);
    }
    /* --Shows the ad when neat returns OK-- */
    static void onCountdownResult(int requestCode, int resultCode, Intent data) {
        // Only the request code that showPreloaded and showLoaded used to open neat leads to the ad being
        // shown.
        if (requestCode==countdownRequestCode && resultCode==Activity.RESULT_OK) {
            showAd();
        }
    }
    /* --Shows the loaded ad of the active network-- */
    static void showAd() {
        try {
            // The value is written to freeware before every show, even when the ad object is null.
            String boost = yielded.getString("safari",envelopes);
            if (!(network.equals( googleNetwork) ||network.equals( facebookNetwork)
                    ||network.equals( unityNetwork))) {
                if (yielded.getBoolean("tune", false))
                    Toast.makeText(pets, yielded.getString("rulings",envelopes), Toast.LENGTH_LONG).show();
                return;
            }
            if (network.equals( googleNetwork)) {
                if (useLoadedAd) {
                    if (demi != null) {
                        yielded.edit().putString("freeware", boost).apply();
                        demi.show();
                    }
                } else {
                    if (faith != null) {
                        yielded.edit().putString("freeware", boost).apply();
                        faith.show();
                    }
                }
            }
            else if (network.equals( facebookNetwork)) {
                if (useLoadedAd) {
                    if (spot != null) {
                        yielded.edit().putString("freeware", boost).apply();
                        spot.show();
                    }
                } else {
                    if (successive != null) {
                        yielded.edit().putString("freeware", boost).apply();
                        successive.show();
                    }
                }
            }
            else {
                // unityNetwork is the only network left here because of the earlier return.
                if (useLoadedAd) {
                    yielded.edit().putString("freeware", boost).apply();
                    UnityAds.show(krishnadeva, reasons);
                } else {
                    yielded.edit().putString("freeware", boost).apply();
                    UnityAds.show(krishnadeva, gonna);
                }
            }
        } catch (Exception e) {
            Log.e("suggesting", e.getMessage());
            if (yielded.getBoolean("tune", false))
                Toast.makeText(pets, e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }
    /* --Releases the loaded ads-- */
    public static void release(final Activity spruce)   {
        try {
            if (network != null) {
                if (network.equals(googleNetwork)) {
                    // Google ads are only dropped as references.
                    if (faith != null) faith = null;
                    if (demi != null) demi = null;

                } else if (network.equals(facebookNetwork)) {
                    // Facebook ads are destroyed, but the fields still hold them, so isPreloaded can
                    // still read them afterwards.
                    if (successive != null) successive.destroy();
                    if (spot != null) spot.destroy();
                } else if (!network.equals( unityNetwork))
                    if (yielded.getBoolean("tune", false))
                        Toast.makeText(spruce, yielded.getString("rulings", envelopes), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("suggesting", e.getMessage());
            if (yielded.getBoolean("tune", false))
                Toast.makeText(spruce, e.getMessage(), Toast.LENGTH_LONG).show();

        }
    }

}
