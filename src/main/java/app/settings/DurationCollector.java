/*
 * FlowCollector that stores each emitted number as a Long in bookmarkSettingsInput, then marks
 * cacheSizeInput as Success.
 */
package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class DurationCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final SettingsViewModel viewModel;

    public DurationCollector(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any Number subclass is accepted, and longValue drops fractions, so 2.9 becomes 2.
        long value = ((Number) obj).longValue();
        AppUtils.postIfChanged(this.viewModel.bookmarkSettingsInput, new Long(value));
        AppUtils.postIfChanged(this.viewModel.cacheSizeInput, CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
