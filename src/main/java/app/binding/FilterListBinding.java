/*
 * Binds a list screen to a MainViewModel through six LiveData fields, which drive the visibility
 * of the loading indicator, the empty view, the error view, the list and the refresh layout.
 * setFilter, onFieldChange and invalidateAll only set bits in dirtyFlags. executeBindings takes
 * and clears those bits under the lock, reads only the LiveData sources the set bits need, records
 * each branch it takes in higher bits, and then updates only the views whose masks match. The
 * included loading-indicator binding shares this binding's lifecycle owner and is invalidated and
 * executed along with it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.view.component.LegacyFilterRecyclerView;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.main2.MainViewModel;

public final class FilterListBinding extends ListScreenBinding5 {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, so hasPendingBindings is already true before the constructor's
    * invalidateAll replaces the value with the full-rebind bit.
    */
   public long dirtyFlags = -1L;
   public final SelectionStateBinding loadingIndicator;
   public final LdsEmpty emptyView;

   static {
      // The include sits under slot 1 and its binding lands in slot 6; the three ids below fill
      // slots 7 to 9 of the ten-slot array.
      sIncludes.setIncludes(1, new String[]{"component_loading_indicator"}, new int[]{6}, new int[]{2131558573});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131361959, 7);
      sViewsWithIds.put(2131362628, 8);
      sViewsWithIds.put(2131363668, 9);
   }

   public FilterListBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppBarLayout) bindings[7], (LdsBeltaTor) bindings[8], (CoordinatorLayout) bindings[0], (LdsError) bindings[5], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (LegacyFilterRecyclerView) bindings[9]);
      this.coordinator.setTag(null);
      this.errorView.setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      this.loadingIndicator = (SelectionStateBinding) bindings[6];
      // Registered as a contained binding; invalidateAll, hasPendingBindings, setLifecycleOwner
      // and executeBindings below all forward to it as well.
      this.setContainedBinding(this.loadingIndicator);
      this.emptyView = (LdsEmpty) bindings[4];
      this.emptyView.setTag(null);
      this.recyclerView.setTag(null);
      this.refreshLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setFilter(MainViewModel filter) {
      // The field is written before the lock is taken; bit 0x40 then dirties every view, because
      // each view mask used below (0xc1, 0xf4, 0xca, 0xc8, 0xf0) includes 0x40.
      this.filter = filter;
      synchronized (this) {
         dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(28);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and zeroing the flags under the lock means that changes arriving while the
         // views are being updated set fresh bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MainViewModel filter = this.filter;
      // A value of 1 means no load error; it drops to 0 when the refresh state holds an error or
      // is not read at all. The recycler default of 4 is View.INVISIBLE.
      int noLoadError = 1;
      int recyclerVisibility = 4;
      CoroutineState.Error noError = null;
      Boolean loading;
      boolean empty;
      boolean loaded;
      int refreshVisibility;
      LiveData dayState;
      CoroutineState.Error dayError;
      int noDayError;
      // Bits 0..5 mark changed LiveData fields, bit 6 the view model, bit 7 a full rebind;
      // higher bits record the branches taken below.
      if ((0xffL & flags) != 0L) {
         // The loading flag is read only when field 0, the view model or a full rebind changed;
         // updateLiveDataRegistration makes this binding observe that LiveData as local field 0,
         // so later changes return through onFieldChange.
         if ((flags & 0xc1L) != 0L) {
            LiveData dayTitle;
            if (filter != null) {
               dayTitle = filter.getDayTitle();
            } else {
               dayTitle = null;
            }
            updateLiveDataRegistration(0, dayTitle);
            if (dayTitle != null) {
               loading = (Boolean) dayTitle.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }
         // Mask 0xf4 covers everything the empty view depends on: fields 2, 4 and 5 plus the
         // view-model and full-rebind bits. A null LiveData or a null value unboxes to false.
         long emptyFlags = flags & 0xf4L;
         if (emptyFlags != 0L) {
            LiveData emptyData;
            if (filter != null) {
               emptyData = filter.getAdultCheckedLive();
            } else {
               emptyData = null;
            }
            updateLiveDataRegistration(2, emptyData);
            empty = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : null);
            if (emptyFlags != 0L) {
               if (empty) {
                  // 0x8000 records that the list is empty, which later forces the day state to be
                  // read even when field 4 itself did not change.
                  flags |= 0x8000L;
               } else {
                  flags |= 0x4000L;
               }
            }
         } else {
            empty = false;
         }
         // Mask 0xca covers the list, which depends on fields 1 and 3; the narrower 0xc8 covers
         // the refresh layout, which depends on field 3 only.
         if ((flags & 0xcaL) != 0L) {
            LiveData dayTitleLive;
            if (filter != null) {
               dayTitleLive = filter.getDayTitleLive();
            } else {
               dayTitleLive = null;
            }
            updateLiveDataRegistration(3, dayTitleLive);
            loaded = ViewDataBinding.safeUnbox(dayTitleLive != null ? (Boolean) dayTitleLive.getValue() : null);
            if ((flags & 0xc8L) != 0L) {
               // Of these branch bits, 0x800000 (set when loaded is true) is the one that gates
               // reading the refresh result below.
               flags |= loaded ? 524288L : 262144L;
            }
            if ((flags & 0xcaL) != 0L) {
               if (loaded) {
                  flags |= 0x800000L;
               } else {
                  flags |= 0x400000L;
               }
            }
            // Example: a false title-live value with field 3 dirty gives 4 (INVISIBLE), and a true
            // value gives 0 (VISIBLE); when only field 1 changed the value is 0 but is not
            // applied, because 0xc8 does not match.
            if ((flags & 0xc8L) != 0L && !loaded) {
               refreshVisibility = 4;
            } else {
               refreshVisibility = 0;
            }
         } else {
            loaded = false;
            refreshVisibility = 0;
         }
         long stateFlags = flags & 0xf0L;
         if (stateFlags != 0L) {
            if (filter != null) {
               dayState = filter.getDayState();
            } else {
               dayState = null;
            }
            updateLiveDataRegistration(4, dayState);
            if (dayState != null) {
               // Only a CoroutineState.Error value counts as an error; any other state, a null
               // value or a null LiveData leaves dayError null and noDayError at 1.
               dayError = dayState.getValue() instanceof CoroutineState.Error ? (CoroutineState.Error) dayState.getValue() : null;
            } else {
               dayError = null;
            }
            if (dayError == null) {
               noDayError = 1;
            } else {
               noDayError = 0;
            }
            if (stateFlags != 0L) {
               if (noDayError != 0) {
                  // 0x200000 (no day error) is one of the two bits that later allow the refresh
                  // state to be read.
                  flags |= 0x200000L;
               } else {
                  flags |= 0x100000L;
               }
            }
         } else {
            dayState = null;
            dayError = null;
            noDayError = 0;
         }
      } else {
         loading = null;
         dayState = null;
         dayError = null;
         empty = false;
         loaded = false;
         refreshVisibility = 0;
         noDayError = 0;
      }
      boolean refreshResult;
      // The refresh result is read only when the title-live flag was true; otherwise it stays
      // false, so the list cannot become visible.
      if ((flags & 0x800000L) != 0L) {
         LiveData refreshResultLive;
         if (filter != null) {
            refreshResultLive = filter.getRefreshResultLive();
         } else {
            refreshResultLive = null;
         }
         updateLiveDataRegistration(1, refreshResultLive);
         refreshResult = ViewDataBinding.safeUnbox(refreshResultLive != null ? (Boolean) refreshResultLive.getValue() : null);
      } else {
         refreshResult = false;
      }
      // When only field 2 changed, the 0xf0 block above was skipped; if the list is empty, the day
      // state is fetched here because the empty view needs it. Example: flags 0x4 with an empty
      // list set 0x8000 and reach this block.
      if ((0x8000L & flags) != 0L) {
         if (filter != null) {
            dayState = filter.getDayState();
         }
         updateLiveDataRegistration(4, dayState);
         if ((dayState != null ? (dayState.getValue() instanceof CoroutineState.Error ? (CoroutineState.Error) dayState.getValue() : null) : dayError) == null) {
            noDayError = 1;
         } else {
            noDayError = 0;
         }
         if ((flags & 0xf0L) != 0L) {
            if (noDayError != 0) {
               flags |= 0x200000L;
            } else {
               flags |= 0x100000L;
            }
         }
      }
      long emptyFlags = flags & 0xf4L;
      int emptyWithoutError;
      if (emptyFlags != 0L) {
         if (empty) {
            // This is the first condition for the empty view: the list is empty and there is no
            // day error. 0x20000 records that the condition held.
            emptyWithoutError = noDayError;
         } else {
            emptyWithoutError = 0;
         }
         if (emptyFlags != 0L) {
            flags |= emptyWithoutError != 0 ? 131072L : 65536L;
         }
      } else {
         emptyWithoutError = 0;
      }
      long listFlags = flags & 0xcaL;
      if (listFlags != 0L) {
         // The list needs both flags to be true: title-live true and refresh result true give 0
         // (VISIBLE), and if either is false the recycler stays at 4 (INVISIBLE).
         if (!loaded) {
            refreshResult = false;
         }
         if (listFlags != 0L) {
            flags |= refreshResult ? 512L : 256L;
         }
         if (refreshResult) {
            recyclerVisibility = 0;
         }
      } else {
         recyclerVisibility = 0;
      }
      // 0x220000 matches when the day state has no error or the empty-without-error condition
      // held; only then is the refresh state read, and otherwise noLoadError becomes 0.
      if ((0x220000L & flags) != 0L) {
         LiveData loadError;
         if (filter != null) {
            loadError = filter.getRefreshState();
         } else {
            loadError = null;
         }
         updateLiveDataRegistration(5, loadError);
         if ((loadError != null && loadError.getValue() instanceof CoroutineState.Error ? (CoroutineState.Error) loadError.getValue() : noError) != null) {
            noLoadError = 0;
         }
      } else {
         noLoadError = 0;
      }
      long emptyViewFlags = flags & 0xf4L;
      int emptyVisibility;
      if (emptyViewFlags != 0L) {
         int showEmpty;
         if (emptyWithoutError != 0) {
            // The empty view shows (0, VISIBLE) only when the list is empty and neither state
            // holds an error; in every other case it gets 8 (GONE).
            showEmpty = noLoadError;
         } else {
            showEmpty = 0;
         }
         if (emptyViewFlags != 0L) {
            flags |= showEmpty != 0 ? 2048L : 1024L;
         }
         if (showEmpty == 0) {
            emptyVisibility = 8;
         } else {
            emptyVisibility = 0;
         }
      } else {
         emptyVisibility = 0;
      }
      long errorFlags = flags & 0xf0L;
      int errorVisibility;
      if (errorFlags != 0L) {
         // A day error forces noLoadError to 0, so the error view is VISIBLE when either state
         // holds an error and GONE when both are clear.
         if (noDayError == 0) {
            noLoadError = 0;
         }
         if (errorFlags != 0L) {
            flags |= noLoadError == 0 ? 8192L : 4096L;
         }
         if (noLoadError != 0) {
            errorVisibility = 8;
         } else {
            errorVisibility = 0;
         }
      } else {
         errorVisibility = 0;
      }
      // Each view is changed only when its own mask matched, so a change to an unrelated LiveData
      // leaves that view's visibility as it was.
      if ((flags & 0xf0L) != 0L) {
         this.errorView.setVisibility(errorVisibility);
      }
      if ((flags & 0xc1L) != 0L) {
         this.loadingIndicator.setVisible(loading);
      }
      if ((flags & 0xf4L) != 0L) {
         this.emptyView.setVisibility(emptyVisibility);
      }
      if ((flags & 0xcaL) != 0L) {
         this.recyclerView.setVisibility(recyclerVisibility);
      }
      if ((flags & 0xc8L) != 0L) {
         this.refreshLayout.setVisibility(refreshVisibility);
      }
      // Runs the included binding's pending work after its visible flag was set above.
      ViewDataBinding.executeBindingsOn(this.loadingIndicator);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.loadingIndicator.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 7 on its own matches every view mask, so the next executeBindings re-reads all
         // sources; the included binding is invalidated too.
         dirtyFlags = 128L;
      }
      this.loadingIndicator.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids 0 to 5 are the LiveData sources registered in executeBindings; a change
      // with fieldId 0 sets bit 1 << localFieldId, so for example field 3 sets 8. Any other field
      // id, or a local field id outside 0 to 5, returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     } else {
                        object = (LiveData) object;
                        if (fieldId == 0) {
                           synchronized (this) {
                              this.dirtyFlags |= 32L;
                           }
                           return true;
                        } else {
                           return false;
                        }
                     }
                  } else {
                     object = (LiveData) object;
                     if (fieldId == 0) {
                        synchronized (this) {
                           this.dirtyFlags |= 16L;
                        }
                        return true;
                     } else {
                        return false;
                     }
                  }
               } else {
                  object = (LiveData) object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.dirtyFlags |= 8L;
                     }
                     return true;
                  } else {
                     return false;
                  }
               }
            } else {
               object = (LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                  }
                  return true;
               } else {
                  return false;
               }
            }
         } else {
            object = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
               }
               return true;
            } else {
               return false;
            }
         }
      } else {
         object = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The included binding receives the same owner, so its LiveData observers follow the same
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only id 28, the filter view model and the same id that setFilter reports, is accepted; any
      // other id returns false.
      if (28 != variableId) {
         return false;
      } else {
         this.setFilter((MainViewModel) variable);
         return true;
      }
   }
}
