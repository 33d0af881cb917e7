package app.settings.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.data.core.device.Device;

public final class ViewModelFlowCollector implements FlowCollector {

    /**
     * Selects which value emit posts.
     */
    public final int type;

    /**
     * Reference to attached SettingsViewModel
     */
    public final SettingsViewModel viewModel;

    public ViewModelFlowCollector(SettingsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Type 0 and the default branch behave the same: each casts the value to Device and posts
        // it to mutableServer.
        switch (type) {
            case 0:
                // device
                Device device = (Device) value;
                AppUtils.postIfChanged(viewModel.mutableServer, device);
                return Unit.INSTANCE;
            case 1:
                // image inspector
                Boolean isImageInspectorEnabled = (Boolean) value;
                AppUtils.postIfChanged(viewModel.mutableImageInspector, isImageInspectorEnabled);
                return Unit.INSTANCE;
            case 2:
                // server
                String string = (String) value;
                // The emitted value is cast to String. A non-String value throws
                // ClassCastException; otherwise the emitted server goes to mutableDevice (the
                // String LiveData that DeviceReleaseContinuation's "Release" fallback posts to).
                AppUtils.postIfChanged(viewModel.mutableDevice, string);
                return Unit.INSTANCE;
            default:
                // device
                Device currentDevice = (Device) value;
                AppUtils.postIfChanged(viewModel.mutableServer, currentDevice);
                return Unit.INSTANCE;
        }
    }
}
