/*
 * Wraps an already inflated selected-avatar marker view. bind looks up ten children by ID under
 * the given root and returns a binding that holds them, with the root cast to ConstraintLayout. If
 * any lookup fails, it throws a NullPointerException that names the first view not found. The
 * fields include two Groups for the top and bottom parts, avatar, location and power icons, and
 * acronym, address, power and time texts. The class creates no views itself.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.developer.caller.screen.flash.gps.locator.R;

public final class MapAvatarSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Both Group fields show or hide all the views they reference at once when their visibility
   * changes.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatTextView tvAcronym;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final AppCompatTextView tvTime;

  public MapAvatarSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull Group groupBottom, @NonNull Group groupTop, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivPower,
      @NonNull AppCompatTextView tvAcronym, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvPower, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.groupBottom = groupBottom;
    this.groupTop = groupTop;
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.ivPower = ivPower;
    this.tvAcronym = tvAcronym;
    this.tvAddress = tvAddress;
    this.tvPower = tvPower;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The caller handles inflation, and the view passed in must be the root of the matching layout.
   * Lookups search only its descendants, and the root is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static MapAvatarSelectedBinding bind(@NonNull View rootView) {
    // Tracks which ID is being checked; after a break it still holds that ID. For example, a
    // missing tv_power leaves id set to R.id.tv_power even though the seven earlier lookups
    // succeeded.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the earliest missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_top;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_power;
      AppCompatImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.tv_acronym;
      AppCompatTextView tvAcronym = ViewBindings.findChildViewById(rootView, id);
      if (tvAcronym == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_power;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this happens
      // only after all ten lookups have passed.
      return new MapAvatarSelectedBinding((ConstraintLayout) rootView, bg, groupBottom, groupTop,
          ivAvatar, ivLocation, ivPower, tvAcronym, tvAddress, tvPower, tvTime);
    }
    // getResourceName turns the numeric ID into its full name for the message, and it throws
    // Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
