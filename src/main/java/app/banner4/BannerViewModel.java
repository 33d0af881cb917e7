package app.banner4;

import androidx.lifecycle.ViewModel;

import app.billing.flow.Flow2;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.banner.Banner;

/**
 * Banner screen contract: state and banner streams, plus click, dismiss, show and reload events.
 */
public abstract class BannerViewModel extends ViewModel {
    public abstract StateFlow getBannerState();

    public abstract Flow2 getBanners();

    public abstract void onBannerClicked(int i, Banner banner);

    public abstract void onBannerDismissed();

    public abstract void onBannerShown();

    public abstract void reload();
}
