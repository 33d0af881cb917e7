/*
 * A single callable whose kind chooses one action on a banner view: refresh its visibility
 * tracker, read the auto-scroll state, smooth-scroll by one page, or read the item gap.
 */
package banner3;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

public final class BannerSupplier implements NoArgFunction {

  public final LdsMainBannerView banner;
  public final int kind;

  public BannerSupplier(LdsMainBannerView banner, int kind) {
    this.kind = kind;
    this.banner = banner;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        banner.visibilityTracker.update();
        return Unit.INSTANCE;
      case 1:
        return banner.autoScrollController.state;
      // One step is the banner width plus the gap, so a width of 300 and a gap of 16 scroll 316
      // pixels horizontally.
      case 2:
        ((RecyclerView) banner.binding.recyclerView).smoothScrollBy(banner.bannerWidth + banner.itemGap, 0);
        return Unit.INSTANCE;
      // Any kind outside 0 to 2 ends up here and returns the gap.
      default:
        return banner.itemGap;
    }
  }
}
