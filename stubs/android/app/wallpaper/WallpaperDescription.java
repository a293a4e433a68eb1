// Stand-in: an empty class of Android 16 (SDK 36) that Robolectric 4.18.1's wallpaper shadow
// names; android-all 15 lacks it, and setWallpaper fails until it is on the class path.
package android.app.wallpaper;

public final class WallpaperDescription {
}
