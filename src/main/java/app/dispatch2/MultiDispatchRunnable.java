/*
 * Runnable that carries a kind code and four untyped slots, read according to kind when run. For
 * kind 2, first holds the saved ScrollRestore, second the fragment, third the episode list view
 * and fourth the list of items. Every other kind does nothing in run.
 */
package app.dispatch2;

import list.item.ImageBytesItem;

import episode.list.EpisodeAutoScrollFragment;
import episode.list.ScrollRestore;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;


import java.util.List;

import org.json.JSONObject;

public final class MultiDispatchRunnable
  implements Runnable
{
  public final int kind;
  public final Object first;
  public final Object third;
  public final Object second;
  public final Object fourth;

  public MultiDispatchRunnable(int kind, String second, Object first, Object third, Object fourth)
  {
    this.kind = kind;
    this.first = first;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
  }
  
  public MultiDispatchRunnable(Object first, Object second, Object third, Object fourth, int kind)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
  
  /**
   * Always sets kind 0, for which run does nothing.
   */
  public MultiDispatchRunnable(JSONObject first, String second, ViewOnClickListener fourth, String third)
  {
    this.kind = 0;
    this.first = first;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
  }
  
  @Override
  public final void run()
  {
    // Only kind 2 runs here; the other kinds are in MultiDispatchRunnableLibraryRepeats.
    switch (this.kind)
    {
    case 2: 
    {
      // Scrolls back to the saved item, offset by a fraction of its height.
      ScrollRestore scrollRestore = (ScrollRestore)this.first;
      if (scrollRestore != null)
      {
        ((EpisodeAutoScrollFragment)this.second).getClass();
        RecyclerView.LayoutManager layoutManager = ((ComicEpisodeContentsScrollRecyclerView)this.third).getLayoutManager();
        // A layout manager of any other type, or none, leaves the scroll position untouched.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
        if (linearLayoutManager != null)
        {
          int position = scrollRestore.position;
          // getOrNull gives null for a position outside the item list, so that case, like a
          // non-image item, yields height 0 and offset 0.
          Object item = CollectionsKt.getOrNull((List)this.fourth, position);
          ImageBytesItem imageItem = item instanceof ImageBytesItem ? (ImageBytesItem)item : null;
          // Example: height 1200 and ratio 0.25 give offset -300, so the list starts 300 pixels, a
          // quarter of the way, into the item; the int cast truncates toward zero.
          linearLayoutManager.scrollToPositionWithOffset(position, -(int)((imageItem != null ? imageItem.getHeight() : 0) * scrollRestore.ratioInItem));
        }
      }
      return;
    }
    }
  }
}
