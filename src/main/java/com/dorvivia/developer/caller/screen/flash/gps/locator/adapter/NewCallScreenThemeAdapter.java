/*
 * Adapts call-screen theme rows for a RecyclerView and holds each row's views in a
 * ButterKnife-bound ViewHolder. getItemViewType reports type 2 for every position, and
 * onCreateViewHolder uses that type to inflate a row view and wrap it in a ViewHolder. The
 * holder's constructor binds the portrait, name, number, microphone, Lottie, ticker and background
 * fields. onBindViewHolder reads RequestNecessaryPermissionView.hasAllPermissions to decide the
 * row's layout and attaches a ThemeClickListener that holds this adapter.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.drink.juice.cocktail.simulator.relax.DisplayUtils;
import com.drink.juice.cocktail.simulator.relax.LayoutInflaterHelper;
import com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view.RequestNecessaryPermissionView;

public class NewCallScreenThemeAdapter extends RecyclerView.Adapter {
    @Override
    public final void onBindViewHolder(

    @NonNull
    final RecyclerView.ViewHolder viewHolder, final int i

    ) {
        if (this.getItemViewType(i) != 0) {
            final RecyclerView.LayoutParams viewHolderLayoutParams = (RecyclerView.LayoutParams)viewHolder.itemView.getLayoutParams();
            DisplayUtils.dpToPx(null, 8.0f);
            throw null;
        }

        final boolean permissionsGranted = RequestNecessaryPermissionView.hasAllPermissions(null);
        final RecyclerView.LayoutParams viewHolderLayoutParams2 = (RecyclerView.LayoutParams)viewHolder.itemView.getLayoutParams();
        if (!permissionsGranted) {
            DisplayUtils.dpToPx(null, 10.0f);
            throw null;
        }
        // Reached only when all permissions are granted, so together with the next line the row
        // ends up with zero bottom margin and zero height.
        viewHolderLayoutParams2.bottomMargin = 0;
        viewHolder.itemView.getLayoutParams().height = (permissionsGranted ? 0 : -2);
        // The click listener is given the adapter itself instead of an item or a position.
        viewHolder.itemView.setOnClickListener(new ThemeClickListener(this));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup viewGroup, final int i) {

        ViewHolder viewHolder = null;

        // getItemViewType returns 2 for every index, so every row created by this adapter goes
        // through this branch.
        if (i == 2) {
            View view = LayoutInflaterHelper.inflate(viewGroup, 0, viewGroup, false);
            viewHolder = new ViewHolder(view);
        } else if (i == 0) {
            viewHolder = new ViewHolder(null);
        }

        return (RecyclerView.ViewHolder) viewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(
            @NonNull final RecyclerView.ViewHolder viewHolder) {

        // The cast throws ClassCastException if a holder of another class arrives; otherwise both
        // hooks simply defer to the base implementation.
        super.onViewAttachedToWindow((ViewHolder) viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(
            @NonNull final RecyclerView.ViewHolder viewHolder) {

        super.onViewDetachedFromWindow((ViewHolder) viewHolder);
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final int getItemViewType(final int i) {
        return 2;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by the generated ViewHolder_ViewBinding and set to null again by
         * its unbind, so they hold views only between those two calls.
         */
        @BindView
        ImageView mIvBg;

        @BindView
        ImageView mIvMicroAccept;

        @BindView
        ImageView mIvMicroDecline;

        @BindView
        ImageView mIvPortrait;

        @BindView
        ImageView mIvTicker;

        @BindView
        FrameLayout mLargeThemeView;

        @BindView
        LottieAnimationView mLottieMicroAccept;

        @BindView
        LinearLayout mTransitionsContainer;

        @BindView
        AppCompatTextView mTvName;

        @BindView
        AppCompatTextView mTvNumber;

        public ViewHolder(final View view) {
            super(view);

            // Binding is skipped when there is no item view. Otherwise ButterKnife.bind finds the
            // generated NewCallScreenThemeAdapter$ViewHolder_ViewBinding for this class and fills
            // the @BindView fields, throwing if a required id is missing.
            if (this.itemView == null)
                return;

            ButterKnife.bind(this, view);
        }
    }
}
