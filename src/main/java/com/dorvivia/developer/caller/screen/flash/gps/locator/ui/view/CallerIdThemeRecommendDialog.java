/*
 * Dialog fragment that recommends a caller-ID theme and reports cancellation to its host. onAttach
 * requires the host context to implement CallerIdThemeRecommendListener. onCreate stores a
 * preference flag marking the recommendation as shown. onCreateView checks the required layout
 * children and keeps the two buttons in a binding. onViewCreated hands each button's taps to a
 * dispatcher with its own action constant. Unlike the call-log dialog, cancelling here logs no
 * analytics event; it only notifies the listener.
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
import com.drink.juice.cocktail.simulator.relax.PreferenceKeys;
import com.drink.juice.cocktail.simulator.relax.TapActionDispatcher;
import com.drink.juice.cocktail.simulator.relax.ClickHandlerDispatcher;
import com.drink.juice.cocktail.simulator.relax.PreferenceHelper;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.dorvivia.developer.caller.screen.flash.gps.locator.base.NewBaseDialogFragment;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.DialogCallerIdThemeRecommendBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CallerIdThemeRecommendDialog extends NewBaseDialogFragment {
    /**
     * Assigned in onCreateView and read in onViewCreated; it is null until the view exists.
     */
    public DialogCallerIdThemeRecommendBinding binding;
    /**
     * The host context, cast in onAttach; onCancel throws if it was never set.
     */
    public CallerIdThemeRecommendListener listener;
    public static boolean recommendShown;

    public interface CallerIdThemeRecommendListener {
        void onPositiveClick();

        void onDialogCancelled();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // A host that does not implement the listener makes attachment fail with a
            // ClassCastException naming the context.
            this.listener = (CallerIdThemeRecommendListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement CallIdThemeRecommendDialogListener");
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The listener is notified first, then the base class handles the cancel.
        if (this.listener != null) {
            this.listener.onDialogCancelled();
            super.onCancel(dialogInterface);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Remember that the recommendation has been shown
        PreferenceHelper.putValue(requireContext(), PreferenceKeys.CALLER_ID_THEME_RECOMMEND_SHOWN, Boolean.TRUE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated unattached; the returned root becomes the dialog content.
        View view = layoutInflater.inflate(R.layout.dialog_caller_id_theme_recommend, viewGroup, false);
        // id tracks the view being checked, so the exception names the first required child that
        // is missing.
        int id = R.id.btn_close_dcitr;
        ImageButton closeButton = ViewBindings.findChildViewById(view, R.id.btn_close_dcitr);
        if (closeButton != null) {
            id = R.id.btn_positive_dcitr;
            Button confirmButton = ViewBindings.findChildViewById(view, R.id.btn_positive_dcitr);
            if (confirmButton != null) {
                id = R.id.desc_dcitr;
                // The description, illustration and title must exist but are not kept in the
                // binding.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.desc_dcitr) != null) {
                    id = R.id.illustration_dcitr;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.illustration_dcitr) != null) {
                        id = R.id.title_dcitr;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title_dcitr) != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new DialogCallerIdThemeRecommendBinding(confirmButton, closeButton, root);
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
        DialogCallerIdThemeRecommendBinding dialogCallerIdThemeRecommendBinding = this.binding;
        if (dialogCallerIdThemeRecommendBinding != null) {
            // The close and confirm buttons use different dispatcher classes; each is given this
            // fragment and the action constant for its button.
            dialogCallerIdThemeRecommendBinding.closeButton.setOnClickListener(new TapActionDispatcher(this, ClickActionDispatcher.THEME_CLOSE));
            DialogCallerIdThemeRecommendBinding dialogCallerIdThemeRecommendBinding2 = this.binding;
            if (dialogCallerIdThemeRecommendBinding2 != null) {
                dialogCallerIdThemeRecommendBinding2.confirmButton.setOnClickListener(new ClickHandlerDispatcher(this, ClickActionDispatcher.THEME_CONFIRM));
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
