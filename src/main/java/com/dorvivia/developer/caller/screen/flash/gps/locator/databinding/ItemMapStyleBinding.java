/*
 * Holds the views of one map style choice: a preview image, a selection icon and a name text, plus
 * the root that getRoot returns.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMapStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ShapeableImageView is a Material component that can clip its image to a shape set through its
   * shape appearance.
   */
  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final AppCompatTextView styleNameText;

  /**
   * Stores the four views as given, with no lookups or checks.
   */
  public ItemMapStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView previewImage, @NonNull AppCompatImageView selectedIcon,
      @NonNull AppCompatTextView styleNameText) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.selectedIcon = selectedIcon;
    this.styleNameText = styleNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
