package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for five text labels. No variables are declared and no observers are registered,
 * so all content is set from code.
 */
public abstract class LabelsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView firstLabel;
  @NonNull
  public final MaterialTextView secondLabel;
  @NonNull
  public final MaterialTextView thirdLabel;
  @NonNull
  public final MaterialTextView fourthLabel;
  @NonNull
  public final MaterialTextView fifthLabel;

  public LabelsBinding(DataBindingComponent bindingComponent,
      View root, MaterialTextView firstLabel, MaterialTextView secondLabel,
      MaterialTextView thirdLabel, MaterialTextView fourthLabel, MaterialTextView fifthLabel) {
    super((Object) bindingComponent, root, 0);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }

  public static final int DEFAULT_FLAGS = 0;
}
