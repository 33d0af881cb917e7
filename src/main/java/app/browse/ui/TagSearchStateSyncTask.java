package app.browse.ui;

import androidx.lifecycle.ViewModelKt;
import app.tagsearch.TagSearchStateSync;
import app.tagsearch.TagSearchViewModel;

/**
 * Runs the tag-search state sync against the fragment's view model. Only the fragment is held, so
 * the view model is looked up when the task runs.
 */
public final class TagSearchStateSyncTask extends sf.i implements Af.m_2 {
    public final TagSearchFragment fragment;

    public TagSearchStateSyncTask(TagSearchFragment fragment, qf.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new TagSearchStateSyncTask(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs on a new copy from create. The unit result is returned whatever
        // invokeSuspend gives back.
        TagSearchStateSyncTask cont = (TagSearchStateSyncTask) create((app.unit.D_2) value, (qf.d_2) completion);
        app.unit.D_2 unit = app.unit.D_2.a;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 coroutineSuspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        TagSearchViewModel searchViewModel = this.fragment.getSearchViewModel();
        // Throws NullPointerException here if the fragment has no view model, before any work is
        // handed on.
        searchViewModel.getClass();
        // The sync gets the view model's scope, so its work follows the view model's lifetime, not
        // the fragment's.
        Ug.D_2.A(ViewModelKt.getViewModelScope(searchViewModel), null, null, new TagSearchStateSync(null, searchViewModel), 3);
        return app.unit.D_2.a;
    }
}
