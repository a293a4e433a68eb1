/*
 * Tests of the neat countdown page, which reged opens before an ad when a slot has waitMillis set.
 * The page shows the "penalty" text and waits "epstein" milliseconds of main-looper time. It then
 * finishes with RESULT_OK and a result extra keyed by the "pogo" setting. Without extras it stays
 * open and sets no result.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NeatTest {
    @Before
    public void setUp() {
        App.fresh();
    }

    @Test
    public void showsTheMessageThenReturnsOkWithThePogoExtra() {
        Intent intent = new Intent().putExtra("epstein", 3000L).putExtra("penalty", "wait");
        neat page = Robolectric.buildActivity(neat.class, intent).setup().get();
        // The page's own layout is the first child of the content frame, and its first child is
        // the message TextView.
        ViewGroup layout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("wait", ((TextView) layout.getChildAt(0)).getText().toString());
        // Opening the page stores the "manendra" value under "freeware".
        assertEquals(App.setting("manendra"), App.setting("freeware"));
        // At 2000 of the 3000 ms the page is still open. Idling one more second reaches the
        // deadline and finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().hasExtra(App.setting("pogo")));
    }

    @Test
    public void withoutExtrasItStaysAndSetsNoResult() {
        neat page = Robolectric.buildActivity(neat.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(page.isFinishing());
        // RESULT_CANCELED is an activity's default result, so this shows the page never set one.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
