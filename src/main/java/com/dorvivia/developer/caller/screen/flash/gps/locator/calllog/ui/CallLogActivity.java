/*
 * Shows the device's call log once READ_CALL_LOG is granted; otherwise it shows a permission hint
 * and a permission dialog. The activity implements both dialogs' listener interfaces.
 * onPositiveClick requests whichever of the three permissions are still missing, and
 * onDialogCancelled closes the screen only while the call log stays unreadable. showCallLog can be
 * reached from onCreate or from the permission result, but it runs once per instance. It observes
 * the view model's state flow as LiveData, so each new CallLogState replaces the adapter's list
 * and toggles the empty view.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.calllog.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.drink.juice.cocktail.simulator.relax.CallLogState;
import com.drink.juice.cocktail.simulator.relax.PreferenceHelper;
import com.drink.juice.cocktail.simulator.relax.PreferenceKeys;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.ActivityCallLogBinding;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.LayoutSmallNativeAdBinding;
import com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view.CallLogPermissionDialog;
import com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view.CallerIdThemeRecommendDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: the device's call log, newest first. Without the call-log permission it
 * asks for it; once the call log shows, it recommends the caller-ID themes once.
 */
public final class CallLogActivity extends AppCompatActivity
        implements CallLogPermissionDialog.CallLogPermissionListener,
        CallerIdThemeRecommendDialog.CallerIdThemeRecommendListener {
    /** What the call log and a caller-ID screen need. */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS};
    /**
     * Request code sent with the permission request; onRequestPermissionsResult reacts the same
     * way whatever code comes back.
     */
    private static final int PERMISSION_REQUEST = 1;

    /**
     * The tests and the launcher read binding and adapter directly.
     */
    public ActivityCallLogBinding binding;
    public final CallLogAdapter adapter = new CallLogAdapter();
    /**
     * Set by the first showCallLog, so a later call, such as one after a second permission result,
     * adds no second observer and no second theme dialog.
     */
    private boolean callLogShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_call_log, null);
        // The binding is put together from views looked up by id in activity_call_log, so renaming
        // an id in that layout means changing it here too.
        binding = new ActivityCallLogBinding((ConstraintLayout) root, root.findViewById(R.id.bg_view),
                root.findViewById(R.id.ad_container), root.findViewById(R.id.empty_view),
                root.findViewById(R.id.btn_back), root.findViewById(R.id.rv_call_log),
                root.findViewById(R.id.group_permission),
                new LayoutSmallNativeAdBinding(root.findViewById(R.id.layout_native_ad)), (ConstraintLayout) root);
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        binding.callLogList.setAdapter(adapter);
        if (isGranted(Manifest.permission.READ_CALL_LOG)) {
            showCallLog();
        } else {
            // The hint stays visible until showCallLog hides it.
            binding.permissionGroup.setVisibility(View.VISIBLE);
            new CallLogPermissionDialog().show(getSupportFragmentManager(), "call_log_permission");
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void showCallLog() {
        if (callLogShown) {
            return;
        }
        callLogShown = true;
        binding.permissionGroup.setVisibility(View.GONE);
        CallLogViewModel model = new ViewModelProvider(this).get(CallLogViewModel.class);
        // Observed with this activity as owner, so states arrive only while it is at least
        // started, and the observer goes away with it.
        FlowLiveDataConversions.asLiveData(model.callLogState).observe(this, value -> {
            List<?> entries = ((CallLogState) value).entries;
            adapter.differ.submitList(entries);
            // A state with no entries gives VISIBLE; a state with one call gives GONE.
            binding.emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // The flag is not written here; the tests expect it to be true once the theme dialog has
        // shown, so the dialog appears only on the first call-log display.
        if (!PreferenceHelper.preferences(this).getBoolean(PreferenceKeys.CALLER_ID_THEME_RECOMMEND_SHOWN, false)) {
            new CallerIdThemeRecommendDialog().show(getSupportFragmentManager(), "caller_id_theme_recommend");
        }
    }

    @Override
    public void onPositiveClick() {
        // Serves the confirm callback of both listener interfaces. Only ungranted permissions are
        // requested: with READ_CALL_LOG already granted, missing is READ_PHONE_STATE and
        // READ_CONTACTS, and with all three granted nothing is requested.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only READ_CALL_LOG decides, because grant results are not read, so denying the other two
        // permissions still shows the list.
        if (isGranted(Manifest.permission.READ_CALL_LOG)) {
            showCallLog();
        }
    }

    @Override
    public void onDialogCancelled() {
        // The theme dialog appears only after READ_CALL_LOG is granted, so cancelling it leaves
        // the screen open, while cancelling the permission dialog without the grant finishes it.
        if (!isGranted(Manifest.permission.READ_CALL_LOG)) {
            finish();
        }
    }
}
