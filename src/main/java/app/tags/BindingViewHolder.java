/*
 * RecyclerView holder whose item view is a ChipView, kept in view, together with a mutable
 * TagState item that starts as null.
 */
package app.tags;

import androidx.recyclerview.widget.RecyclerView;

import app.chips.ChipView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public TagState item;
    public final ChipView view;

    public BindingViewHolder(ChipView binding) {
        super(binding);
        this.view = binding;
    }
}
