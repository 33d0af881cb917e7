/*
 * Binds a row on ImageListBinding made of a RecyclerView and left and right icons, with one
 * BaseViewModel variable accepted under id 23. setViewModel only stores the model in mViewModel:
 * it sets no dirty bit and requests no rebind. executeBindings only clears the flag that
 * invalidateAll set, so no view is written from the model here.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.viewmodel.BaseViewModel;

public final class RecyclerItemBinding extends ImageListBinding {
    /**
     * textView, leftIconView and rightIconView are found by id into slots 1 to 3.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    @Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

    @Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

    @Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x2 is the only bit this class ever sets.
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

    @Override
	public final boolean onFieldChange(int localFieldId, Object obj, int i) {
		// With no observed fields, every change notification is ignored.
		return false;
	}

    @Override
	public final boolean setVariable(int variableId, Object variable) {
		BaseViewModel baseViewModel;
        boolean variableSet = true;
		// Any other id returns false, telling the caller this layout has no such variable.
		if (23 == variableId) {
			baseViewModel = (BaseViewModel) variable;
			setViewModel(baseViewModel);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(BaseViewModel viewModel) {
		this.mViewModel = viewModel;
	}

	public RecyclerItemBinding(DataBindingComponent bindingComponent,
			View root, RecyclerView listView, AppCompatImageView leftIconView,
			AppCompatImageView rightIconView) {
		super(bindingComponent, root, listView, leftIconView, rightIconView);
	}

	static {
		viewIndexes.put(R.id.textView, 1);
		viewIndexes.put(R.id.leftIconView, 2);
		viewIndexes.put(R.id.rightIconView, 3);
	}
}
