/*
 * Holds references to the views of a detail screen (cover image, comment rows, episode info, meta
 * area, a list and more) for a layout with no bound expressions. The constructor passes every view
 * straight to the base class. VIEW_IDS is a lookup from view id to binding slot. The only state is
 * dirtyFlags: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it while it
 * is non-zero, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.bookmarkview.BookmarkViewContent;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;

public final class BookmarkDetailBinding extends BookmarkDetailBindingBase {

  /**
   * Maps each of 38 distinct view ids to a slot index from 1 through 38 for placing views into the
   * binding array. No entry uses slot 0.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362588, 1);
    VIEW_IDS.put(2131362587, 2);
    VIEW_IDS.put(2131362543, 3);
    VIEW_IDS.put(2131362568, 4);
    VIEW_IDS.put(2131362589, 5);
    VIEW_IDS.put(2131362567, 6);
    VIEW_IDS.put(2131362566, 7);
    VIEW_IDS.put(2131362571, 8);
    VIEW_IDS.put(2131362570, 9);
    VIEW_IDS.put(2131362551, 10);
    VIEW_IDS.put(2131362546, 11);
    VIEW_IDS.put(2131362547, 12);
    VIEW_IDS.put(2131362549, 13);
    VIEW_IDS.put(2131362548, 14);
    VIEW_IDS.put(2131363226, 15);
    VIEW_IDS.put(2131364955, 16);
    VIEW_IDS.put(2131364956, 17);
    VIEW_IDS.put(2131363242, 18);
    VIEW_IDS.put(2131363223, 19);
    VIEW_IDS.put(2131362544, 20);
    VIEW_IDS.put(2131362586, 21);
    VIEW_IDS.put(2131364217, 22);
    VIEW_IDS.put(2131365071, 23);
    VIEW_IDS.put(2131365070, 24);
    VIEW_IDS.put(2131362574, 25);
    VIEW_IDS.put(2131362575, 26);
    VIEW_IDS.put(2131362578, 27);
    VIEW_IDS.put(2131362572, 28);
    VIEW_IDS.put(2131362576, 29);
    VIEW_IDS.put(2131362577, 30);
    VIEW_IDS.put(2131362573, 31);
    VIEW_IDS.put(2131362557, 32);
    VIEW_IDS.put(2131362562, 33);
    VIEW_IDS.put(2131362555, 34);
    VIEW_IDS.put(2131362560, 35);
    VIEW_IDS.put(2131362561, 36);
    VIEW_IDS.put(2131362556, 37);
    VIEW_IDS.put(2131362569, 38);
  }

  /**
   * Forwards the root and every view, in the same order, to the base constructor; this class keeps
   * none of them in fields of its own.
   */
  public BookmarkDetailBinding(DataBindingComponent bindingComponent, View root,
        AppCompatImageView coverView, MaterialTextView versionView, ConstraintLayout rootLayout,
        MaterialButton episodeComment1Button, MaterialTextView episodeComment1Comment,
        ConstraintLayout episodeComment2Layout, MaterialButton episodeComment2Button,
        MaterialTextView episodeComment2Comment, MaterialTextView episodeComment2Like,
        ConstraintLayout generalEpisodeInfoLayout, View generalEpisodeInfoView,
        MaterialTextView generalEpisodeRating, MaterialTextView generalGenre, MaterialTextView generalTitle,
        MaterialTextView infoView, MaterialTextView infoView2, ConstraintLayout infoViewLayout,
        ConstraintLayout metaLayout, View metaView, ConstraintLayout artistLayout,
        AppCompatImageView metaToolTip, View portraitLayout, MaterialTextView summaryView,
        BookmarkViewContent bookmarkViewContent, ValidViewContent validViewContent,
        RecyclerView recyclerView, MaterialTextView textView, MaterialTextView textView2,
        View view, View view2) {
    super(bindingComponent, root, coverView, versionView, rootLayout, episodeComment1Button,
        episodeComment1Comment, episodeComment2Layout, episodeComment2Button, episodeComment2Comment,
        episodeComment2Like, generalEpisodeInfoLayout, generalEpisodeInfoView, generalEpisodeRating,
        generalGenre, generalTitle, infoView, infoView2, infoViewLayout, metaLayout, metaView,
        artistLayout, metaToolTip, portraitLayout, summaryView, bookmarkViewContent, validViewContent,
        recyclerView, textView, textView2, view, view2);
  }

  /**
   * Pending-change bits, read and written only inside synchronized(this); 0 means nothing is left
   * to rebind. The field starts at 0, so hasPendingBindings returns false until invalidateAll
   * runs.
   */
  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variable id is checked and nothing is stored; every call reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Clears the pending bits under the lock. There are no bound expressions here, so no view is
    // updated.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Sets the single invalidate-all bit 0x1 under the lock before requestRebind, so the rebind
    // pass that follows finds it set.
    synchronized (this) {
        dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          // Any non-zero bit means a rebind is due. The lock keeps this read consistent with the
          // writes in invalidateAll and executeBindings.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
}
