package banner3;

import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

import java.util.Collection;

/**
 * Deferred banner action whose kind picks which step runs on the view: after a layout, the pending
 * (or default) item is scrolled to and the auto-scroll restarts.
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
    // Kinds 0-6 had no builder (grep "BannerUpdateTask(": only kind 7, from BannerLayoutTask and TaskRunner) and
    // called view steps this banner view does not have; only the default step stays.
    switch (this.kind) {
      default:
        {
          int position = view.getPendingPosition();
          if (position != -1) {
            view.scrollToPosition(position);
          } else if (!((Collection) view.getItems()).isEmpty()) {
            view.scrollToPosition(null);
          }
          // Restart: a running auto-scroll loop is stopped first, since start keeps an active one.
          view.getAutoScrollController().stop();
          view.getAutoScrollController().start();
        }
    }
  }
}
