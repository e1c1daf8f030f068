/*
 * Gives a map tab fragment typed access to fourteen views, including the root. These are an
 * overlay, a content layout, a Group, a location icon, zoom, my-location and layer controls, a
 * marker list and an info panel with title and subtitle texts. The root is a MapWrapperLayout, and
 * getRoot returns it as a plain View so it can serve as the fragment's view. Every field is final
 * and set once by the constructor.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view.MapWrapperLayout;

public final class FragmentLocatorMapTabBinding implements ViewBinding {
  /**
   * Declared as MapWrapperLayout rather than View, so callers can use that type's own methods
   * without a cast.
   */
  @NonNull
  public final MapWrapperLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A Group whose visibility is applied to all the views it references at once.
   */
  @NonNull
  public final Group mapGroup;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final AppCompatImageView zoomInButton;

  @NonNull
  public final AppCompatImageView zoomOutButton;

  @NonNull
  public final AppCompatImageView myLocationButton;

  @NonNull
  public final AppCompatImageView layerButton;

  /**
   * A second MapWrapperLayout field, kept separate from rootView; the constructor stores each
   * argument independently.
   */
  @NonNull
  public final MapWrapperLayout mapWrapperOverlay;

  @NonNull
  public final RecyclerView markerList;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * All fourteen arguments are assigned in order, with no checks. rootView and mapWrapperOverlay
   * share a type, so swapping them would compile without error.
   */
  public FragmentLocatorMapTabBinding(@NonNull MapWrapperLayout rootView,
      @NonNull View overlayView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group mapGroup,
      @NonNull ImageView locationIcon, @NonNull AppCompatImageView zoomInButton,
      @NonNull AppCompatImageView zoomOutButton, @NonNull AppCompatImageView myLocationButton,
      @NonNull AppCompatImageView layerButton, @NonNull MapWrapperLayout mapWrapperOverlay,
      @NonNull RecyclerView markerList, @NonNull LinearLayout infoPanel,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.mapGroup = mapGroup;
    this.locationIcon = locationIcon;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.myLocationButton = myLocationButton;
    this.layerButton = layerButton;
    this.mapWrapperOverlay = mapWrapperOverlay;
    this.markerList = markerList;
    this.infoPanel = infoPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
