/*
 * Backs the onboarding pager. The page count and each page's content come straight from ItemType's
 * declaration order, so adding, removing or reordering enum constants changes the pages with no
 * change here.
 */
package com.ixvoro.flashlight.onboarding.customView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.er.flashlight.flash.alert.led.R;

import items.ItemType;

/**
 * The onboarding pages, one per ItemType.
 */
public final class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.PageHolder> {

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // The position indexes ItemType.values(), which holds because getItemCount returns that
        // array's length; for example, position 2 is SETTINGS.
        ItemType page = ItemType.values()[position];
        // title and text are string resource ids, so setText(int) resolves them in the current
        // locale.
        holder.title.setText(page.title);
        holder.text.setText(page.text);
    }

    @Override
    public int getItemCount() {
        return ItemType.values().length;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView text;

        public PageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvPageTitle);
            text = view.findViewById(R.id.tvPageText);
        }
    }
}
