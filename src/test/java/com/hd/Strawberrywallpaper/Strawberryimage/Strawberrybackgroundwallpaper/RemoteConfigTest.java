/*
 * Tests of how reged reconciles its cached config with the remote node. The cache is the
 * "completes" JSON with version "acalesvara". On an empty node the launch uploads the local
 * defaults under the "pinnacle" version. A newer remote version replaces the cache, and a node
 * with the same version leaves the cache untouched. Offline, the cached config is used. googleSlot
 * is a manindra21 slot on the "shift" network, and whether its ad shows tells which config a
 * launch used.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private String googleSlot;

    @Before
    public void setUp() {
        App.fresh();
        googleSlot = App.setting("shift") + ",unit-21,5,5,0,1,100,0";
    }

    @Test
    public void anEmptyNodeGetsTheLocalDefaultsAndTheyAreReadBack() {
        assertNull(App.remote());
        String defaults = App.setting("completes");
        App.launch();
        redeem remote = App.remote();
        // After the launch, the node holds the "pinnacle" version and the cached defaults
        // unchanged, and the cached version equals it.
        assertEquals(Long.parseLong(App.setting("pinnacle")), remote.week);
        assertEquals(defaults, new Gson().toJson(remote.univ));
        assertEquals(defaults, App.setting("completes"));
        assertEquals(remote.week, App.settings().getLong("acalesvara", 0));
    }

    @Test
    public void aNewRemoteVersionReplacesTheCacheAndTheSameVersionKeepsIt() {
        long week = App.publish(config -> config.manindra21 = googleSlot);
        App.launch();
        assertEquals(googleSlot, App.cached().manindra21);
        assertEquals(week, App.settings().getLong("acalesvara", 0));
        // One ad shown confirms the launch used the published slot.
        assertEquals(1, App.adsShown());

        redeem remote = App.remote();
        remote.univ.manindra21 = "";
        // Rewriting the node with its version unchanged tests that only a newer version replaces
        // the cache.
        App.node().setValue(remote);
        App.launch();
        assertEquals(googleSlot, App.cached().manindra21);
    }

    @Test
    public void offlineTheCachedConfigIsUsed() {
        trails cached = App.cached();
        cached.manindra21 = googleSlot;
        App.settings().edit().putString("completes", new Gson().toJson(cached)).apply();
        // The node is given a newer version with the slot emptied, so only a launch that used the
        // remote config would lose the ad.
        App.publish(config -> config.manindra21 = "");
        App.online(false);
        App.launch();
        assertEquals(googleSlot, App.cached().manindra21);
        // Offline, the cached slot stays in place and its ad is still shown.
        assertEquals(1, App.adsShown());
    }
}
