/*
 * Supplies rows of titles to a list view. Each row shows one AdDetail's title, taken from the
 * caller's list or, when none is given, from four built-in string resources. Rows are recycled
 * through a holder stored in the view's tag.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.EltetecResources;

import java.util.ArrayList;
import java.util.List;

public class ContactTypeAdapter extends BaseAdapter {
    public static class ContactViewHolder {
        AppCompatTextView textView;
    }

    private final List<AdDetail> items;
    private final Context context;

    /**
     * context must be set before the null branch, because createDefaultItems reads its strings
     * through it.
     */
    public ContactTypeAdapter(Context context, List<AdDetail> items) {
        this.context = context;

        if (items == null) {
            this.items = createDefaultItems();
        } else {
            this.items = items;
        }
    }

    /**
     * Builds four entries, one per contact-type string resource, each made from its title alone.
     */
    private List<AdDetail> createDefaultItems() {
        List<AdDetail> defaultItems = new ArrayList<>();
        defaultItems.add(new AdDetail(context.getString(EltetecResources.string.eltetec_offerwall_contact_type2)));
        defaultItems.add(new AdDetail(context.getString(EltetecResources.string.eltetec_offerwall_contact_type3)));
        defaultItems.add(new AdDetail(context.getString(EltetecResources.string.eltetec_offerwall_contact_type4)));
        defaultItems.add(new AdDetail(context.getString(EltetecResources.string.eltetec_offerwall_contact_type5)));
        return defaultItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;

        View itemView;
        // A fresh row is inflated and its holder is stored as the tag. A recycled row brings its
        // holder back through getTag, which avoids another findViewById.
        if (convertView == null) {
            holder = new ContactViewHolder();
            itemView = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_contact_dialog, parent, false);
            holder.textView = itemView.findViewById(EltetecResources.ResourceIds.eltetec_content);
            itemView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
            itemView = convertView;
        }

        // A null entry leaves the text view unchanged. On a recycled row it keeps the title of
        // whatever row it showed before.
        if (items.get(position) != null) {
            holder.textView.setText(items.get(position).getTitle());
        }
        return itemView;
    }
}
