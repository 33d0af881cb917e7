package app.browse

import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView

// What AllProductFragment launches in the view's scope: each runs one collector of the view model.

suspend fun StateFlowLauncherCoroutine(fragment: AllProductFragment) = SecondaryCollector(fragment).collect()

suspend fun HeaderAdapterLauncherCoroutine(fragment: AllProductFragment) = FilterCollector(fragment).collect()

suspend fun LoadStateFlowLauncherCoroutine(fragment: AllProductFragment) = LoadingCollector(fragment).collect()

suspend fun RefreshStateFlowLauncherCoroutine(fragment: AllProductFragment) = ToggleCollector(fragment).collect()

suspend fun PagingLifecycleLauncherCoroutine(fragment: AllProductFragment, view: AllProductView) =
    AllProductCollector(fragment, view).collect()
