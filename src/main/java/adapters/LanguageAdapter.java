/*
 * Shows LanguageItem rows in a RecyclerView. items is a public list that the adapter only reads,
 * so its owner fills it and must call a notify method after changing it. Each bound row shows the
 * item's name and a radio icon taken from its selected flag. A tap rewrites every flag so that
 * only the tapped item is selected, redraws the list and then hands the item to the listener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.er.flashlight.flash.alert.led.R;

import java.util.ArrayList;

import listeners.LanguageSelectListener;

import models.LanguageItem;

import storage.Prefs;

/**
 * Rows of the language list; the selected one is marked, and a tap selects a row and tells the
 * listener.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    /**
     * A raw list cast to LanguageItem on every read, so an element of any other type fails with a
     * ClassCastException at bind or tap time.
     */
    public final ArrayList items = new ArrayList();
    public final Context context;
    public final LanguageSelectListener listener;

    public LanguageAdapter(Context context, LanguageSelectListener listener, Prefs prefs) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LanguageItem item = (LanguageItem) items.get(position);
        holder.name.setText(item.name);
        holder.mark.setImageResource(item.selected ? R.drawable.ic_radio_on : R.drawable.ic_radio_off);
        // The handler captures the bound item rather than the position, and each rebind of a
        // recycled holder replaces it.
        holder.itemView.setOnClickListener(v -> {
            for (LanguageItem other : (ArrayList<LanguageItem>) items) {
                other.selected = other == item;
            }
            // The whole list is refreshed because up to two rows change: the old selection loses
            // its mark and the new one gains it.
            notifyDataSetChanged();
            listener.onLanguageSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView mark;

        public LanguageHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvLanguage);
            mark = view.findViewById(R.id.imgSelected);
        }
    }
}
