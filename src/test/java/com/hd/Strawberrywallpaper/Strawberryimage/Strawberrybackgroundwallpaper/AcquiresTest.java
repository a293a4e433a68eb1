/*
 * Robolectric tests of the acquires screen, which opens after a wallpaper is set from reged. Each
 * test starts from App.fresh. followUp launches reged, clicks its set button the given number of
 * times, then builds acquires from the intent reged started. Expected texts and URLs are read from
 * the app's shared settings through App.setting, not written as literals. Stored counters such as
 * "marijuana" and "karnik" are read back after the screen acts. Most cases use one set, and
 * afterSeveralSetsItShowsOneCentredButton uses three.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AcquiresTest {
    @Before
    public void setUp() {
        App.fresh();
    }

    /** Starts the app, sets a wallpaper the given number of times and opens the follow-up screen. */
    private static ActivityController<acquires> followUp(int sets) {
        reged app = App.launch();
        for (int i = 0; i < sets; i++) {
            app.findViewById(R.id.bidders).performClick();
        }
        // setup() takes the screen through create, start and resume, so it is laid out and its
        // click listeners are in place before the test touches it.
        return Robolectric.buildActivity(acquires.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static String text(acquires screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent click(acquires screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsItsTextsAndTheRatingPrompt() {
        // One set with nothing rated: all five texts match their settings and both the rating
        // prompt and the vegetables button are visible.
        acquires screen = followUp(1).get();
        assertEquals(App.setting("tarakeshwar"), text(screen, R.id.barriers));
        assertEquals(App.setting("analyst"), text(screen, R.id.janet));
        assertEquals(App.setting("kush"), text(screen, R.id.durability));
        assertEquals(App.setting("otter"), text(screen, R.id.healing));
        assertEquals(App.setting("walnut"), text(screen, R.id.vegetables));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.similarly).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vegetables).getVisibility());
    }

    @Test
    public void rateOpensTheStoreAppOrElseItsWebPageAndIsCounted() {
        acquires screen = followUp(1).get();
        // With no store app registered, the rate button falls back to a view intent whose data is
        // the "janeiro" setting followed by the package name.
        Intent web = click(screen, R.id.healing);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(App.setting("janeiro") + screen.getPackageName(), web.getDataString());
        assertEquals(1, App.settings().getLong("marijuana", 0));

        // The counter is reset so that the second screen is unrated again. With "marijuana" at 1
        // the same button opens the gallery instead, as onceRatedItOpensThePromotedAppOrTheGallery
        // shows.
        App.settings().edit().putLong("marijuana", 0).apply();
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        // The package is set on both activityInfo and its applicationInfo, so the resolved entry
        // names the "dwarakadaas" package wherever the screen reads it.
        store.activityInfo.packageName = store.activityInfo.applicationInfo.packageName = App.setting("dwarakadaas");
        // The entry is registered only for the exact view intent built from "tokens" plus the
        // package name. If the screen queried any other intent, it would find no store and go back
        // to the web page.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(App.setting("tokens") + screen.getPackageName())), store);
        // A new follow-up screen is used, because the first one has already acted on its click and
        // counted the rating.
        Intent app = click(followUp(1).get(), R.id.healing);
        assertEquals(App.setting("dwarakadaas"), app.getComponent().getPackageName());
    }

    @Test
    public void onceRatedItOpensThePromotedAppOrTheGallery() {
        // Storing 1 before the screen opens gives the rated state: the "rest" text, no rating
        // prompt, and a rate button that opens the gallery.
        App.settings().edit().putLong("marijuana", 1).apply();
        acquires screen = followUp(1).get();
        assertEquals(App.setting("rest"), text(screen, R.id.barriers));
        assertEquals(View.GONE, screen.findViewById(R.id.similarly).getVisibility());
        Intent gallery = click(screen, R.id.healing);
        reged other = Robolectric.buildActivity(varied.class, gallery).setup().get();
        // The gallery intent builds a varied page, and its Gallery lists the same 3 wallpapers as
        // reged.
        assertEquals(3, ((Gallery) other.findViewById(R.id.petroleum)).getCount());

        // The config is published before followUp launches reged, so that launch fetches the newer
        // version with containers set to "ethanol".
        App.publish(config -> config.containers = App.setting("ethanol"));
        Intent promoted = click(followUp(1).get(), R.id.healing);
        assertEquals(App.setting("mayotte") + App.setting("minimize"), promoted.getDataString());
        // After the click, "freeware" holds the "thermal" value. That is the marker which makes a
        // resumed screen finish in itClosesOnItsButtonsAndOnReturnFromElsewhere.
        assertEquals(App.setting("thermal"), App.setting("freeware"));
    }

    @Test
    public void afterSeveralSetsItShowsOneCentredButton() {
        acquires screen = followUp(3).get();
        assertEquals(View.GONE, screen.findViewById(R.id.vegetables).getVisibility());
        int[] rules = ((RelativeLayout.LayoutParams) screen.findViewById(R.id.healing).getLayoutParams()).getRules();
        // getRules is indexed by verb. 0 means ALIGN_PARENT_RIGHT is not set, and
        // RelativeLayout.TRUE means CENTER_IN_PARENT is, so the single remaining button sits in
        // the middle.
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(1, App.settings().getLong("karnik", 0));
    }

    @Test
    public void itClosesOnItsButtonsAndOnReturnFromElsewhere() {
        acquires screen = followUp(1).get();
        screen.findViewById(R.id.prepare).performClick();
        assertTrue(screen.isFinishing());
        screen = followUp(1).get();
        screen.findViewById(R.id.vegetables).performClick();
        assertTrue(screen.isFinishing());

        ActivityController<acquires> controller = followUp(1);
        // A pause and resume with no marker stored leaves the screen open.
        controller.pause().resume();
        assertFalse(controller.get().isFinishing());
        // With "freeware" set to "thermal", the next resume closes the screen.
        App.settings().edit().putString("freeware", App.setting("thermal")).apply();
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }
}
