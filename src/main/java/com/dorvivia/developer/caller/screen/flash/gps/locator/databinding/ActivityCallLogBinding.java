/*
 * Holds direct references to the views of a call-log screen so that calling code can reach them
 * without repeated lookups. All fields are final and the constructor fills each one once. getRoot
 * returns the outermost layout for use as the screen's content. Alongside plain views it keeps a
 * constraint Group and a nested small native ad binding.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCallLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView callLogList;

  /**
   * This is a ConstraintLayout Group, so setting its visibility shows or hides every view it
   * references together.
   */
  @NonNull
  public final Group permissionGroup;

  @NonNull
  public final LayoutSmallNativeAdBinding nativeAdLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each argument is stored as given, with no checks. The nine parameters must be passed in this
   * exact order, because several share a type and a swap would still compile.
   */
  public ActivityCallLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull FrameLayout adContainer, @NonNull View emptyView,
      @NonNull ImageButton backButton, @NonNull RecyclerView callLogList,
      @NonNull Group permissionGroup, @NonNull LayoutSmallNativeAdBinding nativeAdLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.adContainer = adContainer;
    this.emptyView = emptyView;
    this.backButton = backButton;
    this.callLogList = callLogList;
    this.permissionGroup = permissionGroup;
    this.nativeAdLayout = nativeAdLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
