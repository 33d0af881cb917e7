/*
 * RecyclerView holder that only wraps the given item view, adding no fields or binding logic.
 */
package velnorio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
