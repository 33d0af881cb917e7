package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that ProgressPanelBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class ProgressPanelBinding extends ViewDataBinding {

    public final AppCompatImageView $viewBgBackground;

    public final FrameLayout $viewBgEnd;

    public final View $viewBgStart;

    public final MaterialTextView $viewBtnCancel;

    public final ConstraintLayout $viewBtnConfirm;

    public final View $viewDivDividerBuffer;

    public final View $viewDivDividerPeek;

    public final MaterialTextView $viewTxtTitle;

    public final ConstraintLayout $viewILayoutBtn;

    public final ConstraintLayout $viewILayoutPanel;

    public final MaterialTextView $viewTxtSubtitle;

    public final ConstraintLayout $viewILayoutProgress;

    public final View $viewDivider;

    public final MaterialTextView $viewTxtDescription;

    public final ConstraintLayout $viewILayoutValue;

    public final CircularProgressIndicator $viewProgressndicator;

    public final MaterialTextView $viewTxtValue;

    public ProgressPanelBinding(DataBindingComponent bindingComponentComponent, View root, AppCompatImageView $viewBgBackground, FrameLayout $viewBgEnd, View $viewBgStart, MaterialTextView $viewBtnCancel, ConstraintLayout $viewBtnConfirm, View $viewDivDividerBuffer, View $viewDivDividerPeek, MaterialTextView $viewTxtTitle, ConstraintLayout $viewILayoutBtn, ConstraintLayout $viewILayoutPanel, MaterialTextView $viewTxtSubtitle, ConstraintLayout $viewILayoutProgress, View $viewDivider, MaterialTextView $viewTxtDescription, ConstraintLayout $viewILayoutValue, CircularProgressIndicator $viewProgressndicator, MaterialTextView $viewTxtValue) {
        super((Object) bindingComponentComponent, root, 0);
        this.$viewBgBackground = $viewBgBackground;
        this.$viewBgEnd = $viewBgEnd;
        this.$viewBgStart = $viewBgStart;
        this.$viewBtnCancel = $viewBtnCancel;
        this.$viewBtnConfirm = $viewBtnConfirm;
        this.$viewDivDividerBuffer = $viewDivDividerBuffer;
        this.$viewDivDividerPeek = $viewDivDividerPeek;
        this.$viewTxtTitle = $viewTxtTitle;
        this.$viewILayoutBtn = $viewILayoutBtn;
        this.$viewILayoutPanel = $viewILayoutPanel;
        this.$viewTxtSubtitle = $viewTxtSubtitle;
        this.$viewILayoutProgress = $viewILayoutProgress;
        this.$viewDivider = $viewDivider;
        this.$viewTxtDescription = $viewTxtDescription;
        this.$viewILayoutValue = $viewILayoutValue;
        this.$viewProgressndicator = $viewProgressndicator;
        this.$viewTxtValue = $viewTxtValue;
    }
}
