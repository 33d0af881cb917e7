/*
 * Maps a four-slot layout into VelnoRioBinding2 by id, passes a ConstraintLayout, a
 * ComicEpisodeContentsScrollRecyclerView and a plain view to it, then clears the root tag and
 * schedules a pass. There are no variables or observed fields, so the binding lifecycle only sets
 * and clears a pending flag.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;

public final class ScrollListBindingImpl extends VelnoRioBinding2
{
  public long dirtyFlags;

  public static final SparseIntArray viewIds;
  static
  {
    viewIds = new SparseIntArray();
    // Slots 1 to 3: the container, the episode list and the pan description, by id.
    viewIds.put(R.id.scroll_list_clayout_renew_flow , 1);
    viewIds.put(R.id.scroll_list_rcycler_episode_list, 2);
    viewIds.put(R.id.min_pan_description, 3);
  }

  /** Finds the views of layout comic_episode_contents_scroll_fragment by id (slot 0 is the root). */
  public ScrollListBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Four slots: the root plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 1, 2 and 3 are cast to the constructor's parameter types; a view of another type would
    // fail the cast.
    this(bindingComponent, root, (ConstraintLayout) bindings[1], (ComicEpisodeContentsScrollRecyclerView) bindings[2], (View) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Ties the root to this binding after its tag is cleared, and invalidateAll schedules the
    // first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions exist, so a pass only clears the flag.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0) return true;
    }
    // False once a pass has cleared the flag set by invalidateAll.
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
        // Marks a pass as pending before requestRebind schedules it.
        dirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(
    int          $fieldId,
    Object       $field  ,
    int          $flags  )
  {
    // No observable field is registered, so nothing is reported as changed.
    return false;
  }

  @Override
  public boolean setVariable(
    int    id,
    Object value)
  {
    // The value is ignored and true is returned for any id.
    return true;
  }

  public ScrollListBindingImpl(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    ConstraintLayout     $viewRenewFlow           ,
    ComicEpisodeContentsScrollRecyclerView  $viewListEpisodeList ,
    View                 $viewEmptyEpisode        )
  {
    // The three views are forwarded in the order VelnoRioBinding2 declares its parameters.
    super(bindingComponentComponent, root
    , $viewRenewFlow, $viewListEpisodeList, $viewEmptyEpisode
    );
  }
}
