package com.dorvivia.developer.caller.screen.flash.gps.locator.base;

import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;


/**
 * Dialog base that centres itself, uses a share of the screen width and ignores taps outside.
 */
public class NewBaseDialogFragment extends DialogFragment {
    public final float widthPercentage;

    public NewBaseDialogFragment() {
        // 0.77 of the screen width; for example a 1080 px wide display gives a 832 px wide dialog.
        this.widthPercentage = 0.77f;
    }

    public final void onStart() {
        super.onStart();
        final Window window = this.requireDialog().getWindow();
        Intrinsics.checkNotNull(window);
        // The window background must be set in onStart, after the dialog exists, so the layout's
        // own shape shows through.
        window.setBackgroundDrawableResource(17170445);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        int width;
        final int height;
        int dialogWidth;

        attributes.gravity = 17;
        width = this.requireContext().getResources().getDisplayMetrics().widthPixels;
        dialogWidth = Math.round((float)width * widthPercentage);
        // -2 is WRAP_CONTENT, so the height follows the content.
        height = -2;
        attributes.width = dialogWidth;
        attributes.height = height;
        window.setAttributes(attributes);
        this.requireDialog().setCanceledOnTouchOutside(false);
    }
}
