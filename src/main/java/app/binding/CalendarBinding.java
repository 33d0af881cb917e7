package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that CalendarBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView calendarDays;

    public final DialogButtonBarBinding calendarHeader;

    public final ConstraintLayout caption;

    public final RecyclerView calendarMonths;

    public final AppCompatImageView nextButton;

    public final AppCompatImageView previousButton;

    public final MaterialTextView title;

    public final LdsEmpty calendarEmpty;

    public final LdsError calendarError;

    public final ConstraintBinding progress;

    public final ConstraintLayout calendarContent;

    public final ToolbarBinding3 toolbar;

    public CalendarBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, RecyclerView calendarDays, DialogButtonBarBinding calendarHeader, ConstraintLayout caption, RecyclerView calendarMonths, AppCompatImageView nextButton, AppCompatImageView previousButton, MaterialTextView title, LdsEmpty calendarEmpty, LdsError calendarError, ConstraintBinding progress, ConstraintLayout calendarContent, ToolbarBinding3 toolbar) {
        super((Object) bindingComponent, root, 0);
        this.appBar = appBar;
        this.calendarDays = calendarDays;
        this.calendarHeader = calendarHeader;
        this.caption = caption;
        this.calendarMonths = calendarMonths;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.title = title;
        this.calendarEmpty = calendarEmpty;
        this.calendarError = calendarError;
        this.progress = progress;
        this.calendarContent = calendarContent;
        this.toolbar = toolbar;
    }

  /** Inflates layout calendar_fragment. */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, 2131558479, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
