/*
 * Stand-in for the ad network's SDK, which is not rebuilt here: it shows no ad, reports an
 * interstitial closed at once and leaves banner containers empty.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;

public final class AdNetwork {

    private AdNetwork() {
    }

    /** Shows no interstitial; onClosed runs at once, as when a real one has been closed. */
    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    /** Shows no banner: the container stays empty. */
    public static void showBanner(Activity activity, FrameLayout container) {
    }
}
