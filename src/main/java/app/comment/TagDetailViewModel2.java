/*
 * Abstract view model contract for a tag detail screen. It exposes a shared paging flow, a
 * selection state flow and an event flow. It also declares actions for loading, refreshing,
 * searching, retrying, filters, status and preference updates, and subclasses must implement all
 * of them. The flow types are raw, so their element types are unchecked here.
 */
package app.comment;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.tag.TagDetailPreference;

public abstract class TagDetailViewModel2 extends ViewModel {
  public abstract SharedFlow getPagingFlow();
  public abstract StateFlow getSelection();
  public abstract Flow getEvents();

  public abstract void clearState();
  public abstract void loadNext();
  public abstract void onComicClick(Comic comic);
  public abstract void onError(Throwable error);
  public abstract void refresh();
  public abstract void reset();
  public abstract void retry();
  public abstract void search(String query);
  public abstract void setLoading(boolean loading);
  public abstract void setStatus(LoadStatus status);
  public abstract void showFilters();
  public abstract void updatePreference(TagDetailPreference preference);
}
