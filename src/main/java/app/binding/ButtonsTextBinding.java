/*
 * Abstract data-binding base for a layout with two material buttons and four text views. The
 * constructor stores the view references that a generated subclass hands in. The text and flag
 * values reach the views through the abstract setters that the subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonsTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView bodyView;
    public String firstText;
    public final MaterialButton membershipSettingsStopConfirm;
    public final MaterialButton membershipSettingsStopCancel;
    public Boolean showSecondButton;
    public String secondText;
    public String thirdText;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public final MaterialTextView captionView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonsTextBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton membershipSettingsStopConfirm, MaterialButton membershipSettingsStopCancel, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView bodyView, MaterialTextView captionView) {
        // Passes zero as the observable-field count, so this base registers no observable fields
        // of its own for change tracking.
        super((Object) dataBindingComponent, view, 0);

        // Parameters are assigned by name, not in field declaration order; the two buttons come
        // first in the argument list.
        this.membershipSettingsStopConfirm = membershipSettingsStopConfirm;
        this.membershipSettingsStopCancel = membershipSettingsStopCancel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.captionView = captionView;
    }

    public abstract void setRewardText(String str);

    public abstract void setSecondText(String str);

    public abstract void setFlag(Boolean bool);

    public abstract void setThirdText(String str);
}
