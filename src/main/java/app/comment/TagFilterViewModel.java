/*
 * Abstract contract for a tag filter screen. It exposes the current order as a state flow and the
 * filters as a shared flow, and leaves the setters, clearing and refresh to subclasses.
 */
package app.comment;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public abstract class TagFilterViewModel extends ViewModel {

  public abstract StateFlow getOrderFlow();
  public abstract SharedFlow getFilterFlow();

  public abstract void clearFilters();
  public abstract void refresh();
  public abstract void setFilter(TagDetailPreference.Filter filter);
  public abstract void setOrder(TagDetailPreference.Order order);
}
