/*
 * Gives dialog fragments a shared window style when they start: a transparent background, centred
 * placement, a width fixed to a fraction of the screen width, a height that wraps the content, and
 * no cancelling on outside taps.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.base;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public class NewBaseDialogFragment extends DialogFragment {
    public final float widthPercentage;

    public NewBaseDialogFragment() {
        this.widthPercentage = 0.77f;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Window window = this.requireDialog().getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        int width = this.requireContext().getResources().getDisplayMetrics().widthPixels;
        // For example, on a display 1080 pixels wide, 1080 × 0.77 = 831.6, which rounds to 832
        // pixels.
        attributes.width = Math.round((float) width * widthPercentage);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        this.requireDialog().setCanceledOnTouchOutside(false);
    }
}
