/*
 * Shows a four-page onboarding pager with dot indicators, then either sends the user straight to
 * the main screen or registers the device with the server. onCreate wires the pager and buttons
 * and then branches on App's logged-in and first-launch flags. On the registration path,
 * registerDevice builds a request and register passes it to alarmService.signup with this activity
 * as the ApiCallback, so the outcome arrives in onSuccess or onError. A successful response stores
 * the session in App and replaces the task with MainActivity. alarmService is set by the injection
 * in initViews, so that must happen before register runs.
 */
package alarmclock.alarm.myclockfree.reminder.ui.activities;

import alarmclock.alarm.myclockfree.reminder.R;
import alarmclock.alarm.myclockfree.reminder.models.requests.RegisterRequestNew;
import alarmclock.alarm.myclockfree.reminder.models.requests.ServerRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.RegisterResponse;
import alarmclock.alarm.myclockfree.reminder.models.responses.ServerResponse;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.core.AppComponentHolder;
import app.core.common.shared.adapters.SlidePagerAdapter;
import app.core.utils.App;
import app.net.api.AlarmService;
import app.net.api.ApiCallback;
import app.net.api.ApiException;
import app.ui.base.BaseActivity;
import app.ui.binding.OnboardingBinding;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.google.firebase.iid.FirebaseInstanceId;

import java.security.MessageDigest;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Registers the device with the server and opens the main screen once the
 * registration succeeds.
 */


public class WelcomeActivity extends BaseActivity implements ApiCallback {

    /**
     * Filled by getAppComponent().inject(this) in initViews; register calls through it, so
     * injection has to come first.
     */
    @Inject
    public AlarmService alarmService;
    /**
     * Set to the account's phone number string when the Account Kit lookup in onActivityResult
     * succeeds.
     */
    public String accountId;

    public OnboardingBinding binding;

    /**
     * Number of onboarding pages, matching the four titles. drawDots makes this many dots, and the
     * Next button and the page listener treat dotCount - 1 as the last page.
     */
    public int dotCount = 4;

    /**
     * One entry per pager page, handed to SlidePagerAdapter.
     */
    private String[] titles = {
            "Birthday & Anniversary", "Health and Diet plan", "Sunrise and Sunset", "Fitness Workout"
    };


    public static Intent createIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here, before drawDots(0) and the button listeners below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new SlidePagerAdapter(titles));
        // The listener is a field initializer, so it already exists by the time onCreate runs.
        pager.addOnPageChangeListener(viewPagerPageChangeListener);
        // Draws the indicator for page 0 directly, because the listener only redraws when the page
        // changes.
        drawDots(0);
        binding.btnSkip.setOnClickListener(v -> skipToMain());
        binding.btnNext.setOnClickListener(v -> {
            // With dotCount 4, pages 0 to 2 advance one page; on page 3 Next ends onboarding the
            // same way Skip does.
            if (pager.getCurrentItem() < dotCount - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                skipToMain();
            }
        });
        // Only a first launch without a login goes straight to main. A logged-in user or a repeat
        // launch registers the device, fetches the push token and logs the signing hashes.
        if (!App.getInstance().isLoggedIn() && App.getInstance().isFirstLaunch()) {
            skipToMain();
        } else {
            registerDevice();
            // Runs asynchronously after registerDevice has already been sent, so that request
            // carries whatever push token App held before this callback stores the new one.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                // On failure the error is only logged and no token is stored.
                if (!task.isSuccessful()) {
                    Timber.e(task.getException(), "getInstanceId failed ");
                    return;
                }
                String token = task.getResult().getToken();
                preferences.put(App.PREF_PUSH_TOKEN, token);
                Timber.d("Token %s", token);
            });
            printHashKey();
        }

    }


    /**
     * The push token is used for both the push-token and device-id fields, and deviceType is a
     * fixed string; the request is wrapped in a ServerRequest before sending.
     */
    public void registerDevice() {
        ServerRequest<RegisterRequestNew> serverRequest = new ServerRequest<>();
        RegisterRequestNew request = new RegisterRequestNew();
        request.setDeviceType("Android");
        request.setPushToken(App.getInstance().getPushToken());
        request.setDeviceId(App.getInstance().getPushToken());
        serverRequest.setData(request);
        register(serverRequest);
    }

    /**
     * Logs the Base64 form of a SHA digest for each signing certificate of this package. Any
     * failure, such as an unknown package or digest algorithm, is caught and logged, so it never
     * propagates to onCreate.
     */
    public void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Timber.d(
                        "printHashKey() Hash Key: %s", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (Exception e) {
            Timber.e(e, "printHashKey()");
        }
    }

    @Override
    public void onError(int requestCode, ApiException exception) {
        dismissProgress();
    }

    @Override
    public void onSuccess(int requestCode, Object output) {
        // Assumes the output is a ServerResponse whose data is a RegisterResponse; any other type
        // fails the cast.
        ServerResponse response = (ServerResponse) output;
        // A false return value is treated like an error: progress is dismissed and nothing is
        // stored.
        if (response.isReturnValue()) {
            RegisterResponse data = (RegisterResponse) response.getData();
            Timber.d(data.getUserName());
            // The session values are written before the component holder is re-initialised from
            // preferences and before MainActivity starts with App's uid.
            App.getInstance().setToken(data.getToken());
            App.getInstance().setUid(data.getUid());
            App.getInstance().saveRegisterResponse(data);
            App.getInstance().setLoggedIn(true);
            AppComponentHolder.INSTANCE.init(preferences);
            dismissProgress();
            startActivity(MainActivity.createIntent(App.getInstance().getUid(), "", false));
            finish();
            // finishAffinity also closes the activities below this one in the task, so Back from
            // MainActivity does not return to onboarding.
            finishAffinity();

        } else {
            dismissProgress();
        }
    }

    public final void register(ServerRequest<RegisterRequestNew> serverRequest) {
        alarmService.signup(serverRequest, 7001, this);
    }

    public final void skipToMain() {
        // Clearing the first-launch flag makes the next onCreate take the registration branch.
        // Unlike onSuccess, only this activity is finished.
        App.getInstance().setFirstLaunch(false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void initViews() {
        super.initViews();
        getAppComponent().inject(this);
    }


    private void selectPage(int currentPage) {
        drawDots(currentPage);
    }


    /**
     * Rebuilds every dot on each call: it clears the container, adds dotCount dots in colorDot,
     * then recolours dots[pageNumber] with colorAccent. For example, pageNumber 2 highlights the
     * third dot. pageNumber must be below dotCount.
     */
    public final void drawDots(int pageNumber) {
        TextView[] dots = new TextView[dotCount];

        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDot));
            binding.layoutDots.addView(dots[i]);
        }

        // Guards the case of dotCount 0, where there is no dot to highlight.
        if (dots.length > 0) {
            dots[pageNumber].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            showProgressDialog();
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            if (loginResult.getError() != null) {
                Timber.d(loginResult.getError().getErrorType().getMessage());
            } else if (loginResult.wasCancelled()) {
                Timber.d("Login Cancelled");
            } else {
                if (loginResult.getAccessToken() != null) {


                    Timber.d("Success:" + loginResult.getAccessToken().getAccountId());
                } else {
                    Timber.d(String.format("Success:%s...", loginResult.getAuthorizationCode().substring(0, 10)));
                }

                AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
                    @Override
                    public void onSuccess(final Account account) {
                        // Keeps the phone number string in accountId and dismisses progress; the
                        // activity stays open.
                        Timber.d("Facebook Success %s", account.getPhoneNumber().toString());
                        PhoneNumber phoneNumber = account.getPhoneNumber();
                        accountId = phoneNumber.toString();
                        dismissProgress();

                    }

                    @Override
                    public void onError(AccountKitError accountKitError) {
                        // A failed account lookup closes this screen.
                        finish();
                        dismissProgress();
                    }
                });
                // Skips the dismiss-and-finish below, which only the error and cancelled paths
                // reach.
                return;
            }
            dismissProgress();
            finish();
        }
    }
    /**
     * Keeps the dots and buttons in step with the pager. Selecting the last page changes Next to
     * Done and hides Skip; any other page restores Next and shows Skip.
     */
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectPage(position);
            if (position == dotCount - 1) {
                binding.btnNext.setText("Done");
                binding.btnSkip.setVisibility(View.INVISIBLE);
            } else {
                binding.btnNext.setText("Next");
                binding.btnSkip.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
