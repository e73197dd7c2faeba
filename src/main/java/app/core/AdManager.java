package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import timber.log.Timber;

public class AdManager {

    public static InterstitialAd interstitialAd;

    public static void requestNewInterstitial() {

        Timber.d(String.format("requestNewInterstitial"));
        if (!interstitialAd.isLoaded()) {

            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
            Timber.d(String.format("requestNewInterstitial"));
        }
    }

    public static void initAd(Context context) {
        Timber.d(String.format("initAd"));

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
    }

    @SuppressLint("InvalidWakeLockTag")
    public static void showAd(final Context context) {

        Timber.d(String.format("showAd"));

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            Timber.d(String.format("showAdaaaaaaaaaaaaaaa"));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Code to be executed when an ad request fails.
                    Timber.d(String.format("Ad load failed %d", errorCode));
                    initAd(context);
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    initAd(context);
                }
            });
        } else {
            initAd(context);
        }

    }
}
