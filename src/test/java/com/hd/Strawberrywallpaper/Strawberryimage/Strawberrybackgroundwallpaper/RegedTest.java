/*
 * Tests of reged, the main screen, rendered with native graphics so that decoded images have real
 * pixels. The Gallery "petroleum" shows thumbnails from the array "curious", and the preview
 * "quilting" shows full images from "bumper" at the same index. The pixel at (0, 0) of each image
 * serves as its fingerprint in comparisons. Other tests cover setting the wallpaper, which leads
 * to acquires, and saving to Downloads behind the storage permission. Sharing is tested as a PNG
 * through a FileProvider URI, and so is the folder helper four.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegedTest {
    /**
     * This is the exact array reged is expected to request: assertArrayEquals compares length and
     * order element by element.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private reged app;

    @Before
    public void setUp() {
        App.fresh();
        app = App.launch();
    }

    /** The colour of wallpaper i in the given array. */
    private int colour(int arrayId, int i) {
        Resources res = app.getResources();
        String name = res.getStringArray(arrayId)[i];
        // The drawable type name comes from the "regulatory" setting.
        return BitmapFactory.decodeResource(res, res.getIdentifier(name, App.setting("regulatory"), app.getPackageName())).getPixel(0, 0);
    }

    private void select(int position) {
        ((Gallery) app.findViewById(R.id.petroleum)).setSelection(position);
        // Idling runs the selection callback and the preview load it triggers.
        shadowOf(app.getMainLooper()).idle();
    }

    private File[] downloads() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // listFiles returns null when Downloads does not exist yet, and that is reported as no
        // files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void startLoadsEverySettingAndShowsTheGallery() {
        String keys = "pinnacle honey magician dart thousand remote warner browning troy mandan electives regulatory staring"
                + " oversized fossils upgrades daarun buds palani bases kush tokens janeiro dwarakadaas mayotte minimize shift"
                + " unwilling util promoted wilder glowing gospel appears birbal lobby spreading intent covered opposite safari"
                + " manendra thermal decade commanding otter walnut rest tarakeshwar analyst clarendon headings rulings cdrom"
                + " manish barb races storage raymond ashford ethanol pogo bulldog whiskey jumped smiled clicking dividends"
                + " malaysian baanbhatt";
        for (String key : keys.split(" ")) {
            assertFalse(key, App.setting(key).isEmpty());
        }
        // "decade" and "commanding" must differ, because the debug toast test depends on referee
        // only matching after "commanding" is published.
        assertNotEquals(App.setting("decade"), App.setting("commanding"));
        Gallery gallery = app.findViewById(R.id.petroleum);
        assertEquals(3, gallery.getCount());
        // The full-image and thumbnail arrays must be the same length, because they are paired by
        // index.
        assertEquals(app.getResources().getStringArray(R.array.bumper).length, app.getResources().getStringArray(R.array.curious).length);
        // The "clarendon" value is stored again under "penalty" on launch.
        assertEquals(App.setting("clarendon"), App.setting("penalty"));
        assertEquals(2, App.settings().getLong("gamer", 0));
    }

    @Test
    public void selectingAThumbnailShowsItsFullImage() {
        for (int i = 0; i < 3; i++) {
            select(i);
            ImageView thumbnail = (ImageView) ((Gallery) app.findViewById(R.id.petroleum)).getSelectedView();
            assertEquals(colour(R.array.curious, i), ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
            ImageView preview = app.findViewById(R.id.quilting);
            assertEquals(colour(R.array.bumper, i), ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0));
        }
        // Wallpapers 0 and 1 differ in colour, so the per-index comparisons above cannot pass by
        // chance.
        assertNotEquals(colour(R.array.bumper, 0), colour(R.array.bumper, 1));
    }

    @Test
    public void setAsWallpaperThenFollowUpScreen() {
        select(1);
        app.findViewById(R.id.bidders).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(app);
        // The shadow WallpaperManager keeps the bitmap that was set, so its colour shows which
        // image was applied.
        assertEquals(colour(R.array.bumper, 1), shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(acquires.class.getName(), next.getComponent().getClassName());
        acquires followUp = Robolectric.buildActivity(acquires.class, next).setup().get();
        assertEquals(App.setting("kush"), ((TextView) followUp.findViewById(R.id.durability)).getText().toString());
    }

    @Test
    public void saveWaitsForThePermissionAndNothingIsSavedWhenRefused() throws Exception {
        select(2);
        app.findViewById(R.id.biopsy).performClick();
        // A click without the permission only requests it and saves nothing.
        assertEquals(0, downloads().length);
        assertArrayEquals(STORAGE, shadowOf(app).getLastRequestedPermission().requestedPermissions);
        // Earlier started intents are cleared, so the null check below sees only what the refusal
        // started.
        shadowOf(app).clearNextStartedActivities();
        app.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(0, downloads().length);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The permission is granted on the application before the granted result is delivered, so
        // the app's own permission check also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        app.onRequestPermissionsResult(0, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        File[] saved = downloads();
        assertEquals(1, saved.length);
        String name = app.getResources().getStringArray(R.array.bumper)[2];
        // The saved file name contains the resource name of bumper[2].
        assertTrue(saved[0].getName(), saved[0].getName().contains(name));
        assertEquals(acquires.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // "narrative" holds the saved path: the "bases" prefix followed by the file name.
        assertTrue(App.setting("narrative").startsWith(App.setting("bases")));
        assertTrue(App.setting("narrative").endsWith(saved[0].getName()));

        // A second click, with the permission now held, saves straight away. The file in Downloads
        // matches the raw resource byte for byte.
        app.findViewById(R.id.biopsy).performClick();
        try (InputStream in = app.getResources().openRawResource(app.getResources().getIdentifier(name, App.setting("regulatory"), app.getPackageName()))) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
    }

    @Test
    public void shareSendsTheSelectedImageAsPngThroughFileProvider() throws Exception {
        // The permission is granted up front, so sharing proceeds on the first click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        select(2);
        app.findViewById(R.id.separately).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(App.setting("headings"), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's authority equals the package name, which is the FileProvider's authority.
        assertEquals(app.getPackageName(), uri.getAuthority());
        // Reading the URI back through the content resolver decodes an image with bumper[2]'s
        // colour.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals(colour(R.array.bumper, 2), BitmapFactory.decodeStream(in).getPixel(0, 0));
        }
    }

    @Test
    public void fourMakesAFolderWhenMissing() throws Exception {
        File root = Files.createTempDirectory("four").toFile();
        File folder = new File(root, "a/b");
        // four creates the missing nested folders and returns true.
        assertTrue(reged.four(folder.getPath()));
        assertTrue(folder.isDirectory());
        // If the folder already exists, four still returns true.
        assertTrue(reged.four(folder.getPath()));
        File plain = new File(root, "file");
        assertTrue(plain.createNewFile());
        // A path under a plain file cannot be made, so four returns false.
        assertFalse(reged.four(new File(plain, "c").getPath()));
    }
}
