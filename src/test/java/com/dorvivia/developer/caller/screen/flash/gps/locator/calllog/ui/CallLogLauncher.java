/*
 * Turns the calls property into seeded rows and applies the permission choice, and only then
 * starts CallLogActivity, so its first query sees them. The printed report reads the screen
 * through CallLogHost right after start.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui;

import android.provider.CallLog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as the launcher does (see README): the host's call log holds the
 * calls of -Dcalls="number,type,yyyy-MM-ddTHH:mm;..." (type incoming, outgoing, missed, voicemail,
 * rejected or blocked), READ_CALL_LOG is granted unless -Dpermission=denied, and it prints what the
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogLauncher {
    /**
     * A word's index is its CallLog.Calls type code, from incoming 1 to blocked 6. Index 0 holds
     * the empty word, so an empty type field gives code 0.
     */
    private static final List<String> TYPES = List.of("", "incoming", "outgoing", "missed", "voicemail", "rejected", "blocked");

    @Test
    public void launch() throws InterruptedException {
        List<Object[]> calls = new ArrayList<>();
        // With no property set, the split yields one empty entry, which is skipped as blank, so
        // the log stays empty.
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isBlank()) {
                continue;
            }
            String[] parts = call.trim().split(",");
            // The third field is a local date-time read in the system zone; a call with fewer than
            // three fields throws.
            long date = LocalDateTime.parse(parts[2].trim()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            int type = TYPES.indexOf(parts[1].trim().toLowerCase());
            // Ids run 1, 2, 3 in input order; an unknown type word becomes
            // ANSWERED_EXTERNALLY_TYPE.
            calls.add(CallLogHost.call(calls.size() + 1, parts[0].trim(), type < 0 ? CallLog.Calls.ANSWERED_EXTERNALLY_TYPE : type, date));
        }
        CallLogHost.seed(calls.toArray(new Object[0][]));
        if (!"denied".equals(System.getProperty("permission"))) {
            CallLogHost.grantCallLog();
        }
        CallLogActivity activity = CallLogHost.start();
        StringBuilder screen = new StringBuilder("\n=== Call log screen ===\n");
        for (String row : CallLogHost.rows(activity)) {
            screen.append("  ").append(row).append('\n');
        }
        // isShown also needs every ancestor to be visible, not only the view itself.
        screen.append("  empty view: ").append(activity.binding.emptyView.isShown() ? "shown" : "hidden").append('\n');
        screen.append("  permission hint: ").append(activity.binding.permissionGroup.getVisibility() == View.VISIBLE ? "shown" : "hidden").append('\n');
        DialogFragment dialog = CallLogHost.openDialog(activity);
        screen.append("  open dialog: ").append(dialog == null ? "none" : dialog.getClass().getSimpleName()).append('\n');
        System.out.println(screen);
    }
}
