/*
 * Dialog fragment that asks about call-log permission and reports the outcome to its host.
 * onAttach requires the host context to implement CallLogPermissionListener. onCancel notifies
 * that listener and logs an analytics event, and onCreate logs a display event. onCreateView
 * inflates the layout and checks that each required child exists, failing with the first missing
 * id. It keeps the close and confirm buttons in a binding, which onViewCreated then wires to click
 * dispatchers. The views must be created before onViewCreated reads the binding.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drink.juice.cocktail.simulator.relax.ClickActionDispatcher;
import com.drink.juice.cocktail.simulator.relax.EventLogger;
import com.drink.juice.cocktail.simulator.relax.ViewClickDispatcher;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.dorvivia.developer.caller.screen.flash.gps.locator.base.NewBaseDialogFragment;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.DialogCallLogPermissionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CallLogPermissionDialog extends NewBaseDialogFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreateView and read in onViewCreated; it is null before the view is created.
     */
    public DialogCallLogPermissionBinding binding;
    /**
     * Holds the host context, cast in onAttach; onCancel requires it to be set.
     */
    public CallLogPermissionListener listener;

    public interface CallLogPermissionListener {
        void onPositiveClick();

        void onDialogCancelled();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // The host must implement the listener. A failed cast is rethrown with a message
            // naming the context, so attaching to any other host fails at once.
            this.listener = (CallLogPermissionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement CallLogPermissionDialogListener");
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The listener is called before super.onCancel, and the cancel event is logged after both.
        if (this.listener != null) {
            this.listener.onDialogCancelled();
            super.onCancel(dialogInterface);
            EventLogger.logEventWithValue("call_log_permission_dialog_click", "cancel");
            return;
        }
        // This throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logged each time onCreate runs, including when the fragment is recreated.
        EventLogger.logEvent("call_log_permission_dialog_display");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; the dialog framework adds the returned root
        // itself.
        View view = layoutInflater.inflate(R.layout.dialog_call_log_permission, viewGroup, false);
        // id always holds the view currently being looked up, so a failure reports the first
        // required view that is missing. For example, if the close button exists but
        // btn_positive_dcitr does not, the message names btn_positive_dcitr.
        int id = R.id.btn_close_dcitr;
        ImageButton closeButton = ViewBindings.findChildViewById(view, R.id.btn_close_dcitr);
        if (closeButton != null) {
            id = R.id.btn_positive_dcitr;
            Button confirmButton = ViewBindings.findChildViewById(view, R.id.btn_positive_dcitr);
            if (confirmButton != null) {
                id = R.id.desc_dcitr;
                // Description, illustration and title are only checked for presence; the binding
                // keeps just the two buttons and the root.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.desc_dcitr) != null) {
                    id = R.id.illustration_dcitr;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.illustration_dcitr) != null) {
                        id = R.id.title_dcitr;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title_dcitr) != null) {
                            // The cast assumes the layout's root element is a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new DialogCallLogPermissionBinding(confirmButton, closeButton, root);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogCallLogPermissionBinding dialogCallLogPermissionBinding = this.binding;
        if (dialogCallLogPermissionBinding != null) {
            // The close button and confirm button get separate handlers; the action argument
            // selects what each dispatcher runs.
            dialogCallLogPermissionBinding.closeButton.setOnClickListener(new ClickActionDispatcher(this, ClickActionDispatcher.CALL_LOG_CLOSE));
            // The field is read again and null-checked before wiring the confirm button.
            DialogCallLogPermissionBinding dialogCallLogPermissionBinding2 = this.binding;
            if (dialogCallLogPermissionBinding2 != null) {
                dialogCallLogPermissionBinding2.confirmButton.setOnClickListener(new ViewClickDispatcher(this, ClickActionDispatcher.CALL_LOG_CONFIRM));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
