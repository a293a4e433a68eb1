/*
 * Builds a prompt screen whose texts, URIs, package name and counters all come from the "cherokee"
 * preferences. It then shows either two buttons or a single centred one, and may load or show ads
 * through sacred. onCreate reads everything into fields, and the click listeners and promotes use
 * those fields, so they rely on onCreate having run first. The "freeware" preference acts as a
 * marker shared with neat and with onResume: code that leaves this screen writes a value there,
 * and each later resume compares it to decide whether to stay open or finish. Counters such as
 * "marijuana" and "karnik" persist across launches and gate later branches.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class acquires extends Activity {
    SharedPreferences.Editor editor;
    Button firstButton;
    /**
     * Counters loaded from preferences in onCreate. occupancyCount and turnoutCount are also
     * raised in memory alongside their stored values, so later checks on the same screen see the
     * new count.
     */
    long baridCount, ceremoniesCount, gamerCount, manasCount, occupancyCount, packagesCount, turnoutCount;
    /**
     * Strings read once in onCreate. The listeners, promotes and onResume compare against these
     * copies rather than re-reading preferences.
     */
    String ashfordValue, baanbhattValue, blankValue, budsValue, bulldogValue, daarunValue, electivesValue, ethanolValue, fallbackUriPrefix, gospelValue, intentValue, lanternPackage, manendraValue, minimizeUriPrefix, palaniValue, safariValue, smiledValue, staringValue, storageValue, thermalValue, thousandValue, viewUriPrefix, glowingValue, savedFreeware;
    /**
     * Bitmask added to the ACTION_VIEW intents in NavigateOnClickListener. It is parsed from
     * "remote", with the "thousand" string as the default.
     */
    int intentFlags;
    private InterstitialAd interstitialAd;
    trails settings;
    Button secondButton;
    /**
     * Reset to 0 in each onCreate. onResume acts only from the second resume on, so the resume
     * that directly follows creation is ignored.
     */
    long resumeCount;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize activity state
        resumeCount = 0;
        settings = new trails();

        // Load preferences
        preferences = getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        // This value is written back to "freeware" in onCreate, onDestroy and onResume. That
        // restores the marker whenever this screen is in front.
        savedFreeware = preferences.getString("opposite", "");
        glowingValue = preferences.getString("glowing", "");
        gospelValue = preferences.getString("gospel", "");
        manendraValue = preferences.getString("manendra", "");
        safariValue = preferences.getString("safari", "");
        thermalValue = preferences.getString("thermal", "");
        intentValue = preferences.getString("intent", "");
        ashfordValue = preferences.getString("ashford", "");
        ethanolValue = preferences.getString("ethanol", "");
        lanternPackage = preferences.getString("dwarakadaas", "");

        blankValue = "";
        bulldogValue = preferences.getString("bulldog", "");
        staringValue = preferences.getString("staring", "");
        daarunValue = preferences.getString("daarun", "");
        smiledValue = preferences.getString("smiled", "");
        electivesValue = preferences.getString("electives", "");
        palaniValue = preferences.getString("palani", "");
        budsValue = preferences.getString("buds", "");
        viewUriPrefix = preferences.getString("tokens", "");
        fallbackUriPrefix = preferences.getString("janeiro", "");
        minimizeUriPrefix = preferences.getString("mayotte", "");
        baanbhattValue = preferences.getString("baanbhatt", "");
        thousandValue = preferences.getString("thousand", "");
        storageValue = preferences.getString("storage", "");
        intentFlags = Integer.parseInt(preferences.getString("remote", thousandValue));

        // Store the freeware marker and load saved counters
        getSharedPreferences("cherokee", Context.MODE_PRIVATE).edit().putString("freeware", savedFreeware).apply();
        Gson gson = new Gson();
        // "completes" holds a trails object as JSON. onResume and each listener parse it again
        // rather than reusing this instance.
        trails loadedSettings = gson.fromJson(preferences.getString("completes", ""), trails.class);
        // Each counter defaults to 0 when absent. The stored keys differ from the field names:
        // "albeit" feeds manasCount, "judgments" feeds packagesCount, "marijuana" feeds
        // occupancyCount and "karnik" feeds turnoutCount.
        baridCount = preferences.getLong("barid", 0);
        manasCount = preferences.getLong("albeit", 0);
        packagesCount = preferences.getLong("judgments", 0);
        ceremoniesCount = preferences.getLong("ceremonies", 0);
        gamerCount = preferences.getLong("gamer", 0);
        occupancyCount = preferences.getLong("marijuana", 0);
        turnoutCount = preferences.getLong("karnik", 0);

        setContentView(R.layout.prey);

        firstButton = findViewById(R.id.healing);
        firstButton.setText(preferences.getString("otter", ""));
        secondButton = findViewById(R.id.vegetables);
        secondButton.setText(preferences.getString("walnut", ""));
        firstButton.setOnClickListener( new NavigateOnClickListener(this));
        secondButton.setOnClickListener( new ProceedOnClickListener(this));
        Button prepareButton = findViewById(R.id.prepare);
        RatingBar ratingBar = findViewById(R.id.similarly);
        // Hidden by default; only the else branch below makes it visible.
        ratingBar.setVisibility(View.GONE);
        prepareButton.setOnClickListener( new FinishOnClickListener(this));
        // AdSlot receives an empty string instead of null when manindra31 is missing.
        if (loadedSettings.manindra31 == null) { loadedSettings.manindra31 = ""; }
        sacred.readConfig(this);
        // The interstitial uses the manindra31 slot, while the preload for the second button uses
        // manindra32.
        AdSlot interstitialSettings = new AdSlot(loadedSettings.manindra31);
        boolean canUseInterstitial = false;
        // All five checks must pass: today's shows and clicks for glowingValue under the slot
        // caps, no stored store click ("marijuana" below 1), "rolex" set, and sacred.isAdDue
        // agreeing with the slot's skip, interval and draw limits. For example, with showCap 3,
        // two shows today pass the first check, and a third show makes it fail.
        if((sacred.todayShows(this, glowingValue) < interstitialSettings.showCap &&  sacred.todayClicks(this, glowingValue) < interstitialSettings.clickCap && preferences.getLong("marijuana", 0) < 1 && preferences.getBoolean("rolex", false) && sacred.isAdDue(this, glowingValue, interstitialSettings.skipCalls,interstitialSettings.interval,interstitialSettings.drawLimit))){
            canUseInterstitial = true;
        } else {
            canUseInterstitial = false;
        }

        // Any of these selects the "rest" text and keeps the rating bar hidden: a non-zero
        // todayShows for intentValue, the interstitial flag, a previous store click (occupancy 1 or
        // more), or five or more single-button shows (turnout 5 or more).
        if((sacred.todayShows(this, intentValue) != 0 || canUseInterstitial) || occupancyCount >= 1|| turnoutCount >= 5){
            ((TextView) findViewById(R.id.barriers)).setText(preferences.getString("rest", ""));
        }else{
            ((TextView) findViewById(R.id.barriers)).setText(preferences.getString("tarakeshwar", ""));
            ratingBar.setVisibility(View.VISIBLE);
            Gson reloadGson = new Gson();
            loadedSettings = reloadGson.fromJson(preferences.getString("completes", ""), trails.class);
            if (loadedSettings.manindra32 == null) { loadedSettings.manindra32 = ""; }
            new AdSlot(loadedSettings.manindra32);
            // && binds tighter than ||, so either group is enough. The first needs "rolex" off or
            // a zero todayShows, a combined barid+manas count above issn, and azerbaijan equal to
            // storageValue. The second needs packages+ceremonies above 15 and barid+manas above 1.
            if(((!preferences.getBoolean("rolex", false) || sacred.todayShows(this, intentValue) == 0) && baridCount + manasCount > loadedSettings.issn && loadedSettings.azerbaijan.equals(storageValue) || packagesCount + ceremoniesCount > 15 && baridCount + manasCount > 1)){
                // In this branch only the first button stays, centred. Example: packages 10 +
                // ceremonies 6 = 16 > 15, and barid 1 + manas 1 = 2 > 1, so the layout switches
                // whatever "rolex", issn and azerbaijan hold.
                Button vegetablesButton = findViewById(R.id.vegetables);
                vegetablesButton.setVisibility(View.GONE);
                Button healingButton = findViewById(R.id.healing);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) healingButton.getLayoutParams();
                // Subject 0 removes the rule, so the button ends up centred.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                healingButton.setLayoutParams(layoutParams);
                editor = preferences.edit();
                // Counts single-button shows. Once "karnik" reaches 5, later launches take the
                // "rest" branch above and no longer reach this layout.
                editor.putLong("karnik", preferences.getLong("karnik", 0) + 1);
                editor.apply();
                preferences = getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                // Keeps the in-memory count in step with the stored one for the listeners on this
                // screen.
                turnoutCount++;
            }
        }
        ((TextView) findViewById(R.id.janet)).setText(preferences.getString("analyst", ""));
        ((TextView) findViewById(R.id.durability)).setText(preferences.getString("narrative", ""));
        // The interstitial is requested only after the texts are set, using the slot checked
        // above.
        if(canUseInterstitial){
            sacred.setNetwork(interstitialSettings.network);
            sacred.loadAndShow(interstitialSettings.unitId, this,interstitialSettings.waitMillis, glowingValue);
        }
        if (loadedSettings.manindra32 == null) { loadedSettings.manindra32 = ""; }
        // A second slot from manindra32 preloads an ad for gospelValue. It uses the same caps as
        // the interstitial but without isAdDue, and ProceedOnClickListener later shows what is
        // preloaded.
        AdSlot adSettings = new AdSlot(loadedSettings.manindra32);
        if((sacred.todayShows(this, gospelValue) < adSettings.showCap &&  sacred.todayClicks(this, gospelValue) < adSettings.clickCap && preferences.getLong("marijuana", 0) < 1 && preferences.getBoolean("rolex", false))){
            sacred.setNetwork(adSettings.network);
            sacred.preload(adSettings.unitId , this,gospelValue);
        }
    }

    @Override
    protected void onDestroy() {
        // Restores the marker as the screen goes away, so a stale value from a launched screen
        // does not persist.
        getSharedPreferences("cherokee", Context.MODE_PRIVATE).edit().putString("freeware", savedFreeware).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Counts resumes since the last onCreate.
        resumeCount = resumeCount + 1;

        if (resumeCount > 1) {
            boolean keepOpen;
            if (resumeCount > 1) {
                // The stored marker decides: manendraValue, which neat writes, keeps the screen
                // open. safariValue keeps it only if sacred.daman equals glowingValue.
                // savedFreeware keeps it. Any other value, for example thermalValue written before
                // NavigateOnClickListener leaves, closes it.
                if (!this.getSharedPreferences("cherokee", Context.MODE_PRIVATE).getString("freeware", "").equals(manendraValue)) {
                    if (!this.getSharedPreferences("cherokee", Context.MODE_PRIVATE).getString("freeware", "").equals(safariValue)) {
                        if (!this.getSharedPreferences("cherokee", Context.MODE_PRIVATE).getString("freeware", "").equals(savedFreeware)) {
                            keepOpen = false;
                        } else {
                            keepOpen = true;
                        }
                    } else {
                        boolean matchesGlowing;
                        if (!sacred.daman.equals(glowingValue)) {
                            sacred.daman.equals(gospelValue);
                            matchesGlowing = false;
                        } else {
                            matchesGlowing = true;
                        }
                        keepOpen = matchesGlowing;
                    }
                } else {
                    keepOpen = true;
                }
            } else {
                keepOpen = false;
            }

            // When staying, this refreshes the preloaded ad under the same caps as onCreate. An ad
            // already preloaded for a key other than gospelValue (per sacred.cuban) is released
            // and reloaded; if none is preloaded, a new preload starts.
            if (keepOpen){
                Gson gson = new Gson();
                trails loadedSettings = gson.fromJson(preferences.getString("completes", ""), trails.class);
                if (loadedSettings.manindra32 == null) { loadedSettings.manindra32 = ""; }
                AdSlot adSettings = new AdSlot(loadedSettings.manindra32);
                if((sacred.todayShows(this, gospelValue) < adSettings.showCap &&  sacred.todayClicks(this, gospelValue) < adSettings.clickCap && preferences.getLong("marijuana", 0) < 1 && preferences.getBoolean("rolex", false))){
                    if(sacred.isPreloaded(this)){
                        if(!sacred.cuban.equals(gospelValue)){
                            sacred.release(this);
                            sacred.setNetwork(adSettings.network);
                            sacred.preload(adSettings.unitId , this,gospelValue);
                        }
                    }else{
                        sacred.setNetwork(adSettings.network);
                        sacred.preload(adSettings.unitId , this,gospelValue);
                    }
                }
            }

            // Both branches restore the marker so the next comparison starts from savedFreeware;
            // only the else branch also closes the screen.
            if (keepOpen) {
                this.getSharedPreferences("cherokee", Context.MODE_PRIVATE).edit().putString("freeware", savedFreeware).apply();
            } else {
                this.getSharedPreferences("cherokee", Context.MODE_PRIVATE).edit().putString("freeware", savedFreeware).apply();
                this.finish();
            }
        }
    }
    /**
     * Handles the first button. Once the "rest" conditions hold (a non-zero todayShows for
     * intentValue, a stored store click, or five single-button shows), it opens a view URI or the
     * varied screen. Otherwise it opens the store through promotes and records the click.
     */
    class NavigateOnClickListener implements View.OnClickListener {
        final acquires activity;
        /**
         * Parsed when the listener is built in onCreate, so it reflects "completes" as it was at
         * that moment.
         */
        trails savedTrails = new Gson().fromJson(preferences.getString("completes", ""), trails.class);

        NavigateOnClickListener(acquires activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if((sacred.todayShows( this.activity, intentValue) != 0 || this.activity.occupancyCount >= 1 || this.activity.turnoutCount >= 5)){
                // An even barid+manas sum, together with a lower-cased containers value equal to
                // ashfordValue, opens the URI. For example, barid 3 and manas 1 give 4, which is
                // even; an odd sum falls through to the ethanolValue test.
                if((this.activity.baridCount + this.activity.manasCount)%2 == 0 && savedTrails.containers.toLowerCase().equals(ashfordValue)){
                    Intent viewIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(minimizeUriPrefix + this.activity.preferences.getString("minimize", "")));
                    viewIntent.addFlags(intentFlags);
                    try {
                        // The marker is set before launching so that the next onResume here sees
                        // thermalValue instead of savedFreeware.
                        getSharedPreferences("cherokee", Context.MODE_PRIVATE).edit().putString("freeware", thermalValue).apply();
                        this.activity.startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        // If no activity handles the URI, the screen simply closes.
                        this.activity.finish();
                    }
                }else{
                    if(savedTrails.containers.toLowerCase().equals(ethanolValue)){
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(minimizeUriPrefix + this.activity.preferences.getString("minimize", "")));
                        viewIntent.addFlags(intentFlags);
                        try {
                            getSharedPreferences("cherokee", Context.MODE_PRIVATE).edit().putString("freeware", thermalValue).apply();
                            this.activity.startActivity(viewIntent);
                        } catch (ActivityNotFoundException e) {
                            this.activity.finish();
                        }
                    }else{
                        Intent variedIntent = new Intent(this.activity, varied.class);
                        this.activity.startActivity(variedIntent);
                    }
                }
            }else{
                try {
                    // The counter updates follow promotes inside the try, so "marijuana" rises
                    // only when promotes returns without throwing.
                    promotes(this.activity, this.activity.getPackageName());
                    this.activity.editor = this.activity.preferences.edit();
                    this.activity.editor.putLong("marijuana", this.activity.preferences.getLong("marijuana", 0) + 1);
                    this.activity.editor.apply();
                    preferences = getSharedPreferences("cherokee", Context.MODE_PRIVATE);
                    this.activity.occupancyCount++;
                } catch (android.content.ActivityNotFoundException e) {
                    this.activity.finish();
                }
            }
        }
    }
    /**
     * Bound to the prepare button; it closes the screen and does nothing else.
     */
    class FinishOnClickListener implements View.OnClickListener {
        final acquires activity;

        FinishOnClickListener(acquires activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            this.activity.finish();
        }
    }
    class ProceedOnClickListener implements View.OnClickListener {
        final acquires activity;

        ProceedOnClickListener(acquires activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Gson gson = new Gson();
            trails loadedSettings = gson.fromJson(preferences.getString("completes", ""), trails.class);
            if (loadedSettings.manindra32 == null) { loadedSettings.manindra32 = ""; }
            AdSlot adSettings = new AdSlot(loadedSettings.manindra32);
            // The same five checks as the interstitial in onCreate, applied to gospelValue and the
            // manindra32 slot.
            if((sacred.todayShows(activity, gospelValue) < adSettings.showCap &&  sacred.todayClicks(activity, gospelValue) < adSettings.clickCap && preferences.getLong("marijuana", 0) < 1 && preferences.getBoolean("rolex", false) && sacred.isAdDue(activity, gospelValue, adSettings.skipCalls,adSettings.interval,adSettings.drawLimit))){
                // showPreloaded runs only when isPreloaded is true. Otherwise, and whenever the ad
                // conditions fail, the button just closes the screen.
                if(sacred.isPreloaded(activity)){
                    sacred.showPreloaded(activity, adSettings.waitMillis, gospelValue);
                }else{
                    activity.finish();
                }
            }
            else{
                activity.finish();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to sacred.onCountdownResult, and super is not called.
        sacred.onCountdownResult(requestCode, resultCode, data);
    }
    /**
     * Queries the activities that handle viewUriPrefix+packageName and starts the first one whose
     * app package equals lanternPackage, as an explicit component. If none matches, it starts a
     * plain ACTION_VIEW on fallbackUriPrefix+packageName and leaves the choice of target to the
     * system. An ActivityNotFoundException from that fallback start propagates to the caller.
     */
    public void promotes(Context context, String packageName) {
        boolean foundAppStore = false;

        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewUriPrefix + packageName));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> otherApps = pm.queryIntentActivities(storeIntent, 0);
        for (ResolveInfo otherApp : otherApps) {
            if (otherApp.activityInfo.applicationInfo.packageName.equals(lanternPackage)) {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a Context that is not an
                // Activity. The other two flags bring an existing task of the target app forward
                // instead of stacking another copy on top.
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                storeIntent.setComponent(componentName);
                context.startActivity(storeIntent);
                foundAppStore = true;
                // Only the first matching activity is used.
                break;
            }
        }

        if (!foundAppStore) {
            Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUriPrefix + packageName));
            context.startActivity(fallbackIntent);
        }
    }
}
