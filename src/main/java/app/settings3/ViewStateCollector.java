/*
 * FlowCollector that writes emitted values into SettingsFragment's binding, and variant picks the
 * behaviour. Variant 0 treats the value as a String and sets it as the title. Any other variant
 * treats the value as a Boolean enabled flag.
 */
package app.settings3;

import android.widget.TextView;

import app.binding.SwitchSettingBaseBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ViewStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final SettingsFragment fragment;

    public ViewStateCollector(SettingsFragment settingsFragment, int i) {
        this.variant = i;
        this.fragment = settingsFragment;
    }

    @Override // Xg.j
    public final Object emit(Object obj, Continuation continuationCallback) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                SwitchSettingBaseBinding binding = this.fragment.binding;
                TextView textView;
                // If the binding or its title view is null, the emission is dropped without error.
                if (binding != null && (textView = binding.titleText) != null) {
                    textView.setText(str);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                SwitchSettingBaseBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    SwitchSettingBaseBinding switchSettingBaseBinding = binding2;
                    switchSettingBaseBinding.divider.setEnabled(bool.booleanValue());
                    // A disabled row dims both texts. False gives alpha 0.4 and true restores 1.0,
                    // while the divider's enabled state follows the same flag.
                    float f = bool.booleanValue() ? 1.0f : 0.4f;
                    switchSettingBaseBinding.subtitleText.setAlpha(f);
                    switchSettingBaseBinding.titleText.setAlpha(f);
                }
                return Unit.INSTANCE;
        }
    }
}
