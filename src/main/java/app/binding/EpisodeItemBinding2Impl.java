package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import java.util.Date;

import app.artist3.AppUtilsKt;
import app.comic.view.Model;
import app.image.ComicThumbnail;
import app.subscriptions.ComicSubscriptionsViewModel;
import app.util7.MiscUtilsKt;

/**
 * Binds one subscribed comic (layout subscriptions_item) from its row Model: thumbnail, title, adult mark, notification
 * switch, the completed label, the last episode's date, and in action mode the selection overlay and check. The root is
 * the row's tap area; every other view is found by id.
 */
public final class EpisodeItemBinding2Impl extends EpisodeItemBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriptions_item_badge_first, 1);
        sViewsWithIds.put(R.id.subscriptions_item_badge_second, 2);
        sViewsWithIds.put(R.id.subscriptions_item_notification, 3);
        sViewsWithIds.put(R.id.subscriptions_item_icon, 4);
        sViewsWithIds.put(R.id.subscriptions_item_share, 5);
        sViewsWithIds.put(R.id.subscriptions_item_title, 6);
        sViewsWithIds.put(R.id.subscriptions_item_like, 7);
        sViewsWithIds.put(R.id.subscriptions_item_count, 8);
        sViewsWithIds.put(R.id.subscriptions_item_selected_action, 9);
        sViewsWithIds.put(R.id.subscriptions_item_description, 10);
    }

    /* Bit 0: list model, bit 1: detail view model, bit 2: full rebind. */
    public long dirtyFlags;

    public EpisodeItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private EpisodeItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[7],
                (MaterialTextView) bindings[8], (ConstraintLayout) bindings[9], (MaterialTextView) bindings[10]);
        this.dirtyFlags = -1L;
        this.subscriptionsItemAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListViewModel(Model vm) {
        this.listViewModel = vm;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setDetailViewModel(ComicSubscriptionsViewModel vm) {
        this.detailViewModel = vm;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setListViewModel((Model) variable);
        } else if (23 == variableId) {
            setDetailViewModel((ComicSubscriptionsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Model model = this.listViewModel;
        // Only the row model drives the views; the detail view model is kept for the row's handlers.
        if ((flags & 5) == 0) {
            return;
        }
        ComicThumbnail thumbnail = model != null ? model.getThumbnail() : null;
        MiscUtilsKt.loadComicImage(this.iconView, thumbnail,
                this.iconView.getResources().getDimension(R.dimen.recents_item_thumbnail_width),
                this.iconView.getResources().getDimension(R.dimen.recents_item_thumbnail_height),
                this.iconView.getResources().getDimension(R.dimen.recents_item_thumbnail_radius));
        this.titleView.setText(model != null ? model.getTitle() : null);
        // INVISIBLE keeps the mark's space, so every row lines up.
        this.likeView.setVisibility(model != null && model.getAdult() ? View.VISIBLE : View.INVISIBLE);
        // The row's notification switch (NotificationToggleCoroutine flips it): shown on every row, filled while on.
        this.subscriptionsItemNotification.setVisibility(model != null ? View.VISIBLE : View.GONE);
        this.subscriptionsItemNotification.setImageResource(model != null && model.getNotification()
                ? R.drawable.recents_item_selected : R.drawable.recents_item_unselected);
        this.countView.setText(model != null && model.isCompleted()
                ? this.countView.getResources().getString(R.string.subscriptions_item_completed) : "");
        long lastPublished = model != null ? model.getEpisodeLastPublishedAt() : 0L;
        this.descriptionView.setText(lastPublished > 0L
                ? AppUtilsKt.createDateFormat(this.descriptionView.getContext(),
                        this.descriptionView.getResources().getString(R.string.recents_item_date_pattern)).format(new Date(lastPublished))
                : "");
        boolean actionMode = model != null && model.getSupportActionMode();
        this.subscriptionsItemSelectedAction.setVisibility(actionMode ? View.VISIBLE : View.GONE);
        this.shareView.setVisibility(actionMode ? View.VISIBLE : View.GONE);
        this.shareView.setImageResource(model != null && model.getSelected()
                ? R.drawable.recents_item_selected : R.drawable.recents_item_unselected);
    }
}
