/*
 * Shared helpers for the Robolectric tests. They launch reged as a user would, read the "cherokee"
 * shared preferences, and read or write the remote Firebase node. fresh must run first in each
 * test: it makes a launch with no network so the bundled settings get stored. It then empties the
 * node, whose path is built from the "manish" and "barb" settings, so it only exists after that
 * launch. publish and remote both go through node, which builds the same path each time. adsShown
 * counts log lines that fresh has cleared beforehand.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.function.Consumer;

/** Test helpers: start the app as a user does, and reach its settings and its remote node. */
final class App {
    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cherokee", Context.MODE_PRIVATE);
    }

    static String setting(String key) {
        // Missing keys read as "", so a test can check with isEmpty whether a setting was stored.
        return settings().getString(key, "");
    }

    static reged launch() {
        return Robolectric.buildActivity(reged.class).setup().get();
    }

    /** A first launch with no network: the bundled settings and cached defaults, an empty node. */
    static void fresh() {
        // AsyncTask work runs inline on the calling thread, so a launch has finished its
        // background work when launch returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        online(false);
        // This offline launch stores the bundled settings, including the two that node builds its
        // path from.
        launch();
        // Writing null empties the node, so each test starts with no remote config, as
        // anEmptyNodeGetsTheLocalDefaultsAndTheyAreReadBack expects.
        node().setValue(null);
        online(true);
        // The logs are cleared so that adsShown counts only the ads shown during the test that
        // follows.
        ShadowLog.clear();
    }

    static void online(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static DatabaseReference node() {
        return FirebaseDatabase.getInstance().getReference(setting("manish") + setting("barb"));
    }

    static trails cached() {
        return new Gson().fromJson(setting("completes"), trails.class);
    }

    /** Publishes the cached config, changed as given, under a newer version than the cached one. */
    static long publish(Consumer<trails> change) {
        redeem remote = new redeem();
        remote.univ = cached();
        change.accept(remote.univ);
        // The version is one more than the cached "acalesvara" value, so the app treats the node
        // as newer. A node with the same version leaves the cache unchanged.
        remote.week = settings().getLong("acalesvara", 0) + 1;
        node().setValue(remote);
        return remote.week;
    }

    static redeem remote() {
        // The one-element array lets the anonymous listener hand its value back to this method.
        final redeem[] value = new redeem[1];
        node().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue(redeem.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // Idling the main looper delivers the callback. The result stays null if the node is
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /** How many ads the stand-ins have shown. */
    static long adsShown() {
        // Only INFO entries whose message starts with "showing" are counted, which is what
        // InterstitialAd.show logs.
        return ShadowLog.getLogs().stream().filter(log -> log.type == Log.INFO && log.msg.startsWith("showing")).count();
    }
}
