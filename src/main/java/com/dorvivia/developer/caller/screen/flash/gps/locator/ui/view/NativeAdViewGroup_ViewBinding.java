/*
 * Binds the child views of a NativeAdViewGroup to its public fields and later clears them. The
 * constructor keeps the target and assigns each field by resource id, passing a descriptive field
 * name with each call. a() drops the target reference and sets every bound field back to null. It
 * can run only once per binding: a second call throws IllegalStateException.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.drink.juice.cocktail.simulator.relax.u;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdViewGroup_ViewBinding implements Unbinder
{
    /**
     * Becomes null once a() runs, which marks the binding as cleared.
     */
    public NativeAdViewGroup target;

    @UiThread
    public NativeAdViewGroup_ViewBinding(NativeAdViewGroup target, View source)
    {
        this.target = target;

        target.mNativeAdView = u.b(source, R.id.native_ad_view, "field 'mNativeAdView'", UnifiedNativeAdView.class);
        target.mTvHeadLine = u.b(source, R.id.tv_ad_head_line, "field 'mTvHeadLine'", TextView.class);
        target.mTvAdViser = u.b(source, R.id.tv_ad_adviser, "field 'mTvAdViser'", TextView.class);
        // Unlike the other fields, these two receive the result of source.findViewById, matching
        // their @Nullable declaration on the target.
        target.mTvContent = u.a(source.findViewById(R.id.tv_ad_body), R.id.tv_ad_body, "field 'mTvContent'", TextView.class);
        target.mBtnCallToAction = u.a(source.findViewById(R.id.tv_ad_call_to_action), R.id.tv_ad_call_to_action, "field 'mBtnCallToAction'", TextView.class);
        target.mIvAdSmallPic = u.b(source, R.id.iv_ad_small_pic, "field 'mIvAdSmallPic'", ImageView.class);
        target.mMediaView = u.b(source, R.id.iv_ad_mediaview, "field 'mMediaView'", MediaView.class);
    }

    @Override
    @CallSuper
    public void a()
    {
        // A local copy is kept so the fields can still be cleared after this.target is set to
        // null.
        NativeAdViewGroup target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so any later call fails the null check above.
        this.target = null;

        target.mNativeAdView = null;
        target.mTvHeadLine = null;
        target.mTvAdViser = null;
        target.mTvContent = null;
        target.mBtnCallToAction = null;
        target.mIvAdSmallPic = null;
        target.mMediaView = null;
    }
}
