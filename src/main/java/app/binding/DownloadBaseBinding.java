package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.DownloadButton;

/**
 * Base binding of the layout that DownloadButtonBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class DownloadBaseBinding extends ViewDataBinding {

    public final DownloadButton btDownloadEpisode;

    public final ConstraintLayout collectionsItemRootLayout;

    public final MaterialTextView comicCollectionsContentItemPurchaseCoin;

    public final ConstraintLayout comicCollectionsContentItemPurchaseContainer;

    public final MaterialTextView comicCollectionsContentItemPurchaseDescription;

    public final ConstraintLayout comicCollectionsContentItemPurchasedContainer;

    public final MaterialTextView comicCollectionsContentItemPurchasedDescription;

    public final AppCompatImageView comicCollectionsContentItemPurchasedThumbnail;

    public final LinearLayout layoutDownloadEpisode;

    public DownloadBaseBinding(DataBindingComponent bindingComponent, View root, DownloadButton btDownloadEpisode, ConstraintLayout collectionsItemRootLayout, MaterialTextView comicCollectionsContentItemPurchaseCoin, ConstraintLayout comicCollectionsContentItemPurchaseContainer, MaterialTextView comicCollectionsContentItemPurchaseDescription, ConstraintLayout comicCollectionsContentItemPurchasedContainer, MaterialTextView comicCollectionsContentItemPurchasedDescription, AppCompatImageView comicCollectionsContentItemPurchasedThumbnail, LinearLayout layoutDownloadEpisode) {
        super((Object) bindingComponent, root, 0);
        this.btDownloadEpisode = btDownloadEpisode;
        this.collectionsItemRootLayout = collectionsItemRootLayout;
        this.comicCollectionsContentItemPurchaseCoin = comicCollectionsContentItemPurchaseCoin;
        this.comicCollectionsContentItemPurchaseContainer = comicCollectionsContentItemPurchaseContainer;
        this.comicCollectionsContentItemPurchaseDescription = comicCollectionsContentItemPurchaseDescription;
        this.comicCollectionsContentItemPurchasedContainer = comicCollectionsContentItemPurchasedContainer;
        this.comicCollectionsContentItemPurchasedDescription = comicCollectionsContentItemPurchasedDescription;
        this.comicCollectionsContentItemPurchasedThumbnail = comicCollectionsContentItemPurchasedThumbnail;
        this.layoutDownloadEpisode = layoutDownloadEpisode;
    }

    /** Inflates layout comic_collections_contents_item. */
    public static DownloadBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<DownloadBaseBinding>inflateInternal(inflater, 2131558524, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
