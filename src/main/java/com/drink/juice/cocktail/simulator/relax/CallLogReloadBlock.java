/*
 * Queries the view model's call-log URI with its projection, sorted date DESC, then copies every
 * row into a CallLogEntry and hands one filled CallLogState to the view model's mutable state. The
 * view model's isLoading flag guards the run and is cleared in finally, so a query that throws
 * still lets the next load proceed.
 */
package com.drink.juice.cocktail.simulator.relax;

import android.database.Cursor;

import com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui.CallLogViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that loads the call log, newest first, into a new state of the view model's flow.
 * A load that starts while another runs does nothing.
 */
public final class CallLogReloadBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CallLogViewModel model;

    public CallLogReloadBlock(CallLogViewModel model, Continuation<? super Unit> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (model.isLoading) {
            return Unit.INSTANCE;
        }
        model.isLoading = true;
        try (Cursor cursor = model.getApplication().getContentResolver()
                .query(model.callLogUri, model.projection, null, null, "date DESC")) {
            // A null cursor gives an empty state and skips the loop.
            CallLogState state = new CallLogState(cursor == null ? 0 : cursor.getCount());
            while (cursor != null && cursor.moveToNext()) {
                // Columns are read by index 0 to 5, so model.projection must list id, name,
                // number, date, duration and type in that order.
                state.entries.add(new CallLogEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getLong(4), cursor.getInt(5)));
            }
            model.mutableCallLogState.setValue(state);
        } finally {
            model.isLoading = false;
        }
        return Unit.INSTANCE;
    }
}
