/*
 * Lists the three map styles (automatic, typical and satellite) as icon-and-title tiles and marks
 * the one at selectedPosition, which the caller passes in. The items are fixed in the constructor,
 * so positions 0 to 2 always mean those styles in that order. Binding sets the icon, the title and
 * the selected look. Taps go to a MapStyleClickListener that is given this adapter, the item and
 * the holder.
 */
package com.dorvivia.developer.caller.screen.flash.gps.locator.findlocation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drink.juice.cocktail.simulator.relax.InflateUtils;
import com.drink.juice.cocktail.simulator.relax.MapStyleSelectListener;
import com.drink.juice.cocktail.simulator.relax.OnItemClickListener;
import com.dorvivia.developer.caller.screen.flash.gps.locator.R;
import com.dorvivia.developer.caller.screen.flash.gps.locator.databinding.ItemMapStyleBinding;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public class MapStyleAdapter extends RecyclerView.Adapter<MapStyleAdapter.MapStyleViewHolder> {

    public static final class MapStyleViewHolder extends RecyclerView.ViewHolder {
        public final ItemMapStyleBinding binding;

        public MapStyleViewHolder(@NonNull ItemMapStyleBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    /**
     * One style tile: the drawable and string resource IDs, which are resolved only when the tile
     * is bound.
     */
    public static final class MapStyleItem {
        public final int iconRes;
        public final int titleRes;

        public MapStyleItem(int iconRes, int titleRes) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }
    }

    public final ArrayList<MapStyleItem> items = new ArrayList<>();
    public final OnItemClickListener<MapStyleItem> listener;
    /**
     * Index into items of the ticked style. The constructor overwrites the 0 with the caller's
     * value, and a value outside 0 to 2 leaves every tile unticked.
     */
    public int selectedPosition = 0;

    /**
     * i is the starting selection and is not checked against the item count.
     */
    public MapStyleAdapter(MapStyleSelectListener mapStyleSelectListener, int i) {
        items.clear();
        items.add(
                new MapStyleItem(R.mipmap.ic_map_style_auto, R.string.automatic)
        );
        items.add(
                new MapStyleItem(R.mipmap.ic_map_style_typical, R.string.typical)
        );
        items.add(
                new MapStyleItem(R.mipmap.ic_map_style_satellite, R.string.satellite)
        );
        this.listener = mapStyleSelectListener;
        this.selectedPosition = i;
    }

    @Override
    public final void onBindViewHolder(@NonNull MapStyleViewHolder mapStyleViewHolder, int i) {
        MapStyleItem item = items.get(i);
        Context context = mapStyleViewHolder.binding.rootLayout.getContext();

        mapStyleViewHolder.binding.ivBg.setImageResource(item.iconRes);
        mapStyleViewHolder.binding.tvType.setText(context.getString(item.titleRes));
        // setSelected switches the title's selected state, which state-list colors or drawables
        // can react to. The tick is made INVISIBLE rather than GONE, so it keeps its space.
        if (selectedPosition == i) {
            mapStyleViewHolder.binding.tvType.setSelected(true);
            mapStyleViewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            mapStyleViewHolder.binding.tvType.setSelected(false);
            mapStyleViewHolder.binding.ivSelect.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on each bind so it holds this position's item and the holder it is
        // shown in.
        mapStyleViewHolder.binding.rootLayout.setOnClickListener(new MapStyleClickListener(this, item, mapStyleViewHolder));
    }

    @Override
    @NonNull
    public final MapStyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = InflateUtils.inflate(viewGroup, R.layout.item_map_style, viewGroup, false);
        // missingId follows the child being checked, so the exception names the first of iv_bg,
        // iv_select and tv_type that is absent.
        int missingId = R.id.iv_bg;
        ShapeableImageView ivBg = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_bg);
        if (ivBg != null) {
            missingId = R.id.iv_select;
            AppCompatImageView ivSelect = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_select);
            if (ivSelect != null) {
                missingId = R.id.tv_type;
                AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_type);
                if (tvType != null) {
                    return new MapStyleViewHolder(
                            new ItemMapStyleBinding((ConstraintLayout) view, ivBg, ivSelect, tvType)
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
