/*
 * Two-argument suspend lambda that handles a section's more action. It picks a string for the
 * section, from the holder's sectionListener mapper or otherwise the section id, and passes it to
 * the holder's onMoreClicked callback.
 */
package comic.search.ui;

import com.lorvarix.library.data.core.Section;

import kotlin.jvm.functions.Function1;

import app.comic.ui2.ResultMapper;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SectionTitleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final SectionHeaderViewHolder viewModel;
    public final Section section;

    public SectionTitleLambda(SectionHeaderViewHolder viewModel, Section section, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.section = section;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SectionTitleLambda(this.viewModel, this.section, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value is cast to Unit for create, which keeps only the holder and the
        // section. The body then runs at once, and invoke returns Unit.
        SectionTitleLambda lambda = (SectionTitleLambda) this.create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);

        // Both callbacks are read from the holder when the body runs, so later changes on the
        // holder apply to later invocations; a null onMoreClicked fails at the call below.
        Function1 onMoreClicked = viewModel.onMoreClicked;
        ResultMapper mapper = viewModel.sectionListener;
        String result;
        // Fall back to the section id when no mapper is set or it yields nothing.
        if (mapper == null || (result = (String) mapper.invoke(section)) == null) {
            result = section.getId();
        }

        // The string passed on is the mapper's result cast to String, so a result of any other
        // type has already failed with ClassCastException before this call.
        onMoreClicked.invoke(result);
        return Unit.INSTANCE;
    }
}
