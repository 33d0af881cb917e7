/*
 * ListView adapter that draws each item as a checkbox and keeps at most one selected, by index. A
 * click updates selectedPosition and calls notifyDataSetChanged. getView then rechecks every
 * visible row against that index, so the previous selection clears. Labels come from
 * ExpirationPeriod or SearchCondition items, and the tint comes from the user's level through
 * OfferwallUtils.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.eltetec.offerwall.EltetecResources;

import java.util.List;

public class SingleChoiceAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private final UserInfo userInfo;
    /**
     * -1 means nothing is selected; the constructor's value is used as given.
     */
    private int selectedPosition;

    /**
     * The click has already toggled the box, so its new state decides: clicking row 0 while row 2
     * is selected sets 0, and clicking the selected row unchecks it and sets -1.
     */
    private void onItemChecked(int position, View view) {
        if (((AppCompatCheckBox)view).isChecked()) {
            this.selectedPosition = position;
        } else {
            this.selectedPosition = -1;
        }

        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return this.selectedPosition;
    }

    public int getCount() {
        return this.items.size();
    }
    public static class ItemHolder {
        AppCompatCheckBox checkBox;

    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ItemHolder itemHolder;
        View convertView;
        // A new row gets its holder created and stored as a tag; a reused row takes its holder
        // back from the tag.
        if (view == null) {
            itemHolder = new ItemHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_ticket_serach_dialog, parent, false);
            itemHolder.checkBox = convertView.findViewById(EltetecResources.ResourceIds.eltetec_check);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder)view.getTag();
            convertView = view;
        }

        // Null items are skipped, so that row gets no check state, listener, label or tint here.
        if (this.items.get(position) != null) {
            itemHolder.checkBox.setChecked(this.selectedPosition == position);
            itemHolder.checkBox.setOnClickListener(v -> {
                this.onItemChecked(position, v);
            });

            if (this.items.get(position) instanceof ExpirationPeriod) {
                ExpirationPeriod expirationPeriod = (ExpirationPeriod)this.items.get(position);
                itemHolder.checkBox.setText(expirationPeriod.getLabel());
            } else if (this.items.get(position) instanceof SearchCondition) {
                SearchCondition pointHistoryType = (SearchCondition)this.items.get(position);
                itemHolder.checkBox.setText(pointHistoryType.getLabel());
            }

            int level = OfferwallUtils.getLevelOrDefault(this.userInfo);
            OfferwallUtils.tintCheckBox(context, itemHolder.checkBox, level);
        }

        return convertView;
    }

    public SingleChoiceAdapter(Context context, UserInfo userInfo, List<T> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.userInfo = userInfo;
    }
}
