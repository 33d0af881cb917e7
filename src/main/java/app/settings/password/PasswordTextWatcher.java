/*
 * Text watcher for the two password fields of the password-change screen, with the id choosing the
 * field: 0 checks the first field and any other id checks the second. Only onTextChanged does
 * work. On each change it validates the text through the activity's presenter, sets or clears that
 * field's error caption on the attached view, then asks the view to recompute the submit button
 * state.
 */
package app.settings.password;

import kotlin.text.StringsKt;

import app.binding.InputPairBinding;
import app.episodes.AccountUtils;
import app.mvp.BasePresenter;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;

public final class PasswordTextWatcher implements TextWatcher {
    public final int id;
    public final AccountPasswordChangeSettingsActivity activity;

    public PasswordTextWatcher(AccountPasswordChangeSettingsActivity accountPasswordChangeSettingsActivity, int i) {
        this.id = i;
        this.activity = accountPasswordChangeSettingsActivity;
    }

    private final void afterFirstTextChanged(Editable editable) {
    }

    private final void afterSecondTextChanged(Editable editable) {
    }

    private final void beforeFirstTextChanged(CharSequence sequence, int i1, int i2, int i3) {
    }

    private final void beforeSecondTextChanged(CharSequence sequence, int i1, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // This callback and beforeTextChanged do nothing for every id; all the reacting happens in
        // onTextChanged.
        switch (this.id) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.id) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.id) {
            case 0:
                BasePresenter presenter = this.activity.getPresenter();
                String name = String.valueOf(s);
                // ensureViewAttached runs before viewHolder is read. The later cast to the
                // activity requires the attached view to be that activity.
                presenter.ensureViewAttached();
                // The first field only needs to be non-blank. Whitespace-only text such as three
                // spaces counts as blank and gets the error, while any other text clears it, with
                // no format check.
                boolean isEmpty = StringsKt.isBlank(name);
                PasswordView passwordView = (PasswordView) presenter.viewHolder;
                if (isEmpty) {
                    if (passwordView != null) {
                        AccountPasswordChangeSettingsActivity accountPasswordChangeSettingsActivity = (AccountPasswordChangeSettingsActivity) passwordView;
                        InputPairBinding binding = accountPasswordChangeSettingsActivity.getBinding();
                        String string = accountPasswordChangeSettingsActivity.getString(2132018882);
                        binding.firstLayout.setError(string);
                    }
                } else if (passwordView != null) {
                    ((AccountPasswordChangeSettingsActivity) passwordView).getBinding().firstLayout.setError(null);
                }
                // viewHolder is read again before the submit update, and that update is skipped
                // while no view is attached.
                passwordView = (PasswordView) presenter.viewHolder;
                if (passwordView != null) {
                    ((AccountPasswordChangeSettingsActivity) passwordView).updateSubmitState();
                    break;
                }
                break;
            default:
                BasePresenter presenter2 = this.activity.getPresenter();
                String name4 = String.valueOf(s);
                presenter2.ensureViewAttached();
                // The second field must be non-blank and pass AccountUtils.isValidPassword. Blank
                // text short-circuits before the format check runs.
                boolean valid = !StringsKt.isBlank(name4) && AccountUtils.isValidPassword(name4);
                PasswordView passwordView2 = (PasswordView) presenter2.viewHolder;
                // Valid input clears the second field's caption; invalid input sets it from a
                // string resource.
                if (valid) {
                    if (passwordView2 != null) {
                        ((AccountPasswordChangeSettingsActivity) passwordView2).getBinding().secondLayout.setError(null);
                    }
                } else if (passwordView2 != null) {
                    AccountPasswordChangeSettingsActivity accountPasswordChangeSettingsActivity2 = (AccountPasswordChangeSettingsActivity) passwordView2;
                    InputPairBinding binding2 = accountPasswordChangeSettingsActivity2.getBinding();
                    String string2 = accountPasswordChangeSettingsActivity2.getString(2132018881);
                    binding2.secondLayout.setError(string2);
                }
                // As in case 0, the submit state is recomputed on every change, valid or not.
                passwordView2 = (PasswordView) presenter2.viewHolder;
                if (passwordView2 != null) {
                    ((AccountPasswordChangeSettingsActivity) passwordView2).updateSubmitState();
                    break;
                }
                break;
        }
    }
}
