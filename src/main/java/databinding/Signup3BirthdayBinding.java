package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

/**
 * View binding of signup3_birthday, the sign-up birthday step
 * (com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment): the help subtitle, the birthday field,
 * the inline error text and the next button.
 */
public final class Signup3BirthdayBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText birthdayInput;

    @NonNull
    public final MaterialTextView errorText;

    @NonNull
    public final LdsButton nextButton;

    @NonNull
    public final MaterialTextView subtitleText;

    private Signup3BirthdayBinding(@NonNull View rootView, @NonNull TextInputEditText birthdayInput,
            @NonNull MaterialTextView errorText, @NonNull LdsButton nextButton, @NonNull MaterialTextView subtitleText) {
        this.rootView = rootView;
        this.birthdayInput = birthdayInput;
        this.errorText = errorText;
        this.nextButton = nextButton;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static Signup3BirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.signup3_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Signup3BirthdayBinding bind(@NonNull View rootView) {
        int id = R.id.signup3_birthday_input;
        TextInputEditText birthdayInput = rootView.findViewById(id);
        if (birthdayInput != null) {
            id = R.id.signup3_birthday_error;
            MaterialTextView errorText = rootView.findViewById(id);
            if (errorText != null) {
                id = R.id.signup3_birthday_next;
                LdsButton nextButton = rootView.findViewById(id);
                if (nextButton != null) {
                    id = R.id.signup3_birthday_subtitle;
                    MaterialTextView subtitleText = rootView.findViewById(id);
                    if (subtitleText != null) {
                        return new Signup3BirthdayBinding(rootView, birthdayInput, errorText, nextButton, subtitleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
