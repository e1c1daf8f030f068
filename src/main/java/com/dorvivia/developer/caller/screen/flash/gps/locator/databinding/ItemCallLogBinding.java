/*
 * Binds one row of a call-log list. inflate builds the row from its layout, looks up an icon and
 * three text views by ID and returns a binding that holds them. If any of those views is absent,
 * it fails at once. The public constructor also serves callers that already hold the views.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.developer.caller.screen.flash.gps.locator.R;

public final class ItemCallLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  public ItemCallLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView typeIcon, @NonNull TextView numberText, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.typeIcon = typeIcon;
    this.numberText = numberText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching to parent, so that a list can attach the row itself; parent still
   * supplies the layout params.
   */
  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_call_log, parent, false);
    // Holds the ID being looked up, so the error names the missing view: if tv_time_icl is absent,
    // the block stops there with id still set to it.
    int id;
    // The labeled block lets each null check jump straight to the error path; reaching its end
    // means every lookup succeeded.
    missingId: {
      id = R.id.iv_type_icl;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tv_number_icl;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_time_icl;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_type_icl;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCallLogBinding((ConstraintLayout) rootView, typeIcon, numberText, timeText,
          typeText);
    }
    // Resolves the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
