/*
 * Robolectric tests of CallLogActivity's two dialogs, each starting from a host call log seeded
 * with one incoming call. Without READ_CALL_LOG, the permission dialog must appear, request all
 * three permissions on confirm and finish the screen on close. With it, the theme dialog must
 * appear once, request the two missing permissions on confirm and leave the screen open on close.
 * Clicks go through each dialog's own buttons and are followed by idling the main looper.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui;

import static com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui.CallLogHost.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.provider.CallLog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view.CallLogPermissionDialog;
import com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view.CallerIdThemeRecommendDialog;
import com.drink.juice.cocktail.simulator.relax.PreferenceHelper;
import com.drink.juice.cocktail.simulator.relax.PreferenceKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallLogDialogsTest {
    @Before
    public void seedOneCall() {
        // Seeded before each test, so the list has exactly one row once it is loaded.
        CallLogHost.seed(call(1, "5550101", CallLog.Calls.INCOMING_TYPE, 1000));
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.requireDialog().findViewById(id).performClick();
        // Lets the work a click posts to the main looper, such as the fragment's dismissal, run
        // before the asserts.
        CallLogHost.idle();
    }

    private static boolean logged(String message) {
        // Matches EventLogger's exact log text, so events with a value must be given as "event:
        // value".
        return ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void withoutPermissionTheCallLogDialogAsksAndItsConfirmLoadsTheList() {
        CallLogActivity activity = CallLogHost.start();
        DialogFragment dialog = CallLogHost.openDialog(activity);
        assertTrue(dialog instanceof CallLogPermissionDialog);
        assertEquals(View.VISIBLE, activity.binding.permissionGroup.getVisibility());
        // The display event is expected as soon as the dialog shows.
        assertTrue(logged("call_log_permission_dialog_display"));

        Dialog window = dialog.requireDialog();
        WindowManager.LayoutParams params = window.getWindow().getAttributes();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The dialog window must be 77% of the screen width, rounded: a 1080-pixel screen gives
        // 832.
        assertEquals(Math.round(screenWidth * 0.77f), params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(Gravity.CENTER, params.gravity);
        assertFalse(shadowOf(window).isCancelableOnTouchOutside());

        click(dialog, R.id.btn_positive_dcitr);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // All three permissions are missing, so all three are requested, in PERMISSIONS order.
        assertArrayEquals(new String[] {Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS}, request.requestedPermissions);
        assertTrue(logged("call_log_permission_dialog_click: confirm"));
        assertFalse(activity.isFinishing());
        // Confirm dismisses the dialog but does not finish the screen.
        assertNull(CallLogHost.openDialog(activity));

        CallLogHost.grantCallLog();
        // The grant results say only the first permission is granted; the activity checks
        // READ_CALL_LOG itself, which was granted just above, and shows the list.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, -1, -1});
        CallLogHost.idle();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.permissionGroup.getVisibility());
    }

    @Test
    public void closingTheCallLogDialogFinishesTheScreen() {
        CallLogActivity activity = CallLogHost.start();

        click(CallLogHost.openDialog(activity), R.id.btn_close_dcitr);

        assertTrue(activity.isFinishing());
        // Closing cancels the dialog, and the cancel event is expected in the log.
        assertTrue(logged("call_log_permission_dialog_click: cancel"));
    }

    @Test
    public void theThemeDialogShowsOnceAndItsConfirmAsksForCallerIdPermissions() {
        CallLogHost.grantCallLog();
        CallLogActivity activity = CallLogHost.start();
        DialogFragment dialog = CallLogHost.openDialog(activity);
        assertTrue(dialog instanceof CallerIdThemeRecommendDialog);
        // Showing the theme dialog must already have stored the shown flag.
        assertTrue(PreferenceHelper.preferences(activity).getBoolean(PreferenceKeys.CALLER_ID_THEME_RECOMMEND_SHOWN, false));

        click(dialog, R.id.btn_positive_dcitr);
        // READ_CALL_LOG is granted, so only the other two permissions are requested.
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(CallLogHost.openDialog(activity));

        // A second activity reads the stored flag and shows no dialog.
        assertNull(CallLogHost.openDialog(CallLogHost.start()));
    }

    @Test
    public void closingTheThemeDialogLeavesTheScreenOpen() {
        CallLogHost.grantCallLog();
        CallLogActivity activity = CallLogHost.start();

        click(CallLogHost.openDialog(activity), R.id.btn_close_dcitr);

        assertNull(CallLogHost.openDialog(activity));
        // With READ_CALL_LOG granted, cancelling the theme dialog must not finish the screen.
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.adapter.getItemCount());
    }
}
