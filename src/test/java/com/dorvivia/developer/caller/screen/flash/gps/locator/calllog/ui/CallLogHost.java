/*
 * Seeds the call log that Robolectric's content resolver returns for CallLog.Calls.CONTENT_URI,
 * starts CallLogActivity and drives the main looper. CallLogCursor serves the seeded rows and
 * sorts them when the query asks for date DESC. rows and openDialog then read back the list's
 * laid-out rows and the showing dialog. seed must run before start, so the query made for the new
 * activity finds the rows.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.developer.caller.screen.flash.gps.locator.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's call log for the tests and the launcher, seeded through Robolectric's
 * ShadowContentResolver, and readers of what CallLogActivity shows.
 */
public final class CallLogHost {
    private CallLogHost() {
    }

    /** The call log's rows; like the provider, it sorts them as the query asks. */
    public static final class CallLogCursor extends BaseCursor {
        private final List<Object[]> rows;
        /**
         * Starts before the first row, so the first moveToNext lands on row 0.
         */
        private int position = -1;

        CallLogCursor(Object[]... rows) {
            this.rows = new ArrayList<>(Arrays.asList(rows));
        }

        @Override
        public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Each query rewinds the cursor, so one seeded cursor serves repeated queries, such as
            // a second activity's.
            position = -1;
            if ("date DESC".equals(sortOrder)) {
                // Sorts the stored rows by the date column, newest first: dates 1000 and 2000 come
                // back as 2000, then 1000.
                rows.sort(Comparator.comparingLong((Object[] row) -> (Long) row[3]).reversed());
            }
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public boolean moveToNext() {
            return ++position < rows.size();
        }

        @Override
        public long getLong(int column) {
            // Goes through Number, so a value stored as Integer or Long can be read either way.
            return ((Number) rows.get(position)[column]).longValue();
        }

        @Override
        public int getInt(int column) {
            return ((Number) rows.get(position)[column]).intValue();
        }

        @Override
        public String getString(int column) {
            // Returns null for a call's missing name.
            return (String) rows.get(position)[column];
        }

        /**
         * Does nothing, so the reader's try-with-resources leaves the rows in place for later
         * queries.
         */
        @Override
        public void close() {
        }
    }

    /** A call in the projection's order: _id, name, number, date, duration, type. */
    public static Object[] call(long id, String number, int type, long date) {
        // The name is always null and the duration 0.
        return new Object[] {id, null, number, date, 0L, type};
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void seed(Object[]... calls) {
        // Replaces any earlier seed; the cursor keeps its own list of the rows.
        shadowOf(app().getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, new CallLogCursor(calls));
    }

    public static void grantCallLog() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALL_LOG);
    }

    public static CallLogActivity start() {
        // setup takes the activity through create, start and resume before the looper is idled.
        CallLogActivity activity = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the main-looper tasks due within the next 50 milliseconds of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main looper until the condition holds, as the list's differ works on its own thread. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up silently after 100 tries of about 20 ms each, so the caller must check the
        // condition itself.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Each shown row as "number | type | time". */
    public static List<String> rows(CallLogActivity activity) {
        RecyclerView list = activity.binding.callLogList;
        List<String> rows = new ArrayList<>();
        // Reads only the attached child views, that is the rows laid out, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_number_icl) + " | " + text(row, R.id.tv_type_icl) + " | " + text(row, R.id.tv_time_icl));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The dialog fragment that shows, or null. */
    public static DialogFragment openDialog(CallLogActivity activity) {
        // Returns the first fragment whose dialog is showing; a dismissed fragment that is still
        // listed is skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
