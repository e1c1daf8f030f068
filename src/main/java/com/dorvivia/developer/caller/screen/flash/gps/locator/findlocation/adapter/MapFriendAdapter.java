/*
 * Shows the friends on the map as a row of round avatars, binding each entry of a list the caller
 * owns by position and marking at most one entry as selected. The list is held as the same object
 * the caller passed in, so the caller's changes show up once the adapter is notified.
 * onCreateViewHolder checks that the item layout has its four required children before
 * onBindViewHolder fills them. Binding picks either the self icon or a colored initial, then draws
 * or hides the selection ring according to selectedPosition. Taps go to a FriendClickListener
 * built on each bind from this adapter, the friend and its position.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drink.juice.cocktail.simulator.relax.DisplayUtils;
import com.drink.juice.cocktail.simulator.relax.InflateUtils;
import com.drink.juice.cocktail.simulator.relax.LazyInitializer;
import com.drink.juice.cocktail.simulator.relax.OnItemClickListener;
import com.drink.juice.cocktail.simulator.relax.ViewUtils;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.ItemFriendBinding;
import com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.LocatorTabFragment$FriendSelectListener;
import com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.bean.FriendBean;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class MapFriendAdapter extends RecyclerView.Adapter<MapFriendAdapter.ViewHolder> {

    /**
     * Keeps the binding made in onCreateViewHolder so each bind reaches the item's views without
     * looking them up again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFriendBinding binding;

        public ViewHolder(ItemFriendBinding itemFriendBinding) {
            super(itemFriendBinding.rootLayout);
            this.binding = itemFriendBinding;
        }
    }

    /**
     * The caller's list, kept as the same object; the positions passed to binding index straight
     * into it.
     */
    public final ArrayList<FriendBean.DataDTO> friends;
    public final OnItemClickListener<FriendBean.DataDTO> listener;
    /**
     * Position drawn with the selection ring. The constructor sets it to -1, which matches no
     * position, so no ring shows until it changes and the list is rebound.
     */
    public int selectedPosition;

    public MapFriendAdapter(ArrayList<FriendBean.DataDTO> arrayList, LocatorTabFragment$FriendSelectListener friendSelectListener) {
        this.friends = arrayList;
        this.listener = friendSelectListener;
        this.selectedPosition = -1;
        LazyKt.lazy(LazyInitializer.INSTANCE);
    }

    /**
     * Scans the list in order and returns the first friend whose token equals str, or null when
     * none does. areEqual also counts two nulls as equal, so a null str matches the first friend
     * whose token is null.
     */
    public final FriendBean.DataDTO findFriendByToken(String str) {
        Object obj;
        Iterator<FriendBean.DataDTO> it = this.friends.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((FriendBean.DataDTO) obj).getFiendFcmToken(), str)) {
                break;
            }
        }
        return (FriendBean.DataDTO) obj;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the position it
     * was made for; onCreateViewHolder gets this value as i and does not use it.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A position past the end of the list is skipped and leaves the holder as it was.
        if (i <= getItemCount() - 1) {
            FriendBean.DataDTO dataDTO = this.friends.get(i);
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
            // every friend needs a valid avatar color; this includes the self entry, whose color
            // is used only for its ring.
            int parseColor = Color.parseColor(dataDTO.getFriendAvatarColor());
            ItemFriendBinding itemFriendBinding = viewHolder.binding;
            // The current user's own entry shows the "me" icon instead of an initial.
            if (Intrinsics.areEqual(dataDTO.getFiendFcmToken(), "myMarkerTag75757575757")) {
                AppCompatImageView appCompatImageView = itemFriendBinding.avatarImage;
                ViewUtils.setVisible(appCompatImageView, true);
                AppCompatTextView appCompatTextView = itemFriendBinding.nameText;
                ViewUtils.setVisible(appCompatTextView, false);
                itemFriendBinding.distanceText.setText(itemFriendBinding.rootLayout.getContext().getString(R.string.me));
            } else {
                AppCompatImageView appCompatImageView4 = itemFriendBinding.avatarImage;
                ViewUtils.setVisible(appCompatImageView4, false);
                AppCompatTextView appCompatTextView4 = itemFriendBinding.nameText;
                ViewUtils.setVisible(appCompatTextView4, true);
                itemFriendBinding.distanceText.setText(dataDTO.getDisplayName());
                ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
                shapeDrawable.getPaint().setColor(parseColor);
                appCompatTextView4.setBackgroundDrawable(shapeDrawable);
                // The initial is the first character upper-cased with Locale.ROOT, so the result
                // does not change with the device language. An empty display name makes substring
                // throw.
                String displayName = dataDTO.getDisplayName();
                String substring = displayName.substring(0, 1);
                Locale locale = Locale.ROOT;
                String upperCase = substring.toUpperCase(locale);
                appCompatTextView4.setText(upperCase);
            }
            if (this.selectedPosition == i) {
                View view = itemFriendBinding.indicatorView;
                // The ring is rebuilt on every bind because its color depends on this friend.
                view.setVisibility(View.VISIBLE);
                // a is two dp in pixels. The white stroke is 2a wide, and the friend-colored
                // stroke of width a is drawn over it as the second layer, so part of the white
                // stays visible beside the colored line.
                int a = DisplayUtils.dpToPx(2.0f);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setStroke(a * 2, Color.WHITE);
                gradientDrawable.setColor(Color.TRANSPARENT);
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setShape(GradientDrawable.OVAL);
                gradientDrawable2.setStroke(a, parseColor);
                gradientDrawable2.setColor(Color.TRANSPARENT);
                itemFriendBinding.indicatorView.setBackground(new LayerDrawable(new GradientDrawable[]{gradientDrawable, gradientDrawable2}));
            } else {
                View view2 = itemFriendBinding.indicatorView;
                // INVISIBLE keeps the indicator's space so items do not shift when the selection
                // moves.
                view2.setVisibility(View.INVISIBLE);
            }
            ConstraintLayout constraintLayout = itemFriendBinding.rootLayout;
            // The listener is replaced on each bind so that it carries this bind's friend and
            // position.
            ViewUtils.setClickListener(new FriendClickListener(this, dataDTO, i), constraintLayout);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = InflateUtils.inflate(viewGroup, R.layout.item_friend, viewGroup, false);

        // i2 follows the child being looked up, so the exception names the first of fg_select,
        // iv_me, tv_acronym and tv_name that is missing.
        int i2 = R.id.fg_select;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.fg_select);
        if (findChildViewById != null) {
            i2 = R.id.iv_me;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_me);
            if (appCompatImageView != null) {
                i2 = R.id.tv_acronym;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_acronym);
                if (appCompatTextView != null) {
                    i2 = R.id.tv_name;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (appCompatTextView2 != null) {
                        // The root view is cast to ConstraintLayout, so the item layout's root
                        // must be one.
                        return new ViewHolder(new ItemFriendBinding((ConstraintLayout) view, findChildViewById, appCompatImageView, appCompatTextView, appCompatTextView2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final int getItemCount() {
        return this.friends.size();
    }
}
