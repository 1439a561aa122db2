// Test host only: an empty stand-in for an SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager
// names in its fields and methods. android-all 35 lacks it, so without this class WallpaperManager fails to
// load on SDK 35 (NoClassDefFoundError). On SDK 35 the shadow only ever holds null of this type.
package android.app.wallpaper;

public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
