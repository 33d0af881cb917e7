/*
 * Maps a layout of 29 binding slots into ProgressPanelBinding: slot 0 is the root, and the ids in
 * viewIds occupy slots 1 to 28. Seventeen of the mapped views are picked by slot index and passed
 * to the superclass; the remaining id slots are mapped but not passed on. This class binds no
 * variables and observes nothing, so its lifecycle methods only track whether a pass is pending.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressPanelBindingImpl extends ProgressPanelBinding
{
  /**
   * 1 after invalidateAll, 0 after a pass.
   */
  public long dirtyFlags;

  public static final SparseIntArray viewIds;
  static
  {
    // Twenty-eight ids, one for each of slots 1 to 28.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.progress_panel_bg_background         , 1);
    viewIds.put(R.id.progress_panel_bg_end                , 2);
    viewIds.put(R.id.progress_panel_bg_start              , 3);
    viewIds.put(R.id.progress_panel_btn_cancel            , 4);
    viewIds.put(R.id.progress_panel_btn_confirm           , 5);
    viewIds.put(R.id.progress_panel_btn_retry             , 6);
    viewIds.put(R.id.progress_panel_clayout_btn           , 7);
    viewIds.put(R.id.progress_panel_icon_alert            , 8);
    viewIds.put(R.id.progress_panel_icon_close            , 9);
    viewIds.put(R.id.progress_panel_icon_refresh          , 10);
    viewIds.put(R.id.progress_panel_ibtn_close            , 11);
    viewIds.put(R.id.progress_panel_iframe_close          , 12);
    viewIds.put(R.id.progress_panel_txt_description       , 13);
    viewIds.put(R.id.progress_panel_txt_optional_1        , 14);
    viewIds.put(R.id.progress_panel_txt_optional_2        , 15);
    viewIds.put(R.id.progress_panel_txt_optional_3        , 16);
    viewIds.put(R.id.progress_panel_txt_title             , 17);
    viewIds.put(R.id.progress_panel_txt_value             , 18);
    viewIds.put(R.id.progress_panel_view_overlay          , 19);
    viewIds.put(R.id.progress_panel_clayout_panel         , 20);
    viewIds.put(R.id.progress_panel_divider_buffer_primary, 21);
    viewIds.put(R.id.progress_panel_clayout_progress      , 22);
    viewIds.put(R.id.progress_panel_divider_peek_primary  , 23);
    viewIds.put(R.id.progress_panel_divider_peek_secondary, 24);
    viewIds.put(R.id.progress_panel_progress_indicator_1  , 25);
    viewIds.put(R.id.progress_panel_progressDrawable      , 26);
    viewIds.put(R.id.progress_panel_progress_indicator    , 27);
    viewIds.put(R.id.progress_panel_progress_indicator_2  , 28);
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is evaluated; a pass only clears the flag.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True only between invalidateAll and the next pass.
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
        // Marks a pass as pending; requestRebind then schedules it.
        dirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(
    int          $fieldId,
    Object       $field  ,
    int          $flags  )
  {
    // Nothing is registered, so no change is reported.
    return false;
  }

  @Override
  public boolean setVariable(
    int    id,
    Object value)
  {
    // The value is ignored and true is returned for any id.
    return true;
  }

  public ProgressPanelBindingImpl(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    AppCompatImageView   $viewBgBackground        ,
    FrameLayout          $viewBgEnd               ,
    View                 $viewBgStart             ,
    MaterialTextView     $viewBtnCancel           ,
    ConstraintLayout     $viewBtnConfirm          ,
    View                 $viewDivDividerBuffer    ,
    View                 $viewDivDividerPeek      ,
    MaterialTextView     $viewTxtTitle            ,
    ConstraintLayout     $viewILayoutBtn          ,
    ConstraintLayout     $viewILayoutPanel        ,
    MaterialTextView     $viewTxtSubtitle         ,
    ConstraintLayout     $viewILayoutProgress     ,
    View                 $viewDivider             ,
    MaterialTextView     $viewTxtDescription      ,
    ConstraintLayout     $viewILayoutValue        ,
    CircularProgressIndicator  $viewProgressndicator,
    MaterialTextView     $viewTxtValue            )
  {
    // The seventeen views are forwarded unchanged in ProgressPanelBinding's parameter order.
    super(bindingComponentComponent, root
    , $viewBgBackground, $viewBgEnd, $viewBgStart, $viewBtnCancel, $viewBtnConfirm, $viewDivDividerBuffer, $viewDivDividerPeek, $viewTxtTitle, $viewILayoutBtn, $viewILayoutPanel, $viewTxtSubtitle, $viewILayoutProgress, $viewDivider, $viewTxtDescription, $viewILayoutValue, $viewProgressndicator, $viewTxtValue
    );
  }

    /**
     * Finds the views of layout main_navigation_user_balance_fragment by their tags and ids, then binds them.
     */
    public ProgressPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-nine slots: the root plus the 28 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, viewIds));
    }

    private ProgressPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order. For example, bindings[26], the view with
        // progress_panel_progressDrawable, becomes the first argument, and bindings[23] the
        // second. A view of another type at any listed slot would fail its cast.
        this(bindingComponent, root, (AppCompatImageView) bindings[26], (FrameLayout) bindings[23], (View) bindings[20], (MaterialTextView) bindings[11], (ConstraintLayout) bindings[9], (View) bindings[12], (View) bindings[8], (MaterialTextView) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[15], (ConstraintLayout) bindings[13], (View) bindings[16], (MaterialTextView) bindings[19], (ConstraintLayout) bindings[17], (CircularProgressIndicator) bindings[27], (MaterialTextView) bindings[25]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root to this binding once its tag is cleared.
        setRootTag(root);
        // Schedules the first pass, which only resets the flag.
        invalidateAll();
    }
}
