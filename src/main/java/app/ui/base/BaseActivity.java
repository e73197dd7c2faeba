/*
 * Base class for activities that share toolbar setup, a reusable toast, a progress dialog, photo
 * capture and gallery picking, and access to DI components. onCreate calls the initViews hook
 * before it creates the toast and preferences, so both are still null while initViews runs. Photo
 * flows start with createImageFile, which picks photoFile. takePhoto turns that file into photoUri
 * and starts the camera with request code 9001, while gallery picking uses 9002, and subclasses
 * handle both results. Rx subscriptions added to disposables are disposed in onDestroy.
 */
package app.ui.base;

import alarmclock.alarm.myclockfree.reminder.R;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.core.AppComponent;
import app.core.AppComponentHolder;
import app.ui.binding.ProgressBarBinding;
import app.ui.di.ActivityComponent;
import app.core.utils.App;
import app.data.AppPrefs;
import app.alarm.clock.core.helpers.DefaultUris;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.common.base.permission.PermissionUtils;

public class BaseActivity extends AppCompatActivity {

    /**
     * Destination handed to the camera app by takePhoto. It is a FileProvider URI, a file URI, or
     * DefaultUris.defaultUri depending on storage state and API level.
     */
    public Uri photoUri = null;
    public Toolbar toolbar;
    public AppPrefs preferences;
    public TextView titleView;
    public Toast toast;
    /**
     * Replaced on each showProgressDialog call, so dismissProgress reaches only the most recently
     * shown dialog.
     */
    public Dialog progressDialog;
    /**
     * Rebuilt by every createImageFile call, and the path depends on whether external storage is
     * mounted.
     */
    public File photoFile;
    public TextView doneView;
    /**
     * Disposed in onDestroy. By RxJava rules, anything added after that point is disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    static {
        // Runs once when the class loads and lets AppCompat inflate vector drawables from
        // resources for every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * set up toolbar back button and title
     */
    public void setupToolbar(boolean showBackBtn, String title) {
        toolbar = findViewById(R.id.toolbar);
        // If the toolbar or one of its views is missing, the error is printed and skipped, and the
        // toolbar is still passed to setSupportActionBar().
        try {
            titleView = toolbar.findViewById(R.id.txtTitle);
            doneView = toolbar.findViewById(R.id.txtDone);
            titleView.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);

        if (showBackBtn) {
            // setSupportActionBar has just installed the toolbar, which makes getSupportActionBar
            // usable here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The default up arrow is replaced by a close icon tinted white with SRC_ATOP. Tapping
            // it calls onSupportNavigateUp, which calls onBackPressed.
            Drawable closeIcon = getResources().getDrawable(R.drawable.ic_close);
            closeIcon.setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(closeIcon);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public void showToast(String message, boolean showDurationLong) {
        // Posting to the UI thread lets callers on background threads show messages. The single
        // shared toast is updated, so a new message replaces the current one instead of queueing
        // behind it.
        this.runOnUiThread(() -> {
            toast.setText(message);
            int duration = Toast.LENGTH_SHORT;
            if (showDurationLong)
                duration = Toast.LENGTH_LONG;
            toast.setDuration(duration);
            toast.show();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up navigation as handled after back handling has run.
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Built with empty text. showToast fills in the text and duration each time it is used.
        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);
        preferences = new AppPrefs(getApplicationContext());
    }

    public void initViews() {

    }


    @Override
    public void onDestroy() {
        // Subscriptions are cut before the activity is torn down, so their callbacks stop reaching
        // a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is handed to PermissionUtils, which dispatches it for this
        // activity.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Copies up to 1024 bytes per pass until read returns -1, writing only the count actually
     * read. For example, a 2500-byte stream is written as 1024, then 1024, then 452 bytes. Neither
     * stream is closed here.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    public AppComponent getAppComponent() {
        return AppComponentHolder.INSTANCE.getAppComponent();
    }

    public void dismissProgress() {
        // Does nothing when no dialog was created or the current one is not showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public BaseActivity getActivity() {
        // Returns this activity as a BaseActivity, which serves as the Context for the toast and
        // the progress dialog.
        return BaseActivity.this;
    }

    public void createImageFile() {
        // Create an image file name
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The name comes from the current millisecond clock, so a clock of 1234567 gives
            // 1234567.jpg. Only a File path is built, and nothing is written to disk here.
            photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        } else {
            photoFile = new File(getFilesDir(), System.currentTimeMillis() + ".jpg");
        }
    }

    public void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 9002);
    }

    public void showPhotoDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(BaseActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_photo);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        TextView btnTakePhoto = dialog.findViewById(R.id.textViewTakePhoto);
        TextView btnPickFromGallery = dialog.findViewById(R.id.textViewSelectFromGallery);

        // Each listener is attached only if its view exists, so a layout missing either option
        // just omits that action.
        if (btnTakePhoto != null) {
            btnTakePhoto.setOnClickListener(v -> {
                createImageFile();
                takePhoto();
                dialog.dismiss();
            });
        }

        if (btnPickFromGallery != null) {
            btnPickFromGallery.setOnClickListener(v -> {
                createImageFile();
                pickImageFromGallery();
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    public void showProgressDialog() {
        progressDialog = new Dialog(getActivity(), R.style.AppCompatAlertDialogStyle);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with the application context and no parent, and the binding's root view becomes
        // the dialog content.
        ProgressBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.getInstance().getContext()), R.layout.dialog_progress, null, false);
        progressDialog.setContentView(binding.getRoot());

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        Window window = progressDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            // Dims what lies behind at 0.35 and makes the window background transparent, so only
            // the progress layout itself is drawn.
            layoutParams.dimAmount = 0.35f;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        progressDialog.show();
    }

    public void takePhoto() {
        // A fresh photoFile is chosen on every call, so a later capture never writes over an
        // earlier file.
        createImageFile();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoUri = FileProvider.getUriForFile(this, "alarmclock.alarm.myclockfree.reminder.provider", photoFile);
                } else {
                    photoUri = Uri.fromFile(photoFile);
                }
            } else {
                // Without mounted external storage the camera writes to DefaultUris.defaultUri,
                // not to the photoFile chosen above.
                photoUri = DefaultUris.defaultUri;
            }

            // The read and write grants let the camera app open the content URI and write the
            // picture into it.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            takePictureIntent.putExtra("return-data", true);
            // The result comes back with request code 9001. If no app handles
            // ACTION_IMAGE_CAPTURE, the ActivityNotFoundException is printed and nothing starts.
            startActivityForResult(takePictureIntent, 9001);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Comes from the same AppComponentHolder as getAppComponent, but returns the activity-level
     * component.
     */
    public ActivityComponent getComponent() {
        return AppComponentHolder.INSTANCE.getActivityComponent();
    }
}
