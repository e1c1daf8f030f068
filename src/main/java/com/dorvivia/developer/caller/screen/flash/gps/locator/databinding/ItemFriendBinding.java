/*
 * Holds the root, an indicator view, an avatar image, and the name and distance texts of a friend
 * row; the constructor sets all of them once.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView distanceText;

  /**
   * Arguments map one-to-one onto the fields in declaration order, and getRoot returns the first.
   * The three non-root view parameters have distinct types, so a misordered call fails to compile.
   */
  public ItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorView, @NonNull AppCompatImageView avatarImage,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView distanceText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
