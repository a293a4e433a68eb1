/*
 * Launches the manifest's launcher activity from getLaunchIntentForPackage. It waits up to about
 * five seconds for the preview image, then prints the visible Gallery and the non-empty texts.
 * Last, it draws the decor view into an ARGB_8888 bitmap and writes it as a PNG. print walks the
 * view tree depth first and skips any view that is not VISIBLE, together with everything under it.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: launches the manifest's launcher activity as a phone does, prints what the
 * screen shows and saves a picture of it as target/start.png. The test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(reged.class, launch).setup().get();
        ImageView preview = activity.findViewById(R.id.quilting);
        // The preview is decoded in the background: wait for it as a user does.
        for (int i = 0; i < 100 && preview.getDrawable() == null; i++) {
            // The sleep lets the background decode run, and idling the main looper delivers its
            // result. The loop stops after 100 rounds of 50 ms or as soon as a drawable is set.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Started " + launch.getComponent().getClassName());
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size from setup().
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality value of 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Gallery) {
            // A Gallery is summarised by its count and selected position, and its children are not
            // printed.
            System.out.println("Gallery: " + ((Gallery) view).getCount() + " wallpapers, selected "
                    + ((Gallery) view).getSelectedItemPosition());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Any TextView with text is printed under its class's simple name.
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Other view groups are searched recursively, so every visible descendant is reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
