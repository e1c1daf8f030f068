/*
 * Robolectric tests for the call-log screen. Each test seeds the call log through CallLogHost,
 * starts CallLogActivity and reads back the rows it renders. The tests cover newest-first
 * ordering, reloading after a content-change notification, the view model's loading guard, removal
 * of its observer on destroy, the empty view, and the adapter's item comparator. The @Before step
 * runs before every test and grants the call-log permission, so each screen starts on its list
 * rather than its permission views.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui;

import static com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui.CallLogHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.CallLog;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.drink.juice.cocktail.simulator.relax.CallLogEntry;
import com.drink.juice.cocktail.simulator.relax.CallLogState;
import com.drink.juice.cocktail.simulator.relax.PreferenceHelper;
import com.drink.juice.cocktail.simulator.relax.PreferenceKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallLogScreenTest {
    /**
     * Converts a local wall-clock time into epoch milliseconds in the system default zone, so the
     * rendered row shows the same wall-clock time whatever zone the test machine uses; for example
     * "2026-12-03T21:45" appears as "2026-12-03 09:45 PM".
     */
    private static long at(String dateTime) {
        return LocalDateTime.parse(dateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Before
    public void grantAndSkipThemeDialog() {
        CallLogHost.grantCallLog();
        // Stores the theme-recommendation flag as already shown before any activity starts.
        PreferenceHelper.putValue(CallLogHost.app(), PreferenceKeys.CALLER_ID_THEME_RECOMMEND_SHOWN, true);
    }

    @Test
    public void listsCallsNewestFirstAndFollowsChanges() throws InterruptedException {
        // The calls are seeded oldest first, so the reversed order asserted below comes from the
        // screen's sorting and not from insertion order.
        CallLogHost.seed(call(1, "5550101", CallLog.Calls.INCOMING_TYPE, at("2026-12-01T09:05")),
                call(2, "5550102", CallLog.Calls.OUTGOING_TYPE, at("2026-12-02T14:30")),
                call(3, "5550103", CallLog.Calls.MISSED_TYPE, at("2026-12-03T21:45")));
        CallLogActivity activity = CallLogHost.start();

        // Each row reads "number | type | date" with a 12-hour clock and AM/PM, so 14:30 renders
        // as "02:30 PM".
        assertEquals(List.of("5550103 | Missed | 2026-12-03 09:45 PM", "5550102 | Outgoing | 2026-12-02 02:30 PM",
                "5550101 | Incoming | 2026-12-01 09:05 AM"), CallLogHost.rows(activity));
        // Child 0 is the newest row, the missed call, so its type icon must be the missed-call
        // drawable.
        ImageView icon = activity.binding.callLogList.getChildAt(0).findViewById(R.id.iv_type_icl);
        assertEquals(R.drawable.ic_call_missed, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());

        // Reseeding replaces the whole log: calls 2 and 3 disappear and a blocked call 4 is added,
        // leaving two entries.
        CallLogHost.seed(call(1, "5550101", CallLog.Calls.INCOMING_TYPE, at("2026-12-01T09:05")),
                call(4, "5550104", CallLog.Calls.BLOCKED_TYPE, at("2026-12-04T08:00")));
        // Only this notification on the calls URI tells the screen that the data changed; without
        // it the list would keep its three old rows.
        CallLogHost.app().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        // Polls the main looper until the list shows the two rows that remain after the reseed.
        CallLogHost.idleUntil(() -> CallLogHost.rows(activity).size() == 2);

        assertEquals(List.of("5550104 | Blocked | 2026-12-04 08:00 AM", "5550101 | Incoming | 2026-12-01 09:05 AM"),
                CallLogHost.rows(activity));
    }

    @Test
    public void aLoadInProgressStartsNoOtherAndAClearedModelStopsObserving() {
        CallLogHost.seed(call(1, "5550101", CallLog.Calls.INCOMING_TYPE, 1000));
        // The controller is kept so the activity can be destroyed later, which clears its view
        // model.
        ActivityController<CallLogActivity> controller = Robolectric.buildActivity(CallLogActivity.class).setup();
        CallLogViewModel model = new ViewModelProvider(controller.get()).get(CallLogViewModel.class);
        assertTrue(model.isObserving);

        // Pretending a load is already running means the notification below must be ignored, so
        // the state keeps the single seeded entry even though the log is now empty.
        model.isLoading = true;
        CallLogHost.seed();
        CallLogHost.app().getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
        CallLogHost.idle();
        assertEquals(1, ((CallLogState) model.callLogState.getValue()).entries.size());

        // Destroying the activity clears the view model, and that must unregister its content
        // observer, leaving none on the calls URI.
        controller.destroy();
        assertTrue(shadowOf(CallLogHost.app().getContentResolver()).getContentObservers(CallLog.Calls.CONTENT_URI).isEmpty());
    }

    @Test
    public void emptyCallLogShowsEmptyView() {
        CallLogHost.seed();
        CallLogActivity activity = CallLogHost.start();

        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        // The permission group stays hidden because @Before granted the permission, so only the
        // empty view shows.
        assertEquals(View.GONE, activity.binding.permissionGroup.getVisibility());
    }

    @Test
    public void anEntryWithOneFieldChangedIsAnotherItem() {
        CallLogEntry entry = new CallLogEntry(1, "Ann", "5550101", 1000, 30, CallLog.Calls.INCOMING_TYPE);
        // Differs from entry only in the fifth constructor argument, 31 instead of 30.
        CallLogEntry redialled = new CallLogEntry(1, "Ann", "5550101", 1000, 31, CallLog.Calls.INCOMING_TYPE);

        assertTrue(CallLogAdapter.CALL_LOG_COMPARATOR.areItemsTheSame(entry,
                new CallLogEntry(1, "Ann", "5550101", 1000, 30, CallLog.Calls.INCOMING_TYPE)));
        // Item identity depends on that field too, so a list diff treats the changed entry as a
        // removal plus an insertion rather than an in-place update.
        assertFalse(CallLogAdapter.CALL_LOG_COMPARATOR.areItemsTheSame(entry, redialled));
        assertFalse(CallLogAdapter.CALL_LOG_COMPARATOR.areContentsTheSame(entry, redialled));
    }
}
