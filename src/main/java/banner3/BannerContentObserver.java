/*
 * Passes content change notifications on to a banner view: each onChange runs the base
 * ContentObserver handling first and then calls the banner's onMusicVolumeChanged.
 */
package banner3;

import android.database.ContentObserver;
import android.os.Handler;

import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

public final class BannerContentObserver extends ContentObserver {

  public final LdsMainBannerView banner;

  /**
   * The handler goes to ContentObserver, which uses it to choose the thread that onChange runs on.
   */
  public BannerContentObserver(LdsMainBannerView banner, Handler handler) {
    super(handler);
    this.banner = banner;
  }

  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);
    this.banner.onMusicVolumeChanged();
  }
}
