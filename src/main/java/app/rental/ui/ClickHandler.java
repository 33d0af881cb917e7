/*
 * Click listener for a rentals fragment whose action is picked by an id: 0 reloads rentals through
 * the presenter and then redraws the list adapter, while any other id sends the presenter a
 * message keyed by the application context's hash code.
 */
package app.rental.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseLoadingPageBinding;

public final class ClickHandler implements View.OnClickListener {
    public final int $$delegationId;
    public final RentalsFragment fragment;

    public ClickHandler(RentalsFragment rentalsFragment, int i) {
        this.$$delegationId = i;
        this.fragment = rentalsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$$delegationId) {
            case 0:
                this.fragment.getPresenter().reloadRentals();
                BaseLoadingPageBinding baseLoadingPageBinding = this.fragment.getBinding();
                // Each null check just returns, so a click with no binding, list or adapter still
                // triggers the reload.
                if (baseLoadingPageBinding != null) {
                    RecyclerView recyclerView = baseLoadingPageBinding.list;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            // Redraws every row, since nothing here tells which items changed.
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Context context = this.fragment.getContext();
                // No message is sent when the fragment or its application context is null.
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        int hashCode = applicationContext.hashCode();
                        // The hash code goes in as an int id with empty text; what that selects is
                        // left to showMessage.
                        this.fragment.getPresenter().showMessage(hashCode, "");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
