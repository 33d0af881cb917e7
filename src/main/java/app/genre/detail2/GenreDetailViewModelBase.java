/*
 * Abstract ViewModel contract for a genre detail screen. It exposes UI state and one-off events as
 * flows and takes filter, order, refresh and clear-filter commands. Subclasses supply all
 * behaviour.
 */
package app.genre.detail2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference;

public abstract class GenreDetailViewModelBase extends ViewModel {
    public abstract void clearFilters();

    public abstract SharedFlow getEvents();

    public abstract StateFlow getUiState();

    public abstract void refresh();

    public abstract void setFilter(GenreDetailPreference.Filter filter);

    public abstract void setOrder(GenreDetailPreference.Order order);
}
