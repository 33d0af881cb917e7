package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvarix.comics.plus.R;

/**
 * The binding of challenge_super_activity (the super challenge list): its toolbar, pull-to-refresh,
 * genre strip, contents list, filter button and progress and empty views. The layout binds no
 * variables, so executeBindings only clears the dirty flags.
 */
public class ChallengeSuperActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.challenge_toolbar, 1);
    sViewsWithIds.put(R.id.challenge_refresh, 2);
    sViewsWithIds.put(R.id.challenge_list, 3);
    sViewsWithIds.put(R.id.challenge_genres, 4);
    sViewsWithIds.put(R.id.challenge_fab, 5);
    sViewsWithIds.put(R.id.challenge_progress, 6);
    sViewsWithIds.put(R.id.challenge_empty, 7);
  }

  @NonNull public final Toolbar toolbar;
  @NonNull public final SwipeRefreshLayout refreshLayout;
  @NonNull public final RecyclerView contentRecyclerView;
  @NonNull public final RecyclerView genreRecyclerView;
  @NonNull public final FloatingActionButton challengeFab;
  @NonNull public final View progressLayout;
  @NonNull public final View emptyLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChallengeSuperActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChallengeSuperActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.refreshLayout = (SwipeRefreshLayout) bindings[2];
    this.contentRecyclerView = (RecyclerView) bindings[3];
    this.genreRecyclerView = (RecyclerView) bindings[4];
    this.challengeFab = (FloatingActionButton) bindings[5];
    this.progressLayout = (View) bindings[6];
    this.emptyLayout = (View) bindings[7];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
