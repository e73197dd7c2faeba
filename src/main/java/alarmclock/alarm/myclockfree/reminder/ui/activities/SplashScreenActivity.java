/*
 * Shows a full-screen splash, then after 3.5 seconds opens MainActivity if the APP_PURCHASED
 * preference is true, and AppPurchaseActivity otherwise. Only the purchased path finishes the
 * splash; otherwise it stays beneath the purchase screen. instance holds the most recently created
 * splash in a static field.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.core.common.shared.PrefKeys;
import app.data.AppPrefs;

import com.google.android.gms.ads.InterstitialAd;

public class SplashScreenActivity extends Activity {
    public AppPrefs prefs;
    public static Activity instance;
    public static InterstitialAd interstitialAd;

    public SplashScreenActivity() {
        Boolean.valueOf(false);
    }

    /**
     * Initializes the splash screen, delays launch using Handler,
     * and determines whether to show paywall or main screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new AppPrefs(this);
        setContentView(R.layout.activity_splash_screen);
        // Set after setContentView; hides the status bar while the splash is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        instance = this;
        // The Handler is created in onCreate, so the delayed check runs on the main thread after
        // 3500 milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (prefs.getBoolean(PrefKeys.APP_PURCHASED, false)) {
                    startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(SplashScreenActivity.this, AppPurchaseActivity.class);
                    startActivity(intent);

                }
            }
        }, 3500);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

}
