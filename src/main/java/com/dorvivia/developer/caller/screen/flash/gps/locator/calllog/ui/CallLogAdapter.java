/*
 * Lists call log entries in a RecyclerView and lets an AsyncListDiffer compute list changes off
 * the main thread. The differ owns the current list, so getItemCount and onBindViewHolder both
 * read differ.getCurrentList(), and CALL_LOG_COMPARATOR tells the differ which old and new entries
 * correspond. Each bound row shows the call-type icon and text, the number, and a time string
 * formatted through ResultUtilsKt with one shared TimeUtil.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drink.juice.cocktail.simulator.relax.CallLogEntry;
import com.drink.juice.cocktail.simulator.relax.ResultUtilsKt;
import com.drink.juice.cocktail.simulator.relax.TimeUtil;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.ItemCallLogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CallLogAdapter extends RecyclerView.Adapter {
   public static final DiffUtil.ItemCallback CALL_LOG_COMPARATOR = new DiffUtil.ItemCallback() {
      @Override
      public final boolean areContentsTheSame(Object oldObject, Object newObject) {
         CallLogEntry oldItem = (CallLogEntry)oldObject;
         CallLogEntry newItem = (CallLogEntry)newObject;
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Contents match only when CallLogEntry's own equals reports the two entries equal.
         return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public final boolean areItemsTheSame(Object oldObject, Object newObject) {
         CallLogEntry oldItem = (CallLogEntry)oldObject;
         CallLogEntry newItem = (CallLogEntry)newObject;
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Identity compares id together with name, number, date, duration and type. So an entry
         // whose name changes is treated as one removal plus one insertion, not as an in-place
         // update.
         return oldItem.id == newItem.id && Intrinsics.areEqual(oldItem.name, newItem.name)
               && Intrinsics.areEqual(oldItem.number, newItem.number) && oldItem.date == newItem.date
               && oldItem.duration == newItem.duration && oldItem.type == newItem.type;
      }
   };
   /**
    * A single TimeUtil instance is reused to format the time on every row.
    */
   public final TimeUtil timeUtil = new TimeUtil();
   public final AsyncListDiffer differ;

   public CallLogAdapter() {
      // Passing this adapter lets the differ send its computed insert, remove, move and change
      // events straight to this adapter.
      this.differ = new AsyncListDiffer(this, CALL_LOG_COMPARATOR);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      CallLogViewHolder viewHolder = (CallLogViewHolder) holder;
      CallLogEntry entry = (CallLogEntry)this.differ.getCurrentList().get(position);
      // When the entry is null, the recycled row keeps showing whatever it was last bound to.
      if (entry != null) {
         ItemCallLogBinding binding = viewHolder.binding;
         binding.typeIcon.setImageResource(ResultUtilsKt.getCallTypeIcon(entry.type));
         binding.numberText.setText(entry.number);
         binding.typeText.setText(ResultUtilsKt.getCallTypeText(entry.type));
         Context context = binding.rootView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         String time = ResultUtilsKt.formatCallTime(context, timeUtil, entry.date);
         binding.timeText.setText(time);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new CallLogViewHolder(ItemCallLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
   }

   @Override
   public final int getItemCount() {
      // Counts the differ's current list, which can lag behind the latest submitted list while a
      // diff is still running.
      return this.differ.getCurrentList().size();
   }

   public static final class CallLogViewHolder extends RecyclerView.ViewHolder {
      public final ItemCallLogBinding binding;
      public static final int viewType = 0;

      public CallLogViewHolder(ItemCallLogBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
