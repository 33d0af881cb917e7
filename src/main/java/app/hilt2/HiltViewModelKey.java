package app.hilt2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Key under which a creation callback for assisted view models is passed in CreationExtras.
 */
public final class HiltViewModelKey implements CreationExtras.Key<Function1<Object, ViewModel>> {


}
