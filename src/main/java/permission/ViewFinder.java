/*
 * Looks up one child of a view holder's item view each time it is invoked: kinds 0 and 1 return
 * text views and any other kind returns an image view, each found by a fixed resource id.
 */
package permission;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.coroutine.NoArgFunction;

public final class ViewFinder implements NoArgFunction {

  public final ItemViewHolder holder;
  public final int kind;

  public ViewFinder(ItemViewHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return (AppCompatTextView) holder.itemView.findViewById(2131363736);
      case 1:
        return (AppCompatTextView) holder.itemView.findViewById(2131363734);
      default:
        return (AppCompatImageView) holder.itemView.findViewById(2131363733);
    }
  }
}
