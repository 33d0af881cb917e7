/*
 * Creates injected view models. Each create call builds an EpisodesComponent from the holder and
 * collects its providers into a name-keyed map. It picks the provider for the requested class,
 * falling back to a view-model component built with the request's SavedStateHandle. Two cleanup
 * hooks are attached to the instance before it is returned, so the closeables and the retained
 * lifecycle are released when the view model is cleared. HiltViewModelProviderFactory calls this
 * only for classes in its key set.
 */
package app.hilt2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.comics.deserialization.ComicsHolder;
import app.di.AppComponent;
import app.di.EpisodesComponent;
import app.di.SubcomponentImpl;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import com.google.common.collect.ImmutableMap;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import inject.RetrofitBuilderProvider;

public final class HiltViewModelMapFactory implements ViewModelProvider.Factory {

    /**
     * Supplies the app component as first and the subcomponent as second to every create call; the
     * field is final and never replaced.
     */
    public final ComicsHolder holder;

    /**
     * Stores the holder only; nothing is built until create runs.
     */
    public HiltViewModelMapFactory(ComicsHolder holder) {
        this.holder = holder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // A new set for each created view model, hooked to its clearing at the end.
        ViewModelCloseables closeables = new ViewModelCloseables();
        // Throws IllegalArgumentException when the extras lack the entries SavedStateHandleSupport
        // needs, such as the saved-state registry owner. Because the handle is built before any
        // lookup, a missing owner fails even when the named map would have matched.
        SavedStateHandle createSavedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);

        Objects.requireNonNull(createSavedStateHandle);
        // The holder's first and second must be the app component and the subcomponent, or these
        // casts fail.
        EpisodesComponent apply = new EpisodesComponent((AppComponent) holder.first, (SubcomponentImpl) holder.second);

        // EntryPoints.get views the new component through HiltEntryPoint; the cast back to
        // EpisodesComponent gives access to the getProviderN methods.
        EpisodesComponent entryPoint = (EpisodesComponent) EntryPoints.get(apply, HiltEntryPoint.class);
        // Fails with NullPointerException if the lookup yields null, before any provider getter is
        // called.
        Objects.requireNonNull(entryPoint);
        // View model providers keyed by view model class name
        Map viewModels = ImmutableMap.builderWithExpectedSize(131).put("h9.i", entryPoint.getProvider0())
                .put("hc.U", entryPoint.getProvider1()).put("mc.u", entryPoint.getProvider2())
                .put("k3.r", entryPoint.getProvider3()).put("h3.y", entryPoint.getProvider4())
                .put("g3.d", entryPoint.getProvider5()).put("n3.h0", entryPoint.getProvider6())
                .put("r3.y", entryPoint.getProvider7()).put("s3.v", entryPoint.getProvider8())
                .put("s3.x", entryPoint.getProvider9()).put("r3.A", entryPoint.getProvider10())
                .put("x3.O", entryPoint.getProvider11()).put("x3.A0", entryPoint.getProvider12())
                .put("x3.D0", entryPoint.getProvider13()).put("w3.Q", entryPoint.getProvider14())
                .put("w3.J0", entryPoint.getProvider15()).put("w3.M0", entryPoint.getProvider16())
                .put("N4.c", entryPoint.getProvider17()).put("c4.j", entryPoint.getProvider18())
                .put("c4.b0", entryPoint.getProvider19()).put("L3.s", entryPoint.getProvider20())
                .put("z3.j", entryPoint.getProvider21()).put("y3.W", entryPoint.getProvider22())
                .put("C3.m", entryPoint.getProvider23()).put("G3.o", entryPoint.getProvider24())
                .put("E3.G", entryPoint.getProvider25()).put("D3.d", entryPoint.getProvider26())
                .put("J3.d", entryPoint.getProvider27()).put("L3.i0", entryPoint.getProvider28())
                .put("L3.x0", entryPoint.getProvider29()).put("M3.k", entryPoint.getProvider30())
                .put("L3.y0", entryPoint.getProvider31()).put("O3.I", entryPoint.getProvider32())
                .put("Z4.f", entryPoint.getProvider33()).put("h4.o", entryPoint.getProvider34())
                .put("U3.i", entryPoint.getProvider35()).put("U3.H", entryPoint.getProvider36())
                .put("U3.K", entryPoint.getProvider37()).put("V3.o", entryPoint.getProvider38())
                .put("V3.r", entryPoint.getProvider39()).put("V3.y", entryPoint.getProvider40())
                .put("V3.D", entryPoint.getProvider41()).put("W3.i", entryPoint.getProvider42())
                .put("W3.G", entryPoint.getProvider43()).put("W3.J", entryPoint.getProvider44())
                .put("Y3.b", entryPoint.getProvider45()).put("Y3.c", entryPoint.getProvider46())
                .put("a4.a", entryPoint.getProvider47()).put("a4.b", entryPoint.getProvider48())
                .put("a4.c", entryPoint.getProvider49()).put("a4.d", entryPoint.getProvider50())
                .put("a4.e", entryPoint.getProvider51()).put("i3.i", entryPoint.getProvider52())
                .put("b4.l", entryPoint.getProvider53()).put("g4.f", entryPoint.getProvider54())
                .put("g4.n", entryPoint.getProvider55()).put("g4.K", entryPoint.getProvider56())
                .put("g4.P", entryPoint.getProvider57()).put("g4.r0", entryPoint.getProvider58())
                .put("S4.x", entryPoint.getProvider59()).put("j4.l", entryPoint.getProvider60())
                .put("k4.l", entryPoint.getProvider61()).put("o3.q", entryPoint.getProvider62())
                .put("q3.x", entryPoint.getProvider63()).put("o4.i", entryPoint.getProvider64())
                .put("o4.j", entryPoint.getProvider65()).put("o4.r", entryPoint.getProvider66())
                .put("j3.i", entryPoint.getProvider67()).put("q4.q", entryPoint.getProvider68())
                .put("q4.t", entryPoint.getProvider69()).put("p4.N", entryPoint.getProvider70())
                .put("p4.U", entryPoint.getProvider71()).put("r4.g", entryPoint.getProvider72())
                .put("u3.e", entryPoint.getProvider73()).put("v3.d", entryPoint.getProvider74())
                .put("t3.i", entryPoint.getProvider75()).put("n4.e", entryPoint.getProvider76())
                .put("n4.k", entryPoint.getProvider77()).put("n4.s", entryPoint.getProvider78())
                .put("d4.g", entryPoint.getProvider79()).put("d4.w", entryPoint.getProvider80())
                .put("e4.g", entryPoint.getProvider81()).put("e4.D", entryPoint.getProvider82())
                .put("s4.d", entryPoint.getProvider83()).put("t4.f", entryPoint.getProvider84())
                .put("G4.a", entryPoint.getProvider85()).put("I4.a", entryPoint.getProvider86())
                .put("J4.m", entryPoint.getProvider87()).put("H4.e", entryPoint.getProvider88())
                .put("K4.e", entryPoint.getProvider89()).put("L4.I", entryPoint.getProvider90())
                .put("M4.y", entryPoint.getProvider91()).put("O4.a", entryPoint.getProvider92())
                .put("O4.b", entryPoint.getProvider93()).put("P4.a", entryPoint.getProvider94())
                .put("P4.c", entryPoint.getProvider95()).put("Q4.s", entryPoint.getProvider96())
                .put("T4.a", entryPoint.getProvider97()).put("U4.T", entryPoint.getProvider98())
                .put("V4.d", entryPoint.getProvider99()).put("f4.g", entryPoint.getProvider100())
                .put("f4.z", entryPoint.getProvider101()).put("Y4.i", entryPoint.getProvider102())
                .put("Y4.A", entryPoint.getProvider103()).put("l3.c", entryPoint.getProvider104())
                .put("i4.e", entryPoint.getProvider105()).put("m3.c", entryPoint.getProvider106())
                .put("F4.h", entryPoint.getProvider107()).put("rc.X", entryPoint.getProvider108())
                .put("o7.X", entryPoint.getProvider109()).put("V7.H", entryPoint.getProvider110())
                .put("X3.T", entryPoint.getProvider111()).put("uc.c0", entryPoint.getProvider112())
                .put("l4.j", entryPoint.getProvider113()).put("zc.I", entryPoint.getProvider114())
                .put("kc.N", entryPoint.getProvider115()).put("v4.f", entryPoint.getProvider116())
                .put("u4.d", entryPoint.getProvider117()).put("x4.c", entryPoint.getProvider118())
                .put("w4.i", entryPoint.getProvider119()).put("z4.f", entryPoint.getProvider120())
                .put("A4.f", entryPoint.getProvider121()).put("B4.b", entryPoint.getProvider122())
                .put("C4.b", entryPoint.getProvider123()).put("D4.b", entryPoint.getProvider124())
                .put("y4.b", entryPoint.getProvider125()).put("R4.f", entryPoint.getProvider126())
                .put("W4.r", entryPoint.getProvider127()).put("Ac.q", entryPoint.getProvider128())
                .put("E4.q", entryPoint.getProvider129()).put("E4.o0", entryPoint.getProvider130()).build();

        // getName never returns null for a real class, so the exception below fires only when
        // modelClass itself is null.
        String canonicalName = modelClass != null ? modelClass.getName() : null;
        if (canonicalName == null) {
            throw new IllegalArgumentException("Key must be a class");
        }

        // The lookup uses the binary name from getName, so a nested class is keyed as Outer$Inner,
        // not Outer.Inner; a miss leaves creator null.
        RetrofitBuilderProvider creator = (RetrofitBuilderProvider) viewModels.get(modelClass.getName());
        // Else the view models of the graph's view-model component (the keys of
        // ActivityComponent.getViewModelKeys()), built with this SavedStateHandle; the component's
        // lifecycle is cleared with the view model.
        RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        if (creator == null) {
            // The fallback looks up the Class object, not its name. If the view-model map has no
            // entry either, creator stays null and the check below throws.
            creator = (RetrofitBuilderProvider) ((SubcomponentImpl.ViewModelScope) ((SubcomponentImpl) holder.second).viewModelComponentBuilder()
                    .savedStateHandle(createSavedStateHandle).viewModelLifecycle(lifecycle).build()).getHiltViewModelMap().get(modelClass);
        }

        // Null unless the caller put a creation callback into the extras under the shared key.
        Function1<Object, ViewModel> viewModelCreator = extras.get(HiltViewModelProviderFactory.VIEW_MODEL_KEY);

        Objects.requireNonNull((EpisodesComponent) EntryPoints.get(apply, HiltEntryPoint.class));
        // No assisted view model factories are bound
        Object assistedFactoryS = ImmutableMap.of().get(modelClass);

        ViewModel viewModel = null;

        // assistedFactoryS is always null here, so this branch decides the outcome. A supplied
        // callback is an error, and so is a missing provider; otherwise the provider builds the
        // instance. Example: a class found in the named map, with no callback in the extras,
        // reaches creator.get().
        if (assistedFactoryS == null) {
            if (viewModelCreator != null) {
                throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in " + "@HiltViewModel.");
            } else if (creator == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of " + "@HiltViewModelMap but none was found.");
            }
            // If the provider returned null, addCloseable below fails with NullPointerException.
            viewModel = (ViewModel) creator.get();
        } else if (creator != null) {
            throw new AssertionError("Found the @HiltViewModel-annotated class "
                    + modelClass.getName()
                    + " in both the multi-bindings of @HiltViewModelMap and "
                    + "@HiltViewModelAssistedMap.");
        } else if (viewModelCreator == null) {
            throw new IllegalStateException("Found @HiltViewModel-annotated class "
                    + modelClass.getName()
                    + " using @AssistedInject but no creation callback was provided in CreationExtras.");
        } else {
            viewModel = viewModelCreator.invoke(assistedFactoryS);
        }


        // Both hooks run when the ViewModel is cleared. closeAll closes the set's entries, and
        // dispatchOnCleared ends the retained lifecycle that was handed to the view-model
        // component.
        viewModel.addCloseable((Closeable) closeables::closeAll);
        viewModel.addCloseable((Closeable) lifecycle::dispatchOnCleared);
        // The cast is unchecked, so a provider that returns another type fails with
        // ClassCastException at the caller, not here.
        return (T) viewModel;
    }


}
