package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding holds no views, so getRoot returns null despite its NonNull annotation.
 */
public final class OpenAdBgBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    // No root view is held by this binding.
    return null;
  }

}
