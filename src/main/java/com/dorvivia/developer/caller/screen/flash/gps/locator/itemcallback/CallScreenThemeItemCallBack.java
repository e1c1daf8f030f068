package com.dorvivia.developer.caller.screen.flash.gps.locator.itemcallback;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvivia.developer.caller.screen.flash.gps.locator.enity.CallScreenThemeBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are matched by the id of their caller ID theme, while content equality compares whole
 * beans.
 */
public final class CallScreenThemeItemCallBack extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        CallScreenThemeBean callScreenThemeBean = (CallScreenThemeBean) obj;
        CallScreenThemeBean callScreenThemeBean2 = (CallScreenThemeBean) obj2;
        Intrinsics.checkNotNullParameter(callScreenThemeBean, "oldItem");
        Intrinsics.checkNotNullParameter(callScreenThemeBean2, "newItem");
        return Intrinsics.areEqual(callScreenThemeBean, callScreenThemeBean2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CallScreenThemeBean callScreenThemeBean = (CallScreenThemeBean) obj;
        CallScreenThemeBean callScreenThemeBean2 = (CallScreenThemeBean) obj2;
        Intrinsics.checkNotNullParameter(callScreenThemeBean, "oldItem");
        Intrinsics.checkNotNullParameter(callScreenThemeBean2, "newItem");
        // Two beans with the same theme id count as one item, so a change of name, number or
        // selection becomes an in-place update, not a remove and insert.
        return Intrinsics.areEqual(callScreenThemeBean.callerIdTheme.id, callScreenThemeBean2.callerIdTheme.id);
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        Bundle bundle;
        CallScreenThemeBean callScreenThemeBean = (CallScreenThemeBean) obj;
        CallScreenThemeBean callScreenThemeBean2 = (CallScreenThemeBean) obj2;
        Intrinsics.checkNotNullParameter(callScreenThemeBean, "oldItem");
        Intrinsics.checkNotNullParameter(callScreenThemeBean2, "newItem");
        // The payload carries only fields that changed, each under its own key; with no
        // differences the method returns null.
        if (!Intrinsics.areEqual(callScreenThemeBean.getName(), callScreenThemeBean2.getName())) {
            bundle = new Bundle();
            bundle.putString("KEY_NAME", callScreenThemeBean2.getName());
        } else {
            bundle = null;
        }
        // Reuses the bundle if the name already differed, so one payload can hold several keys.
        if (!Intrinsics.areEqual(callScreenThemeBean.getNumber(), callScreenThemeBean2.getNumber())) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("KEY_NUMBER", callScreenThemeBean2.getNumber());
        }
        // Selection is sent as the new state, so the binder can restyle the row without a full
        // rebind.
        if (callScreenThemeBean.isSelected != callScreenThemeBean2.isSelected) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putBoolean("KEY_SELECT", callScreenThemeBean2.isSelected);
        }
        return bundle;
    }
}
