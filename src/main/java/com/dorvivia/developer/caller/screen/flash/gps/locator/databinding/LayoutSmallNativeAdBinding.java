package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the small native-ad block. Ads are not rebuilt: the block holds only its root and stays
 * empty.
 */
public final class LayoutSmallNativeAdBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Stores the given view as is; nothing inside it is looked up or bound.
   */
  public LayoutSmallNativeAdBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
