/*
 * Handles one options-menu selection on the episode list fragment by branching on the item id. The
 * notify item negates the comic's notification flag and passes the result to setSubscription. The
 * favorite item negates the subscription flag and passes it to setFavorite. Each of these sends a
 * SnackbarHandler with kind 0 or 1. The download item adds an EpisodeActionsDialog through the
 * child fragment manager. Each of the three branches first needs a loaded ComicEpisodes in the
 * episodes state and returns early without one. Any other id does nothing.
 */
package app.episodes;

import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Pair;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;

public final class EpisodesMenuAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final MenuItem $item;
    public final EpisodeListFragment2 $owner;

    public EpisodesMenuAction(MenuItem item, EpisodeListFragment2 episodeListFragment2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$item = item;
        this.$owner = episodeListFragment2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EpisodesMenuAction(this.$item, this.$owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, which create discards. Only the menu item and the fragment
        // are carried into the new instance.
        return ((EpisodesMenuAction) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure($result);
        // checked holds the current flag value. A null flag counts as false, so the toggle then
        // requests true.
        boolean checked = false;
        if (this.$item.getItemId() == R.id.menu_item_notify) {
            // The episodes state is a Pair whose first element is the loaded ComicEpisodes. A null
            // state or element ends the branch.
            Pair loaded = (Pair) this.$owner.getEpisodesViewModel().getEpisodesState().getValue();
            ComicEpisodes episodeList = loaded != null ? (ComicEpisodes) loaded.getFirst() : null;
            if (episodeList == null) {
                return Unit.INSTANCE;
            }

            Boolean notification = episodeList.getComic().getNotification();
            // Worked case: notification is null, so checked is false and setSubscription receives
            // true. Stored true gives false.
            if (notification == null) {
                checked = false;
            } else {
                checked = notification.booleanValue();
            }
            // The fragment and kind 0 go to the SnackbarHandler. The favorite branch passes kind 1
            // instead.
            this.$owner.getEpisodesViewModel().setSubscription(!checked, new SnackbarHandler(this.$owner, 0));

        } else if (this.$item.getItemId() == R.id.episodes_action_favorite) {
            Pair loaded2 = (Pair) this.$owner.getEpisodesViewModel().getEpisodesState().getValue();
            ComicEpisodes episodeList2 = loaded2 != null ? (ComicEpisodes) loaded2.getFirst() : null;
            if (episodeList2 == null) {
                return Unit.INSTANCE;
            }

            // This branch reads the subscription flag and sends its negation to setFavorite. For
            // example, true becomes false and null becomes true.
            Boolean subscription = episodeList2.getComic().getSubscription();
            if (subscription == null) {
                checked = false;
            } else {
                checked = subscription.booleanValue();
            }
            this.$owner.getEpisodesViewModel().setFavorite(!checked, new SnackbarHandler(this.$owner, 1));

        } else if (this.$item.getItemId() == R.id.menu_item_download) {
            Pair value = (Pair) this.$owner.getEpisodesViewModel().getEpisodesState().getValue();
            ComicEpisodes episodes = value != null ? (ComicEpisodes) value.getFirst() : null;
            // Loaded episodes are required even though the dialog is built without them.
            if (episodes == null) {
                return Unit.INSTANCE;
            }
            // Failures while showing the dialog are ignored.
            try {

                EpisodeActionsDialog dialog = new EpisodeActionsDialog();
                // STYLE_NO_FRAME removes the dialog frame, and the EpisodeActionsDialog style
                // themes the content.
                dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.EpisodeActionsDialog);

                FragmentManager fragmentManager = this.$owner.getChildFragmentManager();

                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // The dialog's canonical class name is used as its fragment tag.
                // commitAllowingStateLoss lets the add commit even after the fragment's state was
                // saved, without throwing.
                int commitId = transaction.add(dialog, EpisodeActionsDialog.class.getCanonicalName()).commitAllowingStateLoss();

            } catch (Throwable th) {
            }
        }

        return Unit.INSTANCE;
    }
}
