/*
 * Runs as a coroutine body that navigates away from the ranking fragment, using the context of the
 * ConstraintLayout this_run. It reads the fragment's RankingTab through RankingFragmentArgs and
 * looks it up in RankingTabMappingHolder. With no tab it opens RankingDetailActivity, and adds the
 * genre argument as a query string when one is present. With a tab it selects it in the fragment's
 * view model and opens RankingActivity. Without a context it does nothing.
 */
package app.ranking;

import kotlin.ResultKt;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;
import com.lorvarix.library.data.core.ranking.RankingTab;

import app.artist3.IntentUtilsKt;
import ranking.RankingQueryKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RankingGenreNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RankingFragment this$0;

    public final ConstraintLayout this_run;

    public RankingGenreNavigation(final ConstraintLayout this_run, final RankingFragment this$0, final Continuation continuation) {
        super(2, continuation);
        this.this_run = this_run;
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new RankingGenreNavigation(this.this_run, this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RankingGenreNavigation) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any screen is started.
        ResultKt.throwOnFailure(o);
        final Context context = this.this_run.getContext();
        // A detached layout with no context skips both branches and just returns Unit.
        if (context != null) {
            final RankingFragment fragment = this.this$0;
            final RankingTab rankingTab = RankingFragmentArgs.INSTANCE.getRankingTab(fragment);
            // Only a missing tab maps to -1 and opens the detail screen.
            if ((rankingTab == null ? -1 : RankingTabMappingHolder.$SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab[rankingTab.ordinal()]) == -1) {
                final Intent intent = new Intent(context, (Class) RankingDetailActivity.class);
                final BaseBundle arguments = fragment.getArguments();
                // Null arguments, or no value under the "genre" key, give a null genre, and the
                // detail screen then opens with no query string.
                final String genre = arguments != null ? arguments.getString(RankingArgument.Genre.getValue()) : null;
                if (genre != null) {
                    // The genre is stored under RankingQueryKey.Genre, for the detail screen to
                    // read.
                    IntentUtilsKt.putQueryString(intent, RankingQueryKey.Genre, genre);
                }
                context.startActivity(intent);
            } else {
                // Every non-null tab lands here, since its table entry is never -1.
                // The view model keeps the tab; then the ranking screen opens (the tab is not passed on).
                fragment.getViewModel().selectTab(rankingTab);
                context.startActivity(new Intent(context, (Class) RankingActivity.class));
            }
        }
        return Unit.INSTANCE;
    }
}
