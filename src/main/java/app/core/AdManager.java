/*
 * Keeps one shared interstitial ad in a static field. initAd creates a fresh ad and starts loading
 * it. showAd shows the ad only if it is loaded and otherwise re-initialises it. After a show, the
 * attached listener builds and loads a new ad when the ad closes or fails to load.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import timber.log.Timber;

public class AdManager {

    /**
     * Shared by every caller; null until initAd runs.
     */
    public static InterstitialAd interstitialAd;

    public static void requestNewInterstitial() {

        Timber.d("requestNewInterstitial");
        // requestNewInterstitial needs initAd to have run first, because it calls through
        // interstitialAd without a null check.
        if (!interstitialAd.isLoaded()) {

            interstitialAd.loadAd(new AdRequest.Builder().build());
            Timber.d("requestNewInterstitial");
        }
    }

    public static void initAd(Context context) {
        Timber.d("initAd");

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
    }

    public static void showAd(final Context context) {

        Timber.d("showAd");

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            Timber.d("showAdaaaaaaaaaaaaaaa");
            // The listener is attached after show(). On close or load failure it builds a new ad
            // with the same context.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Code to be executed when an ad request fails.
                    Timber.d("Ad load failed %d", errorCode);
                    initAd(context);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    initAd(context);
                }
            });
        } else {
            // When no ad is created or loaded, this call shows nothing and only starts a new load.
            initAd(context);
        }

    }
}
