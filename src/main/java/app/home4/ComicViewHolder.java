/*
 * RecyclerView holder that keeps a ButtonBinding and uses the binding's root view as its item
 * view.
 */
package app.home4;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonBinding;

public final class ComicViewHolder extends RecyclerView.ViewHolder {
    public final ButtonBinding binding;

    public ComicViewHolder(ButtonBinding buttonBinding) {
        super(buttonBinding.getRoot());
        this.binding = buttonBinding;
    }
}
