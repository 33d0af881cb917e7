package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox;

/**
 * Base binding of the layout that CheckboxListItemBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class EpisodeListBinding2 extends ViewDataBinding {

    public final LdsCheckbox checkbox;

    public final ConstraintLayout dateContainer;

    public final RecyclerView tagsContainer;

    public final ConstraintLayout downloadContainer;

    public final MaterialTextView downloadText;

    public final MaterialTextView dueDate;

    public final ConstraintLayout freeContainer;

    public final LinearLayout infoContainer;

    public final MaterialTextView saleHour;

    public final MaterialTextView salePercent;

    public final MaterialTextView saleContainer;

    public EpisodeListBinding2(DataBindingComponent bindingComponent, View root, LdsCheckbox checkbox, ConstraintLayout dateContainer, RecyclerView tagsContainer, ConstraintLayout downloadContainer, MaterialTextView downloadText, MaterialTextView dueDate, ConstraintLayout freeContainer, LinearLayout infoContainer, MaterialTextView saleHour, MaterialTextView salePercent, MaterialTextView saleContainer) {
        super((Object) bindingComponent, root, 0);
        this.checkbox = checkbox;
        this.dateContainer = dateContainer;
        this.tagsContainer = tagsContainer;
        this.downloadContainer = downloadContainer;
        this.downloadText = downloadText;
        this.dueDate = dueDate;
        this.freeContainer = freeContainer;
        this.infoContainer = infoContainer;
        this.saleHour = saleHour;
        this.salePercent = salePercent;
        this.saleContainer = saleContainer;
    }
}
