/*
 * Keeps the root, close button and confirm button of a call-log permission dialog, giving dialog
 * code typed access to them.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCallLogPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The parameter order differs from the field order: the button comes first and the root last,
   * and the addCallLogButton argument is stored as confirmButton.
   */
  public DialogCallLogPermissionBinding(@NonNull Button addCallLogButton,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = addCallLogButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
