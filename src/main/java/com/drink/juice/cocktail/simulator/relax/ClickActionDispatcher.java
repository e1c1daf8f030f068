/*
 * Each listener is built with one dialog and one action code, and on click it switches on that
 * code. The confirm branches cast the dialog to its concrete class, so each code must be paired
 * with the matching dialog or the click throws ClassCastException.
 */
package com.drink.juice.cocktail.simulator.relax;

import android.view.View;

import com.dorvivia.developer.caller.screen.flash.gps.locator.base.NewBaseDialogFragment;
import com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view.CallLogPermissionDialog;
import com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view.CallerIdThemeRecommendDialog;

/**
 * Click listener of the dialogs' buttons; the action number selects what a click does. Closing
 * cancels the dialog, so its onCancel runs; confirming calls the listener and dismisses it.
 */
public class ClickActionDispatcher implements View.OnClickListener {
    /**
     * Codes shared by the dialogs that build these listeners; any other code makes the click do
     * nothing.
     */
    public static final int CALL_LOG_CLOSE = 10;
    public static final int CALL_LOG_CONFIRM = 13;
    public static final int THEME_CLOSE = 15;
    public static final int THEME_CONFIRM = 18;

    private final NewBaseDialogFragment dialog;
    private final int action;

    public ClickActionDispatcher(NewBaseDialogFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case CALL_LOG_CONFIRM:
                ((CallLogPermissionDialog) dialog).listener.onPositiveClick();
                // Only the call-log confirm logs a click event, and it does so after the listener
                // has run.
                EventLogger.logEventWithValue("call_log_permission_dialog_click", "confirm");
                dialog.dismiss();
                break;
            case THEME_CONFIRM:
                ((CallerIdThemeRecommendDialog) dialog).listener.onPositiveClick();
                dialog.dismiss();
                break;
            case CALL_LOG_CLOSE:
            case THEME_CLOSE:
                dialog.requireDialog().cancel();
                break;
            default:
                break;
        }
    }
}
