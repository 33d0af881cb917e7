/*
 * Runnable that carries a view and two coordinates. When run, it passes them to a static method on
 * either BannerView or jc_2, chosen by type, with the layout cast to that class.
 */
package app.ui.banner;

import android.view.View;
import android.widget.FrameLayout;

import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.jc_2;

public final class ViewPositionTask implements Runnable {
    // 0 targets a BannerView, anything else a jc_2 layout.
    public final int type;
    public final FrameLayout layout;
    public final View view;
    public final int x;
    public final int y;

    public ViewPositionTask(FrameLayout layout, View view, int x, int y, int type) {
        this.type = type;
        this.layout = layout;
        this.view = view;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int bannerX = this.x;
                int bannerY = this.y;
                // For type 0 the layout must really be a BannerView; any other FrameLayout throws
                // ClassCastException.
                BannerView.b((BannerView)this.layout, this.view, bannerX, bannerY);
                break;
            default:
                int layoutX = this.x;
                int layoutY = this.y;
                jc_2.b((jc_2)this.layout, this.view, layoutX, layoutY);
        }

    }
}
