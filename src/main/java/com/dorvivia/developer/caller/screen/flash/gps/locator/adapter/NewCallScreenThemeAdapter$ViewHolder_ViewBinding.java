/*
 * Fills and clears the view fields of NewCallScreenThemeAdapter.ViewHolder for ButterKnife. The
 * constructor finds each required child of the item view by id, casts it to the field's declared
 * type, stores it on the holder, and keeps the holder as target. unbind later sets every one of
 * those fields and the target to null. Because the target is cleared, a binding can be undone only
 * once.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.drink.juice.cocktail.simulator.relax.BindingUtils;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;

public class NewCallScreenThemeAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    public NewCallScreenThemeAdapter.ViewHolder target;

    @UiThread
    public NewCallScreenThemeAdapter$ViewHolder_ViewBinding(final NewCallScreenThemeAdapter.ViewHolder viewHolder, final View viewById) {
        this.target = viewHolder;
        // Each lookup passes a description naming the field, so if the id is absent from the view
        // or holds the wrong widget type, the BindingUtils failure reports which field could not
        // be bound.
        viewHolder.mIvPortrait = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.iv_porfile, "field 'mIvPortrait'"), R.id.iv_porfile, "field 'mIvPortrait'", ImageView.class);
        viewHolder.mTvName = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
        viewHolder.mTvNumber = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.tv_number, "field 'mTvNumber'"), R.id.tv_number, "field 'mTvNumber'", AppCompatTextView.class);
        viewHolder.mIvMicroDecline = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.iv_micro_decline, "field 'mIvMicroDecline'"), R.id.iv_micro_decline, "field 'mIvMicroDecline'", ImageView.class);
        viewHolder.mIvMicroAccept = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.iv_micro_accept, "field 'mIvMicroAccept'"), R.id.iv_micro_accept, "field 'mIvMicroAccept'", ImageView.class);
        // The layout's widgets must match the declared classes: a LinearLayout for the transitions
        // container, a LottieAnimationView for the Lottie view, and a FrameLayout for the large
        // theme view; otherwise the cast step fails.
        viewHolder.mTransitionsContainer = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.transitions_container, "field 'mTransitionsContainer'"), R.id.transitions_container, "field 'mTransitionsContainer'", LinearLayout.class);
        viewHolder.mLottieMicroAccept = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.lottie_micro_accept, "field 'mLottieMicroAccept'"), R.id.lottie_micro_accept, "field 'mLottieMicroAccept'", LottieAnimationView.class);
        viewHolder.mLargeThemeView = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.large_theme_view, "field 'mLargeThemeView'"), R.id.large_theme_view, "field 'mLargeThemeView'", FrameLayout.class);
        viewHolder.mIvTicker = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.iv_ticker, "field 'mIvTicker'"), R.id.iv_ticker, "field 'mIvTicker'", ImageView.class);
        viewHolder.mIvBg = BindingUtils.castView(BindingUtils.findRequiredView(viewById, R.id.iv_bg, "field 'mIvBg'"), R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    }

    @CallSuper
    @Override
    public final void unbind() {
        final NewCallScreenThemeAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target and then each field removes the references that this binding and the
        // holder keep to the row's views.
        this.target = null;
        target.mIvPortrait = null;
        target.mTvName = null;
        target.mTvNumber = null;
        target.mIvMicroDecline = null;
        target.mIvMicroAccept = null;
        target.mTransitionsContainer = null;
        target.mLottieMicroAccept = null;
        target.mLargeThemeView = null;
        target.mIvTicker = null;
        target.mIvBg = null;
    }
}
