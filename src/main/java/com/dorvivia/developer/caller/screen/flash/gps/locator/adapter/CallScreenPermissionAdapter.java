/*
 * Shows a single permission header row in a RecyclerView and sends taps on it to a
 * permission-request callback. onCreateViewHolder inflates main_callerscreen_header, checks that
 * its iv_permission icon is present, and wraps the root LinearLayout in a binding and a holder.
 * onBindViewHolder then attaches a CallbackClickListener built from the callback stored at
 * construction.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drink.juice.cocktail.simulator.relax.CallbackClickListener;
import com.drink.juice.cocktail.simulator.relax.LayoutInflaterHelper;
import com.drink.juice.cocktail.simulator.relax.RequestPermissionCallback;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.MainCallerscreenHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CallScreenPermissionAdapter extends RecyclerView.Adapter {

  /**
   * Set once in the constructor, where the Kotlin intrinsic check rejects null, and reused on
   * every bind.
   */
  public final RequestPermissionCallback requestPermissionListener;

  public CallScreenPermissionAdapter(RequestPermissionCallback onRequestPermissionListener) {
    super();
    Intrinsics.checkNotNullParameter(onRequestPermissionListener, "onRequestPermissionListener");
    this.requestPermissionListener = onRequestPermissionListener;
  }

  @Override
  public final int getItemCount() {
    // There is always exactly one row, so the position passed to onBindViewHolder is never
    // consulted and no data list is kept.
    return 1;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CallScreenPermissionAdapter.CallScreenPermissionViewHolder viewHolder = (CallScreenPermissionAdapter.CallScreenPermissionViewHolder)holder;
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    RequestPermissionCallback listener = this.requestPermissionListener;
    Intrinsics.checkNotNullParameter(listener, "onRequestPermissionListener");
    // Each bind creates a new CallbackClickListener around the stored callback and replaces any
    // listener the row already had.
    viewHolder.itemView.setOnClickListener(new CallbackClickListener(listener, 3));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = LayoutInflaterHelper.inflate(parent, R.layout.main_callerscreen_header, parent, false);
    // the header layout must contain the permission icon
    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_permission) == null) {
      // The exception names the missing view by its resource name, so a header layout without the
      // icon fails as soon as the holder is created.
      String resourceName = view.getResources().getResourceName(R.id.iv_permission);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast requires the header layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    LinearLayout layout = (LinearLayout) view;
    MainCallerscreenHeaderBinding binding = new MainCallerscreenHeaderBinding(layout);
    return new CallScreenPermissionAdapter.CallScreenPermissionViewHolder(binding);
  }

  public static final class CallScreenPermissionViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType;

    public CallScreenPermissionViewHolder(MainCallerscreenHeaderBinding binding) {
      super(binding.rootLayout);
    }

    static {
      viewType = 0;
    }
  }
}
