/*
 * Groups the root layout, an icon and a RecyclerView of a map style dialog, so the dialog can fill
 * the list and hand out the root through getRoot.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogMapStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView styleIcon;

  @NonNull
  public final RecyclerView styleList;

  /**
   * Stores the three views as given, with no lookups; getRoot later returns the first argument.
   */
  public DialogMapStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView styleIcon, @NonNull RecyclerView styleList) {
    this.rootView = rootView;
    this.styleIcon = styleIcon;
    this.styleList = styleList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
