package app.banner4;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.banner.Banner;

/**
 * Banner screen contract: UI state and event streams, plus click, dismiss, show and reload events.
 */
public abstract class BannerViewModel extends ViewModel {
    public abstract StateFlow getUiState();

    public abstract SharedFlow getEvents();

    public abstract void onBannerClicked(int i, Banner banner);

    public abstract void onBannerDismissed();

    public abstract void onBannerShown();

    public abstract void reload();
}
