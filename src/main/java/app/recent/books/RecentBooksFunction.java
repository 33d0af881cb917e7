/*
 * Packs three actions for a SearchTabFragment into one NoArgFunction chosen by $r8$classId. 0
 * forwards a back press, 1 returns the list of RecentBooksTab to show, and any other value returns
 * a new RecentBooksPageListener for the owner.
 */
package app.recent.books;

import java.util.List;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.coroutine.NoArgFunction;
import kotlin.collections.ArraysKt;
import app.collections3.CommonExtensionsKt;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class RecentBooksFunction implements NoArgFunction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SearchTabFragment owner;

    public /* synthetic */ RecentBooksFunction(SearchTabFragment searchTabFragment, int i) {
        this.$r8$classId = i;
        this.owner = searchTabFragment;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        int i = this.$r8$classId;
        SearchTabFragment searchTabFragment = this.owner;
        switch (i) {
            case 0:
                ComponentActivity activity = searchTabFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        // The activity or its dispatcher may be absent. In either case nothing
                        // happens and Unit is still returned.
                        CommonExtensionsKt.safeOnBackPressed(onBackPressedDispatcher);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // When the view model is enabled, the list is All, Kid, Adult in that order;
                // otherwise it holds All only.
                List listOf = searchTabFragment.getViewModel().isEnabled() ? ArraysKt.asList(new RecentBooksTab[]{RecentBooksTab.All, RecentBooksTab.Kid, RecentBooksTab.Adult}) : MiscUtilsKt.toSingletonList(RecentBooksTab.All);
                return listOf;
            default:
                // A new listener is built on each call, so its lastPosition starts at -1 again.
                return new RecentBooksPageListener(searchTabFragment);
        }
    }
}
