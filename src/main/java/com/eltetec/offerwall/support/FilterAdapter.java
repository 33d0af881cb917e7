/*
 * Shows a list of label strings as checkboxes in a RecyclerView, with at most one box drawn
 * checked and tinted. The checked row comes from the fixed checkedPosition given at construction.
 * Every user check change is reported to the SortSelectListener with the row position. The adapter
 * never changes its own checked state, so the caller must rebuild or rebind it to show a new
 * choice.
 */
package com.eltetec.offerwall.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<String> items;

    /**
     * One-based: row p is checked when checkedPosition - 1 == p, so 3 checks row 2 and 0 checks no
     * row.
     */
    private final int checkedPosition;
    private final int tintColor;
    private final SortSelectListener listener;


    public FilterAdapter(ArrayList<String> items, int tintColor, int checkedPosition, SortSelectListener listener) {
        this.items = items;
        this.tintColor = tintColor;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
    }

    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return this.items != null ? items.size() : 0;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterHolder) {
            ((FilterHolder)holder).bind(position);
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_filter_item, parent, false);
        return new FilterHolder(view);
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkBox;

        public FilterHolder(@NonNull View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(EltetecResources.ResourceIds.eltetec_check);
        }

        public void bind(int position) {
            // Detached before setChecked so that setting a recycled row's state does not fire the
            // listener left from its previous binding.
            this.checkBox.setOnCheckedChangeListener(null);
            if (FilterAdapter.this.checkedPosition - 1 == position) {
                OfferwallUtils.tintCheckBox(this.itemView.getContext(), this.checkBox, FilterAdapter.this.tintColor);
                this.checkBox.setChecked(true);
            } else {
                this.checkBox.setChecked(false);
            }

            this.checkBox.setText((CharSequence) FilterAdapter.this.items.get(position));
            this.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                this.onItemCheckedChanged(position, buttonView, isChecked);
            });
        }

        /**
         * Checking and unchecking both report the same position; isChecked is not passed on.
         */
        private void onItemCheckedChanged(int position, CompoundButton buttonView, boolean isChecked) {
            FilterAdapter.this.listener.onItemSelected(position);
        }
    }
}
