/*
 * RecyclerView view holder whose item view is a ChipView, kept as binding; activityListener starts
 * null.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import app.chips.ChipView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ChipView binding;
    public GenreState activityListener;

    public BindingViewHolder(ChipView chipView) {
        super(chipView);
        this.binding = chipView;
    }
}
