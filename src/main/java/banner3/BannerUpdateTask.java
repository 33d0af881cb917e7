package banner3;

import app.ui.support.ViewUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

import java.util.Collection;

/**
 * Deferred banner action whose kind picks which step runs on the view. Kinds above 6 fall to the
 * default branch.
 */
public final class BannerUpdateTask implements Runnable {

  public final LdsMainBannerView banner;
  public final int kind;

  public BannerUpdateTask(LdsMainBannerView banner, int kind) {
    this.kind = kind;
    this.banner = banner;
  }

  @Override
  public final void run() {
    LdsMainBannerView view = this.banner;
    switch (this.kind) {
      case 0:
        {
          // Items are submitted before scrolling, so the pending position refers to the new list.
          view.submitItems(view.buildItems());
          view.attachOwner(ViewUtilsKt.resolveOwner(view));
          int position = view.pendingPosition;
          // -1 means no pending position; fall back to the default item when there are items
          if (position != -1) {
            view.scrollToItem(position);
          } else if (!((Collection) view.items).isEmpty()) {
            view.scrollToItem(null);
          }
          return;
        }
      case 1:
        view.updateLayoutWidth();
        return;
      case 2:
        view.autoScrollController.restart();
        view.refreshPage();
        return;
      case 3:
        ((RecyclerView) view.binding.recyclerView).smoothScrollBy(view.bannerWidth + view.itemGap, 0);
        return;
      case 4:
        view.autoScrollController.restart();
        return;
      case 5:
        view.scrollToItem(view.pendingPosition);
        return;
      case 6:
        view.autoScrollController.restart();
        return;
      default:
        {
          int position = view.pendingPosition;
          if (position != -1) {
            view.scrollToItem(position);
          } else if (!((Collection) view.items).isEmpty()) {
            view.scrollToItem(null);
          }
          view.autoScrollController.restart();
          return;
        }
    }
  }
}
