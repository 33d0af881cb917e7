package app.comment.input2;

import binding.SheetBinding;

/**
 * Lets a holder expose and replace its SheetBinding.
 */
public interface BindingOwner {
    SheetBinding getBinding();

    void setBinding(SheetBinding sheetBinding);
}
