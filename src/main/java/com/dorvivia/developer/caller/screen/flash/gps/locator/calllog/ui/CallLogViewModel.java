package com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.drink.juice.cocktail.simulator.relax.CallLogReloadBlock;
import com.drink.juice.cocktail.simulator.relax.CallLogState;
import com.drink.juice.cocktail.simulator.relax.CoroutineBuildersKt;
import com.drink.juice.cocktail.simulator.relax.DisposableGroup;
import com.drink.juice.cocktail.simulator.relax.FlowFactory;
import com.drink.juice.cocktail.simulator.relax.MutableValueFlow;
import com.drink.juice.cocktail.simulator.relax.ReadOnlyValueFlow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the call log state as a flow.
 */
public final class CallLogViewModel extends AndroidViewModel {
   public final Uri callLogUri = CallLog.Calls.CONTENT_URI;
   /**
    * Columns read from the call log; they match the fields CallLogEntry compares.
    */
   public final String[] projection = {"_id", "name", "number", "date", "duration", "type"};
   public final DisposableGroup disposables = new DisposableGroup();
   /**
    * Starts from an empty initial state until a load runs.
    */
   public final MutableValueFlow contactsFlow = FlowFactory.mutableFlowOf(new CallLogState(0));
   public final ReadOnlyValueFlow pagingSource = new ReadOnlyValueFlow<>(contactsFlow);
   public boolean isObserving;
   public boolean isLoading;

   public CallLogViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      Handler handler = new Handler(Looper.getMainLooper());
      ContentObserver observer = new ContentObserver(handler) {
         @Override
         @SuppressLint("MissingPermission")
         public final void onChange(boolean selfChange) {
            super.onChange(selfChange);
            CallLogViewModel model = CallLogViewModel.this;
            CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(model), null, 0,
                  new CallLogReloadBlock(model, null), 3);
         }
      };
      ContentResolver resolver = application.getContentResolver();
      resolver.registerContentObserver(callLogUri, true, observer);
      isObserving = true;
      disposables.add(() -> resolver.unregisterContentObserver(observer));
      CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new CallLogReloadBlock(this, null), 3);
   }

   @Override
   public final void onCleared() {
      // Disposes held resources before the base class cleanup.
      this.disposables.dispose();
      super.onCleared();
   }
}
