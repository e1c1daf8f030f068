/*
 * Keeps call log state for the UI and reloads it whenever the system call log changes. The
 * constructor registers a ContentObserver on the call log URI and its descendants; the observer's
 * onChange launches a CallLogReloadBlock in the view model scope. The constructor also launches
 * one reload immediately, and the results are exposed read-only through callLogState. The
 * observer's unregistration is added to the disposables group, which onCleared disposes.
 */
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
import com.drink.juice.cocktail.simulator.relax.DisposableGroup;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallLogViewModel extends AndroidViewModel {
   public final Uri callLogUri = CallLog.Calls.CONTENT_URI;
   /**
    * The six columns read from the call log are the same six fields that CallLogAdapter's
    * areItemsTheSame compares.
    */
   public final String[] projection = {"_id", "name", "number", "date", "duration", "type"};
   public final DisposableGroup disposables = new DisposableGroup();
   /**
    * Holds CallLogState(0) until the first load; callLogState wraps it as a read-only view.
    */
   public final MutableStateFlow mutableCallLogState = StateFlowKt.MutableStateFlow(new CallLogState(0));
   public final StateFlow callLogState = FlowKt.asStateFlow(mutableCallLogState);
   public boolean isObserving;
   public boolean isLoading;

   public CallLogViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      // Tying the handler to the main looper makes every onChange, and the reload launch it makes,
      // start on the main thread.
      Handler handler = new Handler(Looper.getMainLooper());
      ContentObserver observer = new ContentObserver(handler) {
         @Override
         @SuppressLint("MissingPermission")
         public final void onChange(boolean selfChange) {
            super.onChange(selfChange);
            CallLogViewModel model = CallLogViewModel.this;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                  CoroutineStart.DEFAULT, new CallLogReloadBlock(model, null));
         }
      };
      ContentResolver resolver = application.getContentResolver();
      // With notifyForDescendants set to true, a change to any single call's URI under CONTENT_URI
      // also fires onChange.
      resolver.registerContentObserver(callLogUri, true, observer);
      isObserving = true;
      disposables.add(() -> resolver.unregisterContentObserver(observer));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new CallLogReloadBlock(this, null));
   }

   @Override
   public final void onCleared() {
      // Disposing before super.onCleared unregisters the observer, so call log changes no longer
      // launch reloads into a view model that is being cleared.
      this.disposables.dispose();
      super.onCleared();
   }
}
