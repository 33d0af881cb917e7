/*
 * Resumes TemplateViewModel.loadTemplates, keeping the view model and, on resume, calling
 * loadTemplates with a null first argument and itself.
 */
package app.errorflow;

import com.lorvarix.library.data.core.genre.GenreTemplates;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TemplateContinuation extends ContinuationImpl {
    /**
     * templates and owner are not set here; they are public slots that loadTemplates can fill
     * between steps.
     */
    public GenreTemplates templates;
    public int label;
    public TemplateViewModel owner;
    public Object result;
    public final TemplateViewModel viewModel;

    public TemplateContinuation(TemplateViewModel templateViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.viewModel = templateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption for loadTemplates.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadTemplates(null, this);
    }
}
