package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

/**
 * Posts Start to widgetAliasInput, the holder shared with BookmarkStartAction,
 * BookmarkSettingsCollector and BookmarkErrorAction.
 */
public final class BookmarkLoadingAction extends sf.i implements Af.m_2 {
    public final SettingsViewModel viewModel;

    public BookmarkLoadingAction(SettingsViewModel settingsViewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new BookmarkLoadingAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        // A fresh instance from create runs for each call, so instances are never reused across
        // invocations.
        return ((BookmarkLoadingAction) create((Xg.j) obj, (qf.d_2) p1)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(t);
        AppUtils.postIfChanged(this.viewModel.widgetAliasInput, CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
