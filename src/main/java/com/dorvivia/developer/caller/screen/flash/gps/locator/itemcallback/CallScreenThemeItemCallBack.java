/*
 * DiffUtil callback for lists of CallScreenThemeBean. It treats two entries as the same row when
 * their callerIdTheme ids match, and as unchanged when the beans are equal. When a row's content
 * changed, it builds a Bundle payload holding only the changed name, number or selection. An
 * adapter can then update just those fields instead of rebinding the whole row.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.itemcallback;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvivia.developer.caller.screen.flash.gps.locator.enity.CallScreenThemeBean;

import kotlin.jvm.internal.Intrinsics;

public final class CallScreenThemeItemCallBack extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        CallScreenThemeBean oldItem = (CallScreenThemeBean) oldObject;
        CallScreenThemeBean newItem = (CallScreenThemeBean) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Content equality is the bean's own equals, so any field that equals compares can trigger
        // a change, not only the three fields in the payload.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        CallScreenThemeBean oldItem = (CallScreenThemeBean) oldObject;
        CallScreenThemeBean newItem = (CallScreenThemeBean) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both callerIdTheme fields must be non-null, or reading id throws a NullPointerException;
        // the ids are compared with null-safe equality.
        return Intrinsics.areEqual(oldItem.callerIdTheme.id, newItem.callerIdTheme.id);
    }

    @Override
    public final Object getChangePayload(Object oldObject, Object newObject) {
        // The bundle is created only when the first difference is found, so it stays null while
        // nothing differs.
        Bundle bundle;
        CallScreenThemeBean oldItem = (CallScreenThemeBean) oldObject;
        CallScreenThemeBean newItem = (CallScreenThemeBean) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!Intrinsics.areEqual(oldItem.getName(), newItem.getName())) {
            bundle = new Bundle();
            bundle.putString("KEY_NAME", newItem.getName());
        } else {
            bundle = null;
        }
        if (!Intrinsics.areEqual(oldItem.getNumber(), newItem.getNumber())) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("KEY_NUMBER", newItem.getNumber());
        }
        // Example: if only isSelected went from false to true, the result is a Bundle holding just
        // KEY_SELECT=true.
        if (oldItem.isSelected != newItem.isSelected) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putBoolean("KEY_SELECT", newItem.isSelected);
        }
        // Null is returned when name, number and isSelected all match even though
        // areContentsTheSame said the items differ; DiffUtil then gives the adapter no payload for
        // that row.
        return bundle;
    }
}
