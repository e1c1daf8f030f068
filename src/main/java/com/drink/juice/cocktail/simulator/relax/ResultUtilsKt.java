/*
 * Each switch maps CallLog.Calls type codes to resource ids and falls back for any other code;
 * formatCallTime picks only the pattern and leaves the formatting to TimeUtil.
 */
package com.drink.juice.cocktail.simulator.relax;

import android.content.Context;
import android.provider.CallLog;
import android.text.format.DateFormat;

import com.dorvivia.developer.caller.screen.flash.gps.locator.R;

/**
 * Icon, text and time of a call-log row.
 */
public final class ResultUtilsKt {
    private ResultUtilsKt() {
    }

    /**
     * Only incoming, outgoing and missed calls have their own icons; voicemail, rejected, blocked
     * and unknown codes share ic_call_other.
     */
    public static int getCallTypeIcon(int type) {
        switch (type) {
            case CallLog.Calls.INCOMING_TYPE:
                return R.drawable.ic_call_incoming;
            case CallLog.Calls.OUTGOING_TYPE:
                return R.drawable.ic_call_outgoing;
            case CallLog.Calls.MISSED_TYPE:
                return R.drawable.ic_call_missed;
            default:
                return R.drawable.ic_call_other;
        }
    }

    /**
     * Six types have their own label; anything else, such as ANSWERED_EXTERNALLY_TYPE or 0, gets
     * call_type_other.
     */
    public static int getCallTypeText(int type) {
        switch (type) {
            case CallLog.Calls.INCOMING_TYPE:
                return R.string.call_type_incoming;
            case CallLog.Calls.OUTGOING_TYPE:
                return R.string.call_type_outgoing;
            case CallLog.Calls.MISSED_TYPE:
                return R.string.call_type_missed;
            case CallLog.Calls.VOICEMAIL_TYPE:
                return R.string.call_type_voicemail;
            case CallLog.Calls.REJECTED_TYPE:
                return R.string.call_type_rejected;
            case CallLog.Calls.BLOCKED_TYPE:
                return R.string.call_type_blocked;
            default:
                return R.string.call_type_other;
        }
    }

    /**
     * The call's date and time, on the clock (12 or 24 hours) that the device uses.
     */
    public static String formatCallTime(Context context, TimeUtil timeUtil, long date) {
        // is24HourFormat picks the pattern: a call at 14:05 shows its time as 14:05 on a 24-hour
        // device and as 02:05 with the locale's afternoon marker on a 12-hour one.
        return timeUtil.format(date, DateFormat.is24HourFormat(context) ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd hh:mm a");
    }
}
