/*
 * Keeps the root, close button and confirm button of a caller ID theme recommendation dialog,
 * giving dialog code typed access to them.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCallerIdThemeRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The enableNowButton argument is stored as confirmButton, and the root is the last parameter,
   * so callers passing arguments by position must put the button first.
   */
  public DialogCallerIdThemeRecommendBinding(@NonNull Button enableNowButton,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = enableNowButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
