/*
 * Captures every argument of CommentScreenKt.CommentDialogs, together with its change masks, so
 * that call can be replayed later with a new Composer. The runtime calls invoke with a Composer
 * and an Integer. The stored values are passed back in their original order, so the dialogs are
 * recomposed with exactly the inputs they had when this wrapper was built.
 */
package app.comment.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.comment.nav.NavigationArguments;
import app.comment2.PostStatus;
import app.comment2.SortType;
import kotlin.jvm.functions.Function0;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ContentRecomposeWrapper implements TwoArgFunction {
    public final NavigationArguments navigationArguments;
    public final CommentViewModel viewModel;
    public final boolean firstFlag;
    public final PostStatus postStatus;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final int number;
    public final String text;
    public final List items;
    public final SortType sortType;
    public final Function0 firstAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function1 thirdCallback;
    /**
     * Three masks are kept because the change bits for CommentDialogs' twenty-one parameters do
     * not fit in one int; they must stay in the same order as the parameters they describe.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * Each argument is kept by reference exactly as given. The field order mirrors CommentDialogs'
     * parameter order, and invoke relies on that order when it passes them back.
     */
    public ContentRecomposeWrapper(NavigationArguments navigationArguments, CommentViewModel viewModel, boolean firstFlag, PostStatus postStatus, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, int number, String text, List items, SortType sortType, Function0 firstAction, Function1 firstCallback, Function1 secondCallback, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 thirdCallback, int changed, int changed1, int changed2) {
        this.navigationArguments = navigationArguments;
        this.viewModel = viewModel;
        this.firstFlag = firstFlag;
        this.postStatus = postStatus;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.number = number;
        this.text = text;
        this.items = items;
        this.sortType = sortType;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.thirdCallback = thirdCallback;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is only cast to Integer and null-checked through getClass,
        // and its value is never used, so a null or non-Integer value throws before the dialogs
        // run.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set, which in the Compose runtime forces the call to run
        // rather than be skipped; all three masks go through updateChangedFlags before being
        // handed back.
        CommentScreenKt.CommentDialogs(this.navigationArguments, this.viewModel, this.firstFlag, this.postStatus, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.sixthFlag, this.seventhFlag, this.number, this.text, this.items, this.sortType, this.firstAction, this.firstCallback, this.secondCallback, this.secondAction, this.thirdAction, this.fourthAction, this.thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2));
        return Unit.INSTANCE;
    }
}
