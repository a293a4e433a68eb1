/*
 * Tests of the ad slots read from the remote config fields manindra21, manindra22 and manindra32.
 * Each test publishes a slot string in AdSlot's format through App.publish, then launches reged.
 * App.adsShown counts the INFO log lines starting with "showing" that the ad classes write when an
 * ad is displayed. The tests cover these cases: the default config shows nothing, each network
 * named by the "shift", "unwilling" and "util" settings shows one ad, a countdown page comes first
 * when waitMillis is set, the daily show cap, the call-frequency rule of sacred.isAdDue, release
 * on destroy, and debug toasts gated by the referee field.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Gallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        App.fresh();
    }

    /** Draws gallery items, as scrolling does, until the preloaded ad is due. */
    private static void scroll(reged app) {
        Gallery gallery = app.findViewById(R.id.petroleum);
        // i % 3 keeps each position inside the 3-item adapter. Each getView call counts as one
        // drawn item, as it would while scrolling.
        for (int i = 0; i < 20; i++) {
            gallery.getAdapter().getView(i % 3, null, gallery);
        }
    }

    @Test
    public void aSlotLoadsAndShowsItsNetworksAdAndTheDefaultConfigShowsNone() {
        scroll(App.launch());
        // The default config configures no slot, so drawing items shows nothing.
        assertEquals(0, App.adsShown());
        for (String network : new String[]{"shift", "unwilling", "util"}) {
            App.fresh();
            // The slot fields parse as: the network from the setting, unit id "game#p22", showCap
            // 5, clickCap 5, skipCalls 0, interval 1, drawLimit 100 and waitMillis 0.
            App.publish(config -> config.manindra22 = App.setting(network) + ",game#p22,5,5,0,1,100,0");
            reged app = App.launch();
            assertEquals(0, App.adsShown());
            scroll(app);
            // The network key is passed as the assertion message, so a failure names the network
            // that showed no ad.
            assertEquals(network, 1, App.adsShown());
        }
    }

    @Test
    public void aReadyUnityPlacementIsShownOnTheNextRequest() {
        App.publish(config -> config.manindra21 = App.setting("util") + ",game#p21,5,5,0,1,100,0");
        App.launch();
        App.launch();
        // Each launch asks manindra21 for one ad, and with a show cap of 5 both requests are
        // shown.
        assertEquals(2, App.adsShown());
    }

    @Test
    public void theCountdownPageComesFirstWhenWaitMillisIsSet() {
        App.publish(config -> config.manindra21 = App.setting("shift") + ",unit-21,5,5,0,1,100,3000");
        reged app = App.launch();
        assertEquals(0, App.adsShown());
        // With waitMillis at 3000, reged first starts neat for a result, carrying the wait in
        // "epstein", and shows no ad yet.
        ShadowActivity.IntentForResult countdown = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(neat.class.getName(), countdown.intent.getComponent().getClassName());
        assertEquals(3000, countdown.intent.getLongExtra("epstein", 0));
        // Delivering RESULT_OK back to reged is what makes it show the ad.
        shadowOf(app).receiveResult(countdown.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, App.adsShown());
    }

    @Test
    public void theDailyShowCapStopsFurtherAds() {
        App.publish(config -> config.manindra21 = App.setting("shift") + ",unit-21,1,5,0,1,100,0");
        App.launch();
        App.launch();
        // With showCap at 1, the second launch's request is refused.
        assertEquals(1, App.adsShown());
    }

    @Test
    public void theFrequencyRuleCountsCallsPerSlot() {
        Activity app = App.launch();
        // The stored 4 is the state isAdDue reads for this slot before the first call.
        App.settings().edit().putLong("slamx", 4).apply();
        StringBuilder due = new StringBuilder();
        for (int call = 1; call <= 7; call++) {
            // Seven calls with arguments 2, 3 and 5 yield true only on calls 3 and 6.
            due.append(sacred.isAdDue(app, "x", 2L, 3L, 5L) ? 'T' : 'F');
        }
        assertEquals("FFTFFTF", due.toString());
        // With arguments 1 and 4, the eighth call is not due.
        assertFalse(sacred.isAdDue(app, "x", 2L, 1L, 4L));
    }

    @Test
    public void theAdIsReleasedOnDestroy() {
        App.publish(config -> config.manindra22 = App.setting("unwilling") + ",unit-22,5,5,0,1,100,0");
        // The activity is built directly so that the controller stays available to take it through
        // destroy.
        ActivityController<reged> controller = Robolectric.buildActivity(reged.class).setup();
        assertTrue(sacred.isPreloaded(controller.get()));
        controller.pause().stop().destroy();
        assertFalse(sacred.isPreloaded(controller.get()));
    }

    @Test
    public void debugToastsShowOnlyWhenTheRefereeMatches() {
        App.publish(config -> config.manindra32 = "none,unit-32,5,5,0,1,100,0");
        reged app = App.launch();
        app.findViewById(R.id.bidders).performClick();
        Robolectric.buildActivity(acquires.class, shadowOf(app).getNextStartedActivity()).setup();
        // A manindra32 slot whose network is "none" produces no debug toast while referee keeps
        // its default.
        assertNull(ShadowToast.getTextOfLatestToast());

        App.publish(config -> config.referee = App.setting("commanding"));
        app = App.launch();
        app.findViewById(R.id.bidders).performClick();
        Robolectric.buildActivity(acquires.class, shadowOf(app).getNextStartedActivity()).setup();
        // Setting referee to the "commanding" value makes the follow-up screen toast the "rulings"
        // text.
        assertEquals(App.setting("rulings"), ShadowToast.getTextOfLatestToast());
    }
}
