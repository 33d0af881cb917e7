/*
 * Routes incoming values into an AccountSettingsFragment, with caseIndex choosing the handling: a
 * confirmation flag, a gender label, the row's enabled state, or a title string. The three binding
 * cases do nothing while the fragment's binding is null.
 */
package app.injection;

import com.lorvarix.library.data.core.user.User;

import app.binding.SettingsRowBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SettingsUiCallback implements Function1 {

    public final int caseIndex;
    public final AccountSettingsFragment host;

    public SettingsUiCallback(AccountSettingsFragment host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        AccountSettingsFragment accountSettingsFragment = this.host;
        switch (this.caseIndex) {
            case 0:
                // Only true triggers onConfirm; false is ignored, and a null value throws on
                // unboxing.
                if (((Boolean) value).booleanValue()) {
                    accountSettingsFragment.getViewModel().onConfirm();
                }
                return unit;
            case 1:
                User.Gender gender = (User.Gender) value;
                SettingsRowBinding binding = accountSettingsFragment.binding;
                if (binding != null) {
                    // A null gender gives -1; otherwise UserGenderMapping yields 1 for Male, 2 for
                    // Female and 0 for anything else. For example, Female gives 2 and picks
                    // 2132018849, while null or an unmapped constant falls through to 2132017237.
                    int index = gender == null ? -1 : UserGenderMapping.$SwitchMap$com$lorvarix$library$data$core$user$User$Gender[gender.ordinal()];
                    int title = index != 1 ? index != 2 ? 2132017237 : 2132018849 : 2132018850;
                    binding.label.setText(title);
                }
                return unit;
            case 2:
                Boolean enabled = (Boolean) value;
                SettingsRowBinding binding2 = accountSettingsFragment.binding;
                if (binding2 != null) {
                    // Unboxing a null Boolean here throws NullPointerException before any view
                    // changes.
                    boolean booleanValue = enabled;
                    binding2.toggle.setChecked(booleanValue);
                    binding2.subtitle.setEnabled(booleanValue);
                    binding2.title.setEnabled(booleanValue);
                    // The two dividers change clickability rather than enabled state, so they stop
                    // taking taps without being drawn as disabled.
                    binding2.topDivider.setClickable(booleanValue);
                    binding2.value.setEnabled(booleanValue);
                    binding2.label.setEnabled(booleanValue);
                    binding2.middleDivider.setClickable(booleanValue);
                }
                return unit;
            // Every caseIndex above 2 treats the value as a String.
            default:
                String str = (String) value;
                SettingsRowBinding binding3 = accountSettingsFragment.binding;
                if (binding3 != null) {
                    if (str == null) {
                        // A null title falls back to the same string resource used for an unknown
                        // gender.
                        str = accountSettingsFragment.getString(2132017237);
                    }
                    binding3.title.setText(str);
                }
                return unit;
        }
    }
}
