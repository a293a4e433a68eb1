/*
 * Runs a wallpaper gallery screen. At start it loads key/value settings from a bundled raw
 * resource into the "cherokee" preferences and reads them back into string fields. It then
 * compares a cached config record (JSON under "completes", version under "acalesvara") with a
 * Firebase "week" value, refreshes the cache when they differ, and lets memorable() apply the
 * gating for the static sacred helper. The gallery draws thumbnails from martini, and the selected
 * position drives full-size decoding (killing), setting the wallpaper (absorb), copying to
 * Downloads (oxygen/saras) and sharing through FileProvider (aloe). On API 23+ the storage actions
 * wait for a permission result, and silver records which action is pending.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Serves as the item-selected listener for the gallery and as the click listener for its three
 * buttons, so selection and actions share the fields below.
 */
public class reged extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Request code passed to requestPermissions in sung(); it is never assigned, so it keeps its
     * default of 0.
     */
    int randy;
    /**
     * Full-size bitmap currently shown in amogh; killing recycles it when a newer decode replaces
     * it.
     */
    private Bitmap headers;
    /**
     * Decode task that is still running, if any; it is cancelled on a new selection and in
     * onDestroy.
     */
    private killing roll;
    private Gallery jewels;
    private ImageView amogh;
    SharedPreferences yielded;
    /**
     * Pending storage action while a permission request is open: 1 means copy to Downloads, 2
     * means share; onRequestPermissionsResult reads it.
     */
    int silver =0;
    /**
     * Resource ids resolved from R.array.curious; its size is the gallery count, and its entries
     * are the thumbnails.
     */
    private ArrayList<Integer> martini;
    /**
     * Resource ids resolved from R.array.bumper; gallery positions index this list for every
     * full-size action, so it is expected to line up with martini.
     */
    private ArrayList<Integer> remember;
    /**
     * Number of getView calls since grief() last ran; the adapter compares it with the config
     * thresholds.
     */
    int eka = 0;
    String lakshmidhar;
    String aja;
    String janya;
    String ascii;
    String australia;
    String straps;
    String calculated;
    boolean strains;
    String nursery;
    String wiley;
    String analyse;
    String polly;
    String radhakrishna;
    String rosie;
    String nihal;
    String examine;
    String prayer;
    String nerve;
    String dodgers;
    String easy;
    String knobs;
    String techniques;
    String updates;
    String mates;
    String cymru;
    String loosely;
    /**
     * Default for every preference read, so a missing key yields this value instead of null.
     */
    String envelopes = "";
    String shut;
    String decoder;
    String tubular;
    String than;
    String clark;
    String republic;
    String another;
    String first;
    String victory;
    String impression;
    /**
     * Remote "week" value read from Firebase; it stays null until onDataChange runs.
     */
    Long favour;
    boolean showcase;
    trails rupak;
    trails mLocalConfig;
    redeem elder;
    trails refrain;
    redeem pcos;
    redeem heated;
    /**
     * Version of the cached config; 0 means nothing was cached, which makes onCreate build a
     * default through hyatt().
     */
    Long medley;
    DatabaseReference informing;
    FirebaseDatabase yashodhan;
    /**
     * odds counts grief() calls made from the adapter, intensity counts onResume calls, and
     * hariraj is a random draw in 1..stephen that memorable() compares with the config's latvia.
     */
    long odds = 0, hariraj = 0, specialize, intensity = 0, kathryn;
    /**
     * Shared editor; several methods reassign it with yielded.edit() before writing.
     */
    SharedPreferences.Editor isolates;
    boolean delighted;
    int stephen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intensity = 0;
        odds = 0;
        // Every read and write in this class goes through this private preferences file, including
        // values that posed() has just loaded.
        yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
        isolates = yielded.edit();
        // posed() has to run before the reads below, because it fills these keys from the bundled
        // resource.
        posed();

        another = yielded.getString("dart", envelopes);
        rosie = yielded.getString("thousand", envelopes);
        than = yielded.getString("whiskey", envelopes);
        examine = yielded.getString("appears", envelopes);
        first = yielded.getString("birbal", envelopes);
        loosely = yielded.getString("covered", envelopes);
        radhakrishna = yielded.getString("promoted", envelopes);
        nursery = yielded.getString("wilder", envelopes);
        impression = yielded.getString("opposite", envelopes);
        republic = yielded.getString("glowing", envelopes);
        mates = yielded.getString("gospel", envelopes);
        wiley = yielded.getString("jumped", envelopes);
        decoder = yielded.getString("lobby", envelopes);
        clark = yielded.getString("spreading", envelopes);
        cymru = yielded.getString("manish", envelopes);
        swami = yielded.getString("safari", envelopes);
        nihal = yielded.getString("manendra", envelopes);
        nerve = yielded.getString("commanding", envelopes);
        knobs = yielded.getString("decade", envelopes);
        tubular = yielded.getString("bulldog", envelopes);
        aja = yielded.getString("staring", envelopes);
        easy = yielded.getString("oversized", envelopes);
        prayer = yielded.getString("daarun", envelopes);
        dodgers = yielded.getString("upgrades", envelopes);
        janya = yielded.getString("smiled", envelopes);
        straps = yielded.getString("electives", envelopes);
        polly = yielded.getString("palani", envelopes);
        lakshmidhar = yielded.getString("buds", envelopes);
        techniques = yielded.getString("clicking", envelopes);
        ascii = yielded.getString("dividends", envelopes);
        australia = yielded.getString("malaysian", envelopes);
        victory = yielded.getString("storage", envelopes);
        analyse = yielded.getString("regulatory", envelopes);
        calculated = yielded.getString("headings", envelopes);
        // "pinnacle" and "honey" must hold decimal numbers (falling back to the "dart" value),
        // since parseLong/parseInt throw otherwise; kathryn and stephen come from the same key.
        kathryn = Long.parseLong(yielded.getString("pinnacle", another));
        specialize = Long.parseLong(yielded.getString("honey", another));
        stephen = Integer.parseInt(yielded.getString("pinnacle", another));
        int version = 0;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pi.versionCode;


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        eka = 0;
        // Passes this activity to sacred.readConfig before any of the sacred calls that follow in
        // this class.
        sacred.readConfig(this);


        Random r = new Random();
        // nextInt(stephen) needs stephen > 0; for stephen = 10 it returns 0..9, so hariraj falls
        // in 1..10.
        hariraj = r.nextInt(stephen) + 1;


        isolates = yielded.edit();
        isolates.putString("freeware", loosely);
        // Launch counter: it grows by one on each onCreate, unlike the three counters below.
        isolates.putLong("gamer", yielded.getLong("gamer", 0) + 1);

        // barid and albeit are zeroed here, so they count actions per launch, while judgments and
        // ceremonies in artifacts()/hurricane() keep growing.
        isolates.putLong("barid", 0);
        isolates.putLong("albeit", 0);
        isolates.putLong("karnik", 0);

        Random randy = new Random();
        int num = randy.nextInt(stephen) + 1;//for examine
        // Stores a separate random draw in 1..stephen under "slam" plus each of eight pref
        // strings; a separate Random is used for each.
        isolates.putLong("slam" + examine, num);
        Random randy1 = new Random();
        int num1 = randy1.nextInt(stephen) + 1;//for first
        isolates.putLong("slam" + first, num1);
        Random randy2 = new Random();
        int num2 = randy2.nextInt(stephen) + 1;//for rad
        isolates.putLong("slam" + radhakrishna, num2);
        Random randy3 = new Random();
        int num3 = randy3.nextInt(stephen) + 1;//for nur
        isolates.putLong("slam" + nursery, num3);
        Random randy4 = new Random();
        int num4 = randy4.nextInt(stephen) + 1;//for republic
        isolates.putLong("slam" + republic, num4);
        Random randy5 = new Random();
        int num5 = randy5.nextInt(stephen) + 1;//for mates
        isolates.putLong("slam" + mates, num5);
        Random randy6 = new Random();
        int num6 = randy6.nextInt(stephen) + 1;//for decoder
        isolates.putLong("slam" + decoder, num6);
        Random randy7 = new Random();
        int num7 = randy7.nextInt(stephen) + 1;//for clark
        isolates.putLong("slam" + clark, num7);

        // rolex starts true on every launch and can only be switched off later by memorable().
        isolates.putBoolean("rolex", true);

        // tune starts false, so the error toasts stay hidden unless memorable() sets it.
        isolates.putBoolean("tune", false);
        isolates.putString("penalty", yielded.getString("clarendon", envelopes));
        // apply() updates the in-memory preferences at once, so the re-fetch below already sees
        // these values.
        isolates.apply();
        yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);


        // Builds the layout and the gallery; martini and remember are filled here, before any
        // adapter call.
        having();


        Gson gson = new Gson();
        String json = yielded.getString("completes", envelopes);
        elder = new redeem();
        medley = 0L;
        // A stored record is parsed into elder.univ, and the stored version becomes medley; an
        // empty "completes" leaves medley at 0.
        if (!json.equals(envelopes)) {
            elder.univ = gson.fromJson(json, trails.class);
            medley = yielded.getLong("acalesvara", 0);
            elder.week = medley;
        }
        if (medley == 0) {
            // With no cache, hyatt() stores a default record at version kathryn; medley is set to
            // match, so the cached and local versions agree.
            hyatt();
            medley = kathryn;
        }


        // Remote sync needs both an active network and Play services; on every other path
        // memorable() runs only when medley >= kathryn.
        if (collins()) {
            try {
                if (geisha(this)) {
                    favour = null;
                    yashodhan = FirebaseDatabase.getInstance();
                    informing = yashodhan.getReference(cymru + yielded.getString("barb", envelopes)).child("week");
                    strains = false;
                    // Reads only the "week" child of the record at cymru plus the "barb" pref, as
                    // a one-time read.
                    yashodhan.getReference(cymru + yielded.getString("barb", envelopes)).child("week").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            strains = true;
                            favour = dataSnapshot.getValue(Long.class);
                            if (favour == null) {
                                // No remote version yet: winners() writes a default record at
                                // version kathryn, and favour takes that same value.
                                winners();
                                favour = kathryn;
                            }


                            // Matching versions mean the cached record is current; the literal 999
                            // also accepts the cache when medley >= kathryn; any other value makes
                            // nautical() fetch the full record.
                            if (favour.equals(medley)) {
                                memorable();

                            } else if (favour == 999 && medley >= kathryn) {
                                memorable();

                            } else {
                                nautical();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            strains = true;

                            SharedPreferences yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
                            if (yielded.getBoolean("tune", false)) {
                                // The Firebase error message is shown only when tune was set by an
                                // earlier memorable() call.
                                Toast.makeText(reged.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            // On failure the cached record is still used, but only when its
                            // version is at least kathryn.
                            if (medley >= kathryn) {

                                memorable();
                            }
                        }
                    });

                } else {


                    SharedPreferences yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
                    if (yielded.getBoolean("tune", false)) {
                        // Reached when Play services are unavailable; handled like a failed read.
                        Toast.makeText(this, "crest", Toast.LENGTH_LONG).show();
                    }
                    if (medley >= kathryn) {

                        memorable();
                    }
                }
            } catch (Exception e) {
                // Any exception from the Firebase setup falls back to the cached record under the
                // same medley >= kathryn rule.
                SharedPreferences yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
                if (yielded.getBoolean("tune", false)) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (medley >= kathryn) {

                    memorable();
                }
            }
        } else  {

            if (medley >= kathryn) {

                memorable();
            }
        }
    }

    private void sung() {
        // We don't have permission so prompt the user
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                randy
        );
    }

    /**
     * Builds a default config from preference strings and writes it to Firebase as version
     * kathryn; the warner, browning, troy and mandan prefs must be numeric or parseLong throws.
     */
    private void winners() {
        rupak = new trails();
        rupak.latvia = Long.parseLong(yielded.getString("warner", envelopes));
        rupak.vdata = 0;
        rupak.stick = Long.parseLong(yielded.getString("browning", envelopes));
        rupak.hottie = Long.parseLong(yielded.getString("troy", envelopes));
        rupak.issn = Long.parseLong(yielded.getString("mandan", envelopes));
        rupak.azerbaijan = yielded.getString("races", envelopes);
        rupak.containers = yielded.getString("raymond", envelopes);
        rupak.monica = yielded.getString("minimize", envelopes);
        rupak.referee = knobs;
        rupak.manindra11 = envelopes;
        rupak.manindra12 = envelopes;
        rupak.manindra21 = envelopes;
        rupak.manindra22 = envelopes;
        rupak.manindra31 = envelopes;
        rupak.manindra32 = envelopes;
        rupak.manindra41 = envelopes;
        rupak.manindra42 = envelopes;


        redeem heated = new redeem();
        heated.week = kathryn;
        heated.univ = rupak;
        // Writes the whole record (week plus univ) at the path whose "week" child onCreate reads.
        yashodhan.getReference(cymru + yielded.getString("barb", envelopes)).setValue(heated);

    }

    /**
     * Builds the same default record as winners() but caches it locally as JSON with version
     * kathryn instead of writing it to Firebase.
     */
    private void hyatt() {
        rupak = new trails();
        rupak.latvia = Long.parseLong(yielded.getString("warner", envelopes));
        rupak.vdata = 0;
        rupak.stick = Long.parseLong(yielded.getString("browning", envelopes));
        rupak.hottie = Long.parseLong(yielded.getString("troy", envelopes));
        rupak.issn = Long.parseLong(yielded.getString("mandan", envelopes));
        rupak.azerbaijan = yielded.getString("races", envelopes);
        rupak.containers = yielded.getString("raymond", envelopes);
        rupak.monica = yielded.getString("minimize", envelopes);
        rupak.referee = knobs;
        rupak.manindra11 = envelopes;
        rupak.manindra12 = envelopes;
        rupak.manindra21 = envelopes;
        rupak.manindra22 = envelopes;
        rupak.manindra31 = envelopes;
        rupak.manindra32 = envelopes;
        rupak.manindra41 = envelopes;
        rupak.manindra42 = envelopes;

        Gson gson = new Gson();
        String json = gson.toJson(rupak);

        isolates.putLong("acalesvara", kathryn);
        isolates.putString("completes", json);

        isolates.apply();
        yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);

    }

    /**
     * Fetches the full remote record, caches its univ as JSON and its week as the version, then
     * applies it; a null snapshot leaves the cache unchanged and skips memorable().
     */
    private void nautical() {
        yashodhan.getReference(cymru + yielded.getString("barb", envelopes)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                heated = null;
                heated = dataSnapshot.getValue(redeem.class);
                if (heated != null) {
                    isolates = yielded.edit();
                    Gson gson = new Gson();

                    String json = gson.toJson(heated.univ);

                    isolates.putString("completes", json);
                    // Storing the remote week means the next launch's comparison in onCreate
                    // matches and skips this fetch.
                    isolates.putLong("acalesvara", heated.week);

                    isolates.apply();
                    yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
                    memorable();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                Toast.makeText(reged.this, "teens", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Applies the cached config: it may turn rolex off, then either sets tune or runs the two
     * sacred slot checks; "completes" must hold JSON by now, or refrain is null.
     */
    private void memorable() {

        String json = yielded.getString("completes", envelopes);
        Gson gson = new Gson();
        refrain = gson.fromJson(json, trails.class);
        // A random gate: with stephen = 100 and latvia = 30, draws 31..100 clear rolex, which
        // blocks every slot check below and in grief() and onResume.
        if (hariraj > refrain.latvia) {
            isolates.putBoolean("rolex", false);
            isolates.apply();
            yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
        }
        // A referee value equal to the nerve pref sets tune and skips both slots for this call.
        if (refrain.referee.equals(nerve)) {
            isolates.putBoolean("tune", true);
            isolates.apply();
            yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
        } else {
            AdSlot slot;
            // AdSlot gets "" instead of null when the config has no such field.
            if (refrain.manindra21 == null) {
                refrain.manindra21 = "";
            }
            slot = new AdSlot(refrain.manindra21);
            // The slot for radhakrishna runs only while the sacred.todayShows and
            // sacred.todayClicks counts are under the slot caps, "marijuana" is below 1, and rolex
            // is still true.
            if (sacred.todayShows(this, radhakrishna) < slot.showCap && sacred.todayClicks(this, radhakrishna) < slot.clickCap && yielded.getLong("marijuana", 0) < 1 && yielded.getBoolean("rolex", false)) {
                if (sacred.isAdDue(reged.this, radhakrishna, slot.skipCalls, slot.interval, slot.drawLimit)) {

                    // Passes the slot's network to sacred before the load call that uses the
                    // slot's unit id and wait time.
                    sacred.setNetwork(slot.network);
                    sacred.loadAndShow(slot.unitId, this, slot.waitMillis, radhakrishna);
                }
            }
            if (refrain.manindra22 == null) {
                refrain.manindra22 = "";
            }
            slot = new AdSlot(refrain.manindra22);
            // Same gate for the nursery key, but this branch only preloads; grief() and onResume
            // use that preload later.
            if (sacred.todayShows(this, nursery) < slot.showCap && sacred.todayClicks(this, nursery) < slot.clickCap && yielded.getLong("marijuana", 0) < 1 && yielded.getBoolean("rolex", false)) {

                sacred.setNetwork(slot.network);
                sacred.preload(slot.unitId, this, nursery);
            }
        }

    }

    /**
     * Reports whether WRITE_EXTERNAL_STORAGE is granted; onClick checks it only on API 23+.
     */
    public boolean patricia() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            return false;

        }

    }

    /**
     * Sets the system wallpaper from the full-size raw resource at this gallery position, then
     * records the action through artifacts(); an IOException is only logged, and no activity is
     * started.
     */
    private void absorb(int position) {
        InputStream stream = getResources().openRawResource(remember.get(position));
        try {

            setWallpaper(stream);
            stream.close();

            setResult(RESULT_OK);
            artifacts();
        } catch (IOException e) {
            Log.e("thorough", e.getMessage());
        }
    }

    /**
     * Same gate as the "manindra22" branch of memorable(), with the extra isAdDue() and
     * isPreloaded() checks. Called from the gallery adapter as items are drawn.
     */
    private void grief() {
        // Runs from the adapter when the draw thresholds are crossed; it shows only a nursery item
        // that sacred already reports as preloaded.
        AdSlot slot;
        String json = yielded.getString("completes", envelopes);
        Gson gson = new Gson();

        refrain = gson.fromJson(json, trails.class);

        if (refrain.manindra22 == null) {
            refrain.manindra22 = "";
        }
        slot = new AdSlot(refrain.manindra22);
        if (sacred.todayShows(this, nursery) < slot.showCap && sacred.todayClicks(this, nursery) < slot.clickCap && yielded.getLong("marijuana", 0) < 1 && yielded.getBoolean("rolex", false)) {
            if (sacred.isAdDue(reged.this, nursery, slot.skipCalls, slot.interval, slot.drawLimit)) {
                if (sacred.isPreloaded(this)) {

                    sacred.showPreloaded(this, slot.waitMillis, nursery);
                }
            }
        }

    }

    /**
     * Resolves each name in the two string arrays to a resource id of type analyse in pkg; names
     * that don't resolve give 0 and are skipped, so each list can be shorter than its array.
     */
    private void upgrade(Resources resources, String pkg, int bricks, int egg) {
        String[] favorite = resources.getStringArray(bricks);
        for (String name : favorite) {
            int id = resources.getIdentifier(name, analyse, pkg);
            if (id != 0) {
                remember.add(id);
            }
        }

        String[] exclude = resources.getStringArray(egg);
        for (String name : exclude) {
            int id = resources.getIdentifier(name, analyse, pkg);
            if (id != 0) {
                martini.add(id);
            }
        }

    }

    private void common() {
        // The capacity of 24 is only an initial size; the lists grow to fit however many names
        // resolve.
        martini = new ArrayList<Integer>(24);
        remember = new ArrayList<Integer>(24);

        Resources resources = getResources();
        String pkg = getApplication().getPackageName();
        upgrade(resources, pkg, R.array.bumper, R.array.curious);


    }

    /**
     * Copies "kush" into "narrative", bumps the per-launch and lifetime wallpaper counters, then
     * opens acquires.
     */
    public void artifacts() {
        isolates = yielded.edit();
        isolates.putString("narrative", yielded.getString("kush", envelopes));
        isolates.putLong("barid", 1 + yielded.getLong("barid", 0));
        isolates.putLong("judgments", 1 + yielded.getLong("judgments", 0));

        isolates.apply();
        yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
        Intent intent = new Intent(reged.this, acquires.class);
        startActivity(intent);
    }

    /**
     * narrative joins several prefs with updates, which oxygen() sets to the selected entry's
     * name, so oxygen must run first, as every caller ensures.
     */
    public void hurricane() {
        isolates = yielded.edit();
        isolates.putString("narrative", yielded.getString("bases", envelopes) + yielded.getString("fossils", envelopes) + dodgers + updates + prayer + lakshmidhar);
        isolates.putLong("albeit", 1 + yielded.getLong("albeit", 0));
        isolates.putLong("ceremonies", 1 + yielded.getLong("ceremonies", 0));

        isolates.apply();
        yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
        Intent intent = new Intent(reged.this, acquires.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        // All three actions use the gallery's selected position, which indexes remember.
        switch (v.getId()) {
            case R.id.bidders:
                absorb(jewels.getSelectedItemPosition());
                break;
            case R.id.biopsy:
                // Below API 23 storage permission is granted at install, so the runtime check is
                // skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (patricia()) {

                        if (oxygen(jewels.getSelectedItemPosition())) {

                        // hurricane() runs only when oxygen() reports a successful copy.
                        hurricane();
                        }
                    } else {
                        // Recorded before the request so onRequestPermissionsResult knows to
                        // resume the copy.
                        silver = 1;

                        sung();
                    }
                } else {
                    if (oxygen(jewels.getSelectedItemPosition())) {

                    hurricane();
                    }
                }
                break;


            case R.id.separately:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (patricia()) {

                        aloe(jewels.getSelectedItemPosition());
                    } else {
                        // 2 marks the share action as the one to resume after the permission
                        // result.
                        silver = 2;

                        sung();

                    }
                } else {

                    aloe(jewels.getSelectedItemPosition());
                }

                break;
        }
    }

    /**
     * Re-encodes the selected image as PNG in a cache subfolder and offers it through a share
     * chooser titled with the calculated pref; an IOException aborts before sharing.
     */
    private void aloe(int position) {

        InputStream stream = getResources().openRawResource(remember.get(position));

        Bitmap bitmaps = BitmapFactory.decodeStream(stream);
        try {

            stream.close();
            File mFolder = new File(getCacheDir(), easy);
            if (!mFolder.exists()) {
                mFolder.mkdirs();
            }
            // This path is built by string concatenation, while the shared Uri below uses new
            // File(mFolder, name), so the two must resolve to the same file.
            FileOutputStream outStream = new FileOutputStream(mFolder + straps + aja + prayer + polly);
            // PNG is lossless, so the quality argument stephen does not change the output.
            bitmaps.compress(Bitmap.CompressFormat.PNG, stephen, outStream);
            outStream.close();
        } catch (IOException e) {

            e.printStackTrace();
            return;

        }
        File mFolder = new File(getCacheDir(), easy);
        // The authority string must match a FileProvider declared for this package, and the file
        // must sit under a path that provider exposes, or getUriForFile throws.
        Uri phoneStorage = FileProvider.getUriForFile(reged.this, "com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper", new File(mFolder, aja + prayer + polly));


        if (phoneStorage != null) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // Lets the receiving app read the content Uri without its own storage permission.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.setDataAndType(phoneStorage, getContentResolver().getType(phoneStorage));
            sharingIntent.putExtra(Intent.EXTRA_STREAM, phoneStorage);
            startActivity(Intent.createChooser(sharingIntent, calculated));
        }
    }

    @Override
    protected void onDestroy() {

        // Releases sacred before the activity is torn down; a running decode is then cancelled so
        // it won't touch the views later.
        sacred.release(this);
        super.onDestroy();
        if (roll != null && roll.getStatus() != AsyncTask.Status.FINISHED) {
            roll.cancel(true);
            roll = null;
        }
    }

    /**
     * On selecting a image from gallery
     */
    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {

        // A decode still in flight is cancelled first, so a quick scroll doesn't stack tasks or
        // show an old image.
        if (roll != null && roll.getStatus() != AsyncTask.Status.FINISHED) {
            roll.mystery();
        }

        if (!delighted) {

            // Each selection starts a fresh task, because an AsyncTask can run only once; no new
            // task starts while delighted is set.
            roll = (killing) new killing(this).execute(position);

        }

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }


    @Override
    protected void onResume() {
        super.onResume();

        // This local hides the field of the same name.
        boolean showcase = false;
        yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);
        // The first call comes right after onCreate (intensity 0 to 1) and does nothing; later
        // returns to this screen run the nursery preload check.
        intensity++;

        if (intensity > 1) {
            if (intensity == 2) {

                showcase = true;
            }
            if (intensity > 2) {

                showcase = true;
            }

            if (showcase) {

                {
                    AdSlot slot;
                    if (refrain.manindra22 == null) {
                        refrain.manindra22 = "";
                    }
                    slot = new AdSlot(refrain.manindra22);
                    if (sacred.todayShows(this, nursery) < slot.showCap && sacred.todayClicks(this, nursery) < slot.clickCap && yielded.getLong("marijuana", 0) < 1 && yielded.getBoolean("rolex", false)) {
                        if (sacred.isPreloaded(this)) {
                            // A preload held for another key (sacred.cuban differing from nursery)
                            // is released and replaced; one already held for nursery is kept.
                            if (!sacred.cuban.equals(nursery)) {
                                sacred.release(this);
                                sacred.setNetwork(slot.network);
                                sacred.preload(slot.unitId, this, nursery);

                            }
                        } else {

                            sacred.setNetwork(slot.network);

                            sacred.preload(slot.unitId, this, nursery);

                        }
                    }
                }
            }
            if (!showcase) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked; silver selects which deferred action resumes, and a
        // denial leaves it pending without running anything.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (silver == 1) {
                if (oxygen(jewels.getSelectedItemPosition())) {
                hurricane();
                }
            }
            if (silver == 2) {

                aloe(jewels.getSelectedItemPosition());


            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to sacred without checking the request code.
        sacred.onCountdownResult(requestCode, resultCode, data);
    }

    /**
     * The Downloads name is built from pref values and the selected entry's name in
     * R.array.bumper, so position indexes both bumper and remember. Returns false when the file
     * can't be written.
     */
    private boolean oxygen(int position) {

        // This bitmap is decoded but not used for the copy; the bytes written come from the raw
        // resource looked up by name.
        InputStream stream = getResources().openRawResource(remember.get(position));

        Bitmap bitmaps = BitmapFactory.decodeStream(stream);

        // The file name uses the bumper entry at the same position, so it assumes no bumper name
        // was skipped in upgrade().
        String stone = getResources().getStringArray(R.array.bumper)[position];
        updates = stone;

        String spirit = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + straps + yielded.getString("fossils", envelopes) + dodgers + stone + prayer + lakshmidhar;

        File file = new File(spirit);

        InputStream myInput = getResources().openRawResource(getResources().getIdentifier(stone, analyse, getPackageName()));
        try {
            stream.close();
            saras(myInput, file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Saving to an existing name replaces the old bytes.
     */
    public void saras(InputStream in, File outputFile) throws IOException {
        // getParentFile() is null for a bare name, so outputFile must include a directory.
        File dir = outputFile.getParentFile();
        dir.mkdirs();
        outputFile.createNewFile();

        // write the inputStream to a FileOutputStream
        OutputStream out = new FileOutputStream(outputFile);

        int read = 0;
        byte[] bytes = new byte[1024];

        // read() returns -1 at end of stream; the > 0 test also stops on a 0-byte read.
        while ((read = in.read(bytes)) > 0) {
            out.write(bytes, 0, read);
        }

        in.close();
        out.close();
    }

    /**
     * Inserts a pending image row into MediaStore with the given path and a MIME type built from
     * aja; RELATIVE_PATH and IS_PENDING are columns from API 29.
     */
    private void micro(File file) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.RELATIVE_PATH, file.getAbsolutePath());

        values.put(MediaStore.MediaColumns.MIME_TYPE, aja + "/*");

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        values.put(MediaStore.MediaColumns.IS_PENDING, true);


        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns false only when the directory is absent and mkdirs() fails; an existing path counts
     * as success even if it is a file.
     */
    public static boolean four(String root) {
        File f = new File(root);
        if (!f.exists() && !f.mkdirs()) {
            Log.e("carrie :: ", "rohan");
            return false;
        }
        return true;
    }

    public boolean geisha(Context context) {

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any status other than SUCCESS, including updates that are required or pending, counts as
        // unavailable.
        return status == ConnectionResult.SUCCESS;
    }

    /**
     * Parses the decoded resource line by line: splitting on double quotes gives ["", key, " : ",
     * value] for a line like "k" : "v", so parts[1] and parts[3] become a stored pair, and lines
     * with fewer than four parts are skipped.
     */
    private String posed() {
        BufferedReader reader = null;
        try {
            InputStream in = getResources().openRawResource(R.raw.pathin);
            reader = new BufferedReader(new InputStreamReader(in));
            // The buffer is sized from available(), which for a raw resource normally covers the
            // whole file, and a single read fills it.
            char[] buffer = new char[in.available()];
            reader.read(buffer);
            reader.close();

            // The key is made by readings() from two fixed strings, and membrane() reverses the
            // hex encoding of the resource text with that key.
            String data = reged.membrane(new String(buffer), reged.readings("com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpapergoogle", "repapllawdnuorgkcabyrrebwartS.egamiyrrebwartS.repapllawyrrebwartS.dh.moc"));
            isolates = yielded.edit();
            String[] strings = data.split("\n");
            for (int i = 0; i < strings.length; i++) {
                String parts[] = strings[i].split("\"");
                if (parts.length > 3) {
                    String first = parts[1];
                    String second = parts[3];
                    isolates.putString(first, second);
                }
            }
            isolates.apply();
            yielded = getSharedPreferences("cherokee", Activity.MODE_PRIVATE);

        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
        }
        // The result is always an empty string; the useful output is what was written to
        // preferences.
        return "";

    }

    private void having() {

        eka = 0;
        // The layout is set before common() and again after it; the views are looked up only after
        // the second call.
        setContentView(R.layout.sarasija);
        common();


        setContentView(R.layout.sarasija);

        jewels = findViewById(R.id.petroleum);
        jewels.setAdapter(new ImageAdapter(reged.this));
        jewels.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires once the gallery settles, not for every
        // item passed during a fling.
        jewels.setCallbackDuringFling(false);
        findViewById(R.id.bidders).setOnClickListener(this);
        findViewById(R.id.biopsy).setOnClickListener(this);
        findViewById(R.id.separately).setOnClickListener(this);

        amogh = findViewById(R.id.quilting);
    }

    String swami;

    /**
     * Reads the input as two-digit hex pairs and XORs each byte with the key char at the same
     * index, so the output has half as many chars as the input; an odd-length input makes
     * substring throw.
     */
    private static String membrane(String string, String krishna) {
        StringBuilder result = new StringBuilder();
        // Doubles the key until it is at least as long as the output, so charAt(i / 2) stays in
        // range.
        while (krishna.length() < string.length() / 2) {
            krishna += krishna;
        }

        for (int i = 0; i < string.length(); i += 2) {
            int num = Integer.parseInt(string.substring(i, i + 2), 16);
            char charnum = (char) num;
            String vs = krishna.charAt(i / 2) + "";
            char test = (char) vs.charAt(0);
            char c = (char) (charnum ^ test);
            result.append(Character.toString(c));
        }
        return result.toString();
    }

    /**
     * Inverse shape of membrane(): XORs each char with the key char at its index and writes the
     * result as hex; values below 16 get a leading zero so each char yields two digits.
     */
    private static String readings(String butterfly, String krishna) {
        StringBuilder result = new StringBuilder();
        while (krishna.length() < butterfly.length()) {
            krishna += krishna;
        }
        for (int i = 0; i < butterfly.length(); i++) {
            Integer test = Integer.valueOf(butterfly.charAt(i));
            Integer vs1 = Integer.valueOf(krishna.charAt(i));
            int num = (test ^ vs1);
            String convert = Integer.toHexString(num);
            if (convert.length() < 2) {
                convert = "0" + convert;
            }
            // Starting a new builder at i == 0 gives the same result as appending to the empty
            // one.
            if (i == 0) {
                result = new StringBuilder(convert);
            } else {
                result.append(convert);
            }
        }
        return result.toString();
    }

    private boolean collins() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo() is null when no network is active, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Async task to load images
     *
     */
    class killing extends AsyncTask<Integer, Void, Bitmap> {

        /**
         * Holds the activity so the task can reach remember, amogh and headers.
         */
        reged outer;
        BitmapFactory.Options options;

        killing(reged act) {
            /*
             * We need a reference to the outer class in order to access the
             * View and the application
             */
            this.outer = act;

            this.options = new BitmapFactory.Options();
            // ARGB_8888 without dithering keeps full colour depth for the full-size preview.
            this.options.inDither = false;
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        }

        /**
         * Stops a decode already inside BitmapFactory, which cancel(true) alone may not interrupt,
         * then marks the task cancelled.
         */
        void mystery() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {

            // A task cancelled before it starts skips the decode.
            if (isCancelled())
                return null;
            Bitmap ourtelangana = null;
            try {
                ourtelangana = BitmapFactory.decodeResource(outer.getResources(), outer.remember.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                ourtelangana = null;
            }
            return ourtelangana;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            if (result == null)
                return;

            // Checks both flags because mystery() can cancel through the options after the decode
            // has already returned.
            if (!isCancelled() && !options.mCancel) {

                // The previous full-size bitmap is recycled before the new one is shown, so only
                // one is kept in memory.
                if (outer.headers != null) {
                    outer.headers.recycle();
                }

                ImageView image = outer.amogh;
                image.setImageBitmap(result);
                outer.headers = result;

                // Make sure we set anti-aliasing otherwise we get jaggies
                Drawable drawable = image.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                image.postInvalidate();
                // Clearing roll marks that no decode is pending, so the next selection doesn't try
                // to cancel this finished task.
                outer.roll = null;

            } else {

                // A bitmap decoded for a cancelled selection is recycled at once instead of being
                // shown.
                result.recycle();
            }
        }
    }

    /**
     * Adapater to create image gallery
     *
     */
    private class ImageAdapter extends BaseAdapter {
        /**
         * The parent context
         */
        reged outer;

        private LayoutInflater forums;

        ImageAdapter(reged act) {
            /*
             * Keep a reference to the outer class in order to access the
             * application and resources
             */
            this.outer = act;

            /** Cache the LayoutInflate to avoid asking for a new one each time. */
            this.forums = act.getLayoutInflater();


        }

        /**
         * @see Adapter#getCount()
         */
        @Override
        public int getCount() {
            // The count comes from martini, so a position beyond remember's size would fail in the
            // full-size actions.
            return outer.martini.size();
        }

        /**
         * @see Adapter#getItem(int)
         */
        @Override
        public Object getItem(int position) {

            return position;
        }

        /**
         * @see Adapter#getItemId(int)
         */
        @Override
        public long getItemId(int position) {

            return position;
        }

        /**
         * @see Adapter#getView(int, View, ViewGroup)
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each drawn item counts toward the ad thresholds and re-reads the cached config, so a
            // refresh by nautical() is seen on the next draw.
            eka++;
            refrain = new Gson().fromJson(yielded.getString("completes", envelopes), trails.class);
            if (refrain != null) {
                // The first grief() needs stick + 5 draws; with stick = 10 it fires on the 16th
                // call (16 - 5 > 10). After that, each call fires once eka passes hottie, e.g. on
                // the 21st draw with hottie = 20.
                if (odds == 0) {
                    if (eka - 5 > refrain.stick) {
                        grief();
                        eka = 0;
                        odds = odds + 1;
                    }
                } else {
                    if (eka > refrain.hottie) {
                        grief();
                        eka = 0;
                        odds = odds + 1;
                    }
                }
            }
            // Inflate a new ImageView or reuse the recycled one
            ImageView picture;
            // Reuses the recycled view when the gallery passes one and inflates R.layout.light
            // only when it doesn't.
            if (convertView == null) {
                picture = (ImageView) this.forums.inflate(R.layout.light, parent, false);
            } else {
                picture = (ImageView) convertView;
            }
            int id = outer.martini.get(position);
            picture.setImageResource(id);
            Drawable drawable = picture.getDrawable();
            if (drawable != null) {
                // Dithering smooths the colour steps when the thumbnail is drawn at a lower colour
                // depth.
                drawable.setDither(true);
            } else {
                Log.e("jusal", String.format("harmless", id, position));
            }
            return picture;
        }
    }
}
