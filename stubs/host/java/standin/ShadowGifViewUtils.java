// Stand-in for android-gif-drawable's native GIF decoder on this host: under Robolectric the
// library's libpl_droidsonroids_gif.so can't load, so GifImageView is told the resource is no GIF
// and keeps its plain ImageView path (it shows the first frame). Registered in robolectric.properties.
package standin;

import android.widget.ImageView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
