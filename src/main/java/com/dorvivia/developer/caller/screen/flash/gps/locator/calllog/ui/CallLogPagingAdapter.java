/*
 * Shows paged call log entries in a RecyclerView. The Paging library supplies the items, and
 * CALL_LOG_COMPARATOR matches entries by id alone. onCreateViewHolder inflates a row and puts an
 * AdapterItemClickListener on its root, giving it the adapter, the holder and the value 1.
 * onBindViewHolder finds the image request manager scoped to whichever fragment or activity hosts
 * the row, loads the call-type icon through it, and fills in the number, type text and formatted
 * time. The onItemClick function passed at construction is stored in a public field, and one
 * TimeUtil is shared by every row.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drink.juice.cocktail.simulator.relax.AdapterItemClickListener;
import com.drink.juice.cocktail.simulator.relax.CallLogEntry;
import com.drink.juice.cocktail.simulator.relax.DispatcherContext;
import com.drink.juice.cocktail.simulator.relax.FirstFrameGate;
import com.drink.juice.cocktail.simulator.relax.ImageRequestManager;
import com.drink.juice.cocktail.simulator.relax.RequestManagerLookup;
import com.drink.juice.cocktail.simulator.relax.ResultUtilsKt;
import com.drink.juice.cocktail.simulator.relax.ThreadUtil;
import com.drink.juice.cocktail.simulator.relax.TimeUtil;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.ItemCallLogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CallLogPagingAdapter extends PagingDataAdapter {

  public static final DiffUtil.ItemCallback CALL_LOG_COMPARATOR = new DiffUtil.ItemCallback() {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      CallLogEntry oldItem = (CallLogEntry) oldObject;
      CallLogEntry newItem = (CallLogEntry) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      CallLogEntry oldItem = (CallLogEntry) oldObject;
      CallLogEntry newItem = (CallLogEntry) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Items correspond on id alone, so an entry that keeps its id but changes its number or type
      // is reported as a change. areContentsTheSame then compares whole entries with
      // CallLogEntry's equals.
      return oldItem.id == newItem.id;
    }
  };
  public final Function1<CallLogEntry, Unit> onItemClick;
  public final TimeUtil timeUtil;

  public CallLogPagingAdapter(Function1<CallLogEntry, Unit> onItemClick) {
    // In Kotlin's default-argument constructor, mask 6 marks the second and third parameters as
    // defaulted. The null dispatchers are therefore replaced by the library's defaults, and the
    // comparator is the only value really supplied.
    super((DiffUtil.ItemCallback) CALL_LOG_COMPARATOR, (DispatcherContext) null, (DispatcherContext) null, 6,
        (DefaultConstructorMarker) null);
    this.onItemClick = onItemClick;
    this.timeUtil = new TimeUtil();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    CallLogPagingAdapter.CallLogViewHolder viewHolder = (CallLogPagingAdapter.CallLogViewHolder) holder;
    // getItem also tells the Paging library which position is being read, which can trigger
    // loading further pages. It returns null for a placeholder, and such rows are left untouched
    // here.
    CallLogEntry entry = (CallLogEntry) this.getItem(position);
    if (entry != null) {
      ItemCallLogBinding binding = viewHolder.binding;
      // resolves the image request manager for the icon's host fragment or activity
      View view = binding.typeIcon;
      RequestManagerLookup lookup = com.bumptech.glide.Glide.getRetriever(view.getContext());
      ImageRequestManager requestManager;
      // Off the main thread there is no view lifecycle to follow, so the application-wide manager
      // is used.
      if (ThreadUtil.isOnBackgroundThread()) {
        requestManager = lookup.getApplicationManager(view.getContext().getApplicationContext());
      } else {
        if (view.getContext() == null) {
          throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
        }
        // When findActivity yields no activity, the final else falls back to the application
        // manager.
        Activity activity = RequestManagerLookup.findActivity(view.getContext());
        if (activity != null) {
          boolean isFragmentActivity = activity instanceof FragmentActivity;
          FirstFrameGate frameGate = lookup.frameGate;
          Fragment fragment = null;
          android.app.Fragment platformFragment = null;
          if (isFragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            ArrayMap<View, Fragment> viewToSupportFragment = lookup.viewToSupportFragment;
            // The map is shared state on the lookup. It is cleared before being filled with the
            // support fragments found from the activity's fragment manager, and cleared again
            // after the walk, so the next bind never sees stale entries.
            viewToSupportFragment.clear();
            RequestManagerLookup.collectSupportFragments(viewToSupportFragment,
                (List) fragmentActivity.getSupportFragmentManager().getFragments());
            View content = fragmentActivity.findViewById(android.R.id.content);
            // Walks up from the icon through its parents towards the activity's content view. The
            // walk stops at the first view that maps to a fragment, or when the parent is not a
            // View. For example, icon → row → RecyclerView → fragment root yields that fragment;
            // if no ancestor maps to one, the loop stops at the content view with fragment still
            // null. view is reused as the cursor, so after this loop it no longer refers to the
            // icon.
            for (; !view.equals(content); view = (View) view.getParent()) {
              fragment = viewToSupportFragment.get(view);
              if (fragment != null || !(view.getParent() instanceof View)) {
                break;
              }
            }
            viewToSupportFragment.clear();
            if (fragment != null) {
              if (fragment.getContext() == null) {
                throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
              }
              if (ThreadUtil.isOnBackgroundThread()) {
                requestManager = lookup.getApplicationManager(fragment.getContext().getApplicationContext());
              } else {
                // The frame gate is registered only when the fragment currently has an activity.
                if (fragment.getActivity() != null) {
                  fragment.getActivity();
                  frameGate.register();
                }
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The manager comes from the fragment's context, its child fragment manager, the
                // fragment itself and its current visibility.
                requestManager = lookup.getForSupportFragment(fragment.getContext(), childFragmentManager, fragment,
                    fragment.isVisible());
              }
            } else {
              // No fragment owns the row, so the activity itself scopes the requests.
              requestManager = lookup.getForFragmentActivity(fragmentActivity);
            }
          } else {
            // Activities that are not FragmentActivity use platform fragments. These are walked in
            // the same way, through the lookup's separate viewToFragment map.
            ArrayMap<View, android.app.Fragment> viewToFragment = lookup.viewToFragment;
            viewToFragment.clear();
            lookup.collectFragments(activity.getFragmentManager(), viewToFragment);
            View content = activity.findViewById(android.R.id.content);
            for (; !view.equals(content); view = (View) view.getParent()) {
              platformFragment = viewToFragment.get(view);
              if (platformFragment != null || !(view.getParent() instanceof View)) {
                break;
              }
            }
            viewToFragment.clear();
            if (platformFragment == null) {
              requestManager = lookup.getForActivity(activity);
            } else {
              if (platformFragment.getActivity() == null) {
                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
              }
              if (!ThreadUtil.isOnBackgroundThread()) {
                if (platformFragment.getActivity() != null) {
                  platformFragment.getActivity();
                  frameGate.register();
                }
                android.app.FragmentManager childFragmentManager = platformFragment.getChildFragmentManager();
                requestManager = lookup.getForFragment(platformFragment.getActivity(), childFragmentManager,
                    platformFragment, platformFragment.isVisible());
              } else {
                // On a background thread even a found platform fragment gets the application-wide
                // manager instead of one tied to it.
                requestManager = lookup.getApplicationManager(platformFragment.getActivity().getApplicationContext());
              }
            }
          }
        } else {
          requestManager = lookup.getApplicationManager(view.getContext().getApplicationContext());
        }
      }
      int type = entry.type;
      // Unlike CallLogAdapter, this adapter loads the icon through the resolved request manager
      // instead of calling setImageResource.
      requestManager.loadResource(ResultUtilsKt.getCallTypeIcon(type)).into(binding.typeIcon);
      binding.numberText.setText(entry.number);
      binding.typeText.setText(ResultUtilsKt.getCallTypeText(type));
      Context context = binding.rootLayout.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      String time = ResultUtilsKt.formatCallTime(context, timeUtil, entry.date);
      binding.timeText.setText(time);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    CallLogPagingAdapter.CallLogViewHolder holder = new CallLogPagingAdapter.CallLogViewHolder(
        ItemCallLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    // Set once per holder when it is created, not on each bind. The listener receives this adapter
    // and the holder instead of an entry.
    holder.binding.rootLayout.setOnClickListener(new AdapterItemClickListener(this, holder, 1));
    return holder;
  }

  public static final class CallLogViewHolder extends RecyclerView.ViewHolder {

    public final ItemCallLogBinding binding;
    public static final int viewType;

    public CallLogViewHolder(ItemCallLogBinding binding) {
      super(binding.rootLayout);
      this.binding = binding;
    }

    static {
      viewType = 0;
    }
  }
}
