/*
 * Holds typed references to the eight views of one item layout, so callers reach them without
 * findViewById. It declares no bindable variables and observes nothing. A concrete subclass finds
 * the views and passes them to the constructor, which only stores them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {

    @NonNull
    public final View ixvaFenItemAction;

    @NonNull
    public final AppCompatImageView ixvaFenItemBadges;

    @NonNull
    public final MaterialButton ixvaFenItemEpisodeListAction;

    @NonNull
    public final MaterialButton ixvaFenItemFirstEpisodeAction;

    @NonNull
    public final MaterialTextView ixvaFenItemGenre;

    @NonNull
    public final AppCompatImageView ixvaFenItemImage;

    @NonNull
    public final MaterialTextView ixvaFenItemSynopsis;

    @NonNull
    public final MaterialTextView ixvaFenItemTitle;


    /**
     * Several parameters share a type (two MaterialButtons, two AppCompatImageViews, three
     * MaterialTextViews), so swapped arguments still compile but wire the wrong field; keep the
     * order matching the subclass's call.
     */
    public ActionButtonsBinding3(DataBindingComponent bindingComponent, View root
        , View ixvaFenItemAction, AppCompatImageView ixvaFenItemBadges, MaterialButton ixvaFenItemEpisodeListAction
        , MaterialButton ixvaFenItemFirstEpisodeAction, MaterialTextView ixvaFenItemGenre, AppCompatImageView ixvaFenItemImage, MaterialTextView ixvaFenItemSynopsis
        , MaterialTextView ixvaFenItemTitle) {
        // Zero local fields: this base registers no observables of its own.
        super((Object) bindingComponent, root, 0);
        this.ixvaFenItemAction = ixvaFenItemAction;
        this.ixvaFenItemBadges = ixvaFenItemBadges;
        this.ixvaFenItemEpisodeListAction = ixvaFenItemEpisodeListAction;
        this.ixvaFenItemFirstEpisodeAction = ixvaFenItemFirstEpisodeAction;
        this.ixvaFenItemGenre = ixvaFenItemGenre;
        this.ixvaFenItemImage = ixvaFenItemImage;
        this.ixvaFenItemSynopsis = ixvaFenItemSynopsis;
        this.ixvaFenItemTitle = ixvaFenItemTitle;
    }

}
