/*
 * Holds the views of a notifications list item: two plain views and three text views, kept in
 * final fields for a caller to fill. It observes nothing (zero slots). The subclass finds the
 * views and passes them in, and inflate builds that subclass through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatsBinding extends ViewDataBinding {

    public final View notificationsItemAction;
    public final MaterialTextView notificationsItemDescription;
    public final MaterialTextView notificationsItemIssuedDate;
    public final View notificationsItemRead;
    public final MaterialTextView notificationsItemTitle;

    public static final int layoutVersion = 0;

    public StatsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                            android.view.View divider1,
                            com.google.android.material.textview.MaterialTextView text1,
                            com.google.android.material.textview.MaterialTextView text2,
                            android.view.View divider2,
                            com.google.android.material.textview.MaterialTextView text3) {
        super((Object) bindingComponent, root, 0);
        // The parameter names do not match the roles: divider1 becomes the action view, text1 the
        // description, text2 the issued date, divider2 the read marker and text3 the title.
        this.notificationsItemAction = divider1;
        this.notificationsItemDescription = text1;
        this.notificationsItemIssuedDate = text2;
        this.notificationsItemRead = divider2;
        this.notificationsItemTitle = text3;
    }

  /** Inflates layout notifications_item. */
  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<StatsBinding>inflateInternal(inflater, 2131558832, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
