package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import f.g.b.b.a.b;
import f.g.b.b.a.d_2;
import f.g.b.b.a.i_2;

import timber.log.Timber;

public class AdManager {

    public static i_2 interstitialAd;

    public static void requestNewInterstitial() {

        Timber.d(String.format("requestNewInterstitial"));
        if (!interstitialAd.b()) {

            d_2 adRequest = new d_2.a()
                    .a();
            interstitialAd.a(adRequest);
            Timber.d(String.format("requestNewInterstitial"));
        }
    }

    public static void initAd(Context context) {
        Timber.d(String.format("initAd"));

        interstitialAd = new i_2(context);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestNewInterstitial();
    }

    @SuppressLint("InvalidWakeLockTag")
    public static void showAd(final Context context) {

        Timber.d(String.format("showAd"));

        if (interstitialAd != null && interstitialAd.b()) {
            interstitialAd.c();
            Timber.d(String.format("showAdaaaaaaaaaaaaaaa"));
            interstitialAd.a(new b() {
                @Override
                public void e() {
                }

                @Override
                public void a(int errorCode) {
                    super.a(errorCode);
                    // Code to be executed when an ad request fails.
                    Timber.d(String.format("Ad load failed %d", errorCode));
                    initAd(context);
                }

                @Override
                public void a() {
                    super.a();
                    initAd(context);
                }
            });
        } else {
            initAd(context);
        }

    }
}
