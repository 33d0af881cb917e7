/*
 * Contract that a purchase screen implements so that shared purchase code can drive it. Through it
 * that code reads the lifecycle owner, a UI-state pair and the analytics ViewModel. It also sends
 * callbacks for dialogs, messages, error codes, selection and check state, and each stage of a
 * purchase from start to success or failure. Lambdas in this package cast implementers to
 * Fragment, so implementations are expected to be fragments.
 */
package app.episodes2;

import androidx.lifecycle.LifecycleOwner;

import app.comic.permission.ComicEpisodePermissionParameter;
import app.episodedownload.PurchaseViewModel;
import kotlin.Pair;

import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase;

public interface EpisodesPurchaseView {
    public LifecycleOwner getLifecycleOwner();

    public Pair getUiState();

    /**
     * The boolean chooses whether the dialog for this permission parameter is shown.
     */
    public void showPurchaseDialog(ComicEpisodePermissionParameter parameter, boolean show);

    public void showMessage(int messageRes);

    public PurchaseViewModel getAnalytics();

    public void refreshEpisodes();

    public void resetState();

    public void onPurchaseSuccess(ComicEpisodePermissionParameter permission, ComicEpisodesPurchase purchase);

    public void closeDialog();

    public void onPurchaseFailed(ComicEpisodePermissionParameter permission, Throwable error);

    public void onPurchaseStarted(ComicEpisodePermissionParameter permission, ComicEpisodesPurchase purchase);

    public void setPurchaseSelected(ComicEpisodePermissionParameter permission, boolean selected);

    public void setPurchaseChecked(ComicEpisodePermissionParameter permission, boolean checked);

    /**
     * The code is boxed, so callers may pass null.
     */
    public void showErrorCode(ComicEpisodePermissionParameter permission, Integer code);
}
