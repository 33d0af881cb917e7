package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Base binding of the layout that CommentItemBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class CommentBindingBase extends ViewDataBinding {

    public final View upperMb;

    public final View replyLiked;

    public final View replyDislike;

    public final View thirdLayoutBottomSpacing;

    public final View likeDislikeReportBottomDivider;

    public final View reportText;

    public CommentBindingBase(DataBindingComponent bindingComponent, View root, View upperMb, View replyLiked, View replyDislike, View thirdLayoutBottomSpacing, View likeDislikeReportBottomDivider, View reportText) {
        super((Object) bindingComponent, root, 0);
        this.upperMb = upperMb;
        this.replyLiked = replyLiked;
        this.replyDislike = replyDislike;
        this.thirdLayoutBottomSpacing = thirdLayoutBottomSpacing;
        this.likeDislikeReportBottomDivider = likeDislikeReportBottomDivider;
        this.reportText = reportText;
    }
}
