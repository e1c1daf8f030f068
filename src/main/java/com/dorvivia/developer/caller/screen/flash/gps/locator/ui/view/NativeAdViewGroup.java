/*
 * Lays out a native ad inside a FrameLayout and fills it from a UnifiedNativeAd. The
 * three-argument constructor, which the two-argument one also reaches, picks a layout from the
 * styled attributes, falling back to getResId(), and inflates it as this view's children.
 * onFinishInflate passes this view as both target and source to ButterKnife.a. setNativeAd then
 * writes the ad's text and icon into those view fields and registers them with mNativeAdView, so
 * the fields must be set before it is called.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.ButterKnife;

import com.drink.juice.cocktail.simulator.relax.rf;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdViewGroup extends FrameLayout {
    public UnifiedNativeAdView mNativeAdView;
    public TextView            mTvHeadLine;
    public TextView            mTvAdViser;

    @Nullable
    public TextView mTvContent;

    @Nullable
    public TextView mBtnCallToAction;

    public ImageView mIvAdSmallPic;
    public MediaView mMediaView;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.a(this, this);
    }

    /**
     * Called from the three-argument constructor, so an override runs before any subclass fields
     * are assigned.
     */
    public int getResId() {
        return R.layout.native_ad_unified_has_media;
    }

    /**
     * Inflates nothing, unlike the three-argument constructor.
     */
    public NativeAdViewGroup(Context context) {
        super(context);
    }

    public NativeAdViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultResId      = getResId();
        int layoutResId       = 0;
        // Only the layout override at index 1 of the rf.NativeAdViewGroup attribute set is read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, rf.NativeAdViewGroup, 0, 0);
        try {
            // When the attribute is absent, the default from getResId() is returned.
            layoutResId = typedArray.getResourceId(1, defaultResId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the array is recycled even if reading the attribute throws.
            typedArray.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as children of this FrameLayout.
        inflater.inflate(layoutResId, this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NativeAdViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Like the one-argument form, this skips inflation, so the child views come only from
        // elsewhere.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public UnifiedNativeAdView getNativeAdView() {
        return mNativeAdView;
    }

    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {

        // A null ad returns early and leaves whatever the views showed before.
        if (unifiedNativeAd == null) {
            return;
        }
        unifiedNativeAd.getStore();
        String advertiserString     = unifiedNativeAd.getAdvertiser();
        String headlineString       = unifiedNativeAd.getHeadline();
        String bodyString           = unifiedNativeAd.getBody();
        String callToActionString   = unifiedNativeAd.getCallToAction();
        unifiedNativeAd.getStarRating();
        NativeAd.Image smallPicImage = unifiedNativeAd.getIcon();

        mTvHeadLine.setText(headlineString);
        mTvHeadLine.setLines(1);
        mTvAdViser.setText(advertiserString);
        mTvAdViser.setMaxLines(2);
        mTvContent.setText(bodyString);
        mBtnCallToAction.setText(callToActionString);

        // A missing icon hides the image with GONE so it takes no space; otherwise it is made
        // visible again in case an earlier ad hid it.
        if (smallPicImage != null) {
            mIvAdSmallPic.setVisibility(View.VISIBLE);
            mIvAdSmallPic.setImageDrawable(smallPicImage.getDrawable());
        } else {
            mIvAdSmallPic.setVisibility(View.GONE);
        }

        // Every asset view is registered before setNativeAd, the order the Google Mobile Ads SDK
        // expects. mMediaView gets no content here and is only registered.
        mNativeAdView.setCallToActionView(mBtnCallToAction);
        mNativeAdView.setHeadlineView(mTvHeadLine);
        mNativeAdView.setMediaView(mMediaView);
        mNativeAdView.setBodyView(mTvContent);
        mNativeAdView.setIconView(mIvAdSmallPic);
        mNativeAdView.setNativeAd(unifiedNativeAd);
    }
}
