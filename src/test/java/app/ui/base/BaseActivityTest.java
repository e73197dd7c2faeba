/*
 * Exercises, under Robolectric, the screen helpers that BaseActivity gives its subclasses: toolbar
 * setup, toasts, a progress dialog and a dialog that chooses between camera and gallery. Every
 * test builds ToolbarScreen, whose only content is the shared toolbar layout bound through
 * DataBindingUtil, and runs it to the resumed state. It then calls one helper and reads the
 * outcome back from Robolectric shadows: the latest toast, the latest dialog, or the next activity
 * started for result. The photo test mounts external storage first and then checks the camera
 * intent's output uri, which comes from the app's FileProvider.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarmclock.alarm.myclockfree.reminder.R;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen of nothing but the shared toolbar layout. */
    public static class ToolbarScreen extends BaseActivity {
        public ToolbarBinding binding;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The content goes in first because the test expects setupToolbar to find this
            // layout's toolbar view, which exists only after setContentView.
            binding = DataBindingUtil.setContentView(this, R.layout.toolbar);
            setupToolbar(true, "Settings");
        }
    }

    @Test
    public void toolbarShowsTitleAndItsCloseButtonGoesBack() {
        // setup() drives the activity through create, start, resume and visible, so onCreate's
        // toolbar setup has run before any assert.
        ToolbarScreen screen = Robolectric.buildActivity(ToolbarScreen.class).setup().get();

        assertEquals("Settings", screen.titleView.getText().toString());
        assertSame(screen.toolbar, screen.findViewById(R.id.toolbar));
        // setupToolbar(true, ...) is expected to make the toolbar the action bar and to give it a
        // navigation icon.
        assertNotNull(screen.getActionBar());
        assertNotNull(screen.toolbar.getNavigationIcon());

        // The test passes only if a click on the navigation button calls finish(), which is what
        // turns isFinishing() true.
        navigationButton(screen.toolbar).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void toastShowsMessage() {
        ToolbarScreen screen = Robolectric.buildActivity(ToolbarScreen.class).setup().get();

        screen.showToast("Saved", false);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressDialogShowsUntilDismissed() {
        ToolbarScreen screen = Robolectric.buildActivity(ToolbarScreen.class).setup().get();

        screen.showProgressDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.progressBar1));
        // With the dialog not cancelable, neither back nor a touch outside it can close it, so
        // only dismissProgress does.
        assertFalse(shadowOf(dialog).isCancelable());

        screen.dismissProgress();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void photoDialogTakesPhotoThroughFileProviderOrPicksFromGallery() {
        // Set before the screen is built, so external storage reads as mounted for everything the
        // screen does afterwards.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ToolbarScreen screen = Robolectric.buildActivity(ToolbarScreen.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        screen.showPhotoDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewTakePhoto).performClick();
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(9001, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://alarmclock.alarm.myclockfree.reminder.provider/external/" + screen.photoFile.getName(),
                output.toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        screen.showPhotoDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewSelectFromGallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(9002, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
    }

    /**
     * The framework Toolbar adds its navigation button as an ImageButton child once an icon is
     * set, so the first ImageButton child is taken; with none, an AssertionError fails the test.
     */
    private static View navigationButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
