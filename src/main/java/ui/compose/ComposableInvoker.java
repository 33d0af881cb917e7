/*
 * Stored call to the ReplyCommentItem composable, kept as a two-argument function so that Compose
 * can run it again. invoke takes the Composer as its first argument, passes the nine captured
 * values through unchanged and returns Unit.
 */
package ui.compose;

import app.comment2.Comment;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class ComposableInvoker implements TwoArgFunction {
  public final String title;
  public final Comment model;
  public final String subtitle;
  public final long timestamp;
  public final Function1 onItemClick;
  public final Function1 onItemLongClick;
  public final Function1 onMore;
  public final Function1 onSwipe;
  public final Function1 onSelect;
  /**
   * Change bits captured when this object is created and reused each time invoke runs.
   */
  public final int changedFlags;

  public ComposableInvoker(String title, Comment model, String subtitle, long timestamp, Function1 onItemClick, Function1 onItemLongClick, Function1 onMore, Function1 onSwipe, Function1 onSelect, int changedFlags) {
    this.title = title;
    this.model = model;
    this.subtitle = subtitle;
    this.timestamp = timestamp;
    this.onItemClick = onItemClick;
    this.onItemLongClick = onItemLongClick;
    this.onMore = onMore;
    this.onSwipe = onSwipe;
    this.onSelect = onSelect;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer) obj;
    ((Integer) obj1).intValue();
    // Bit 0 is set before the flags go through updateChangedFlags, so 6 becomes 7 and 7 stays 7.
    ReplyCommentItemKt.ReplyCommentItem(title, model, subtitle, timestamp, onItemClick, onItemLongClick, onMore, onSwipe, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
    return Unit.INSTANCE;
  }
}
