package app.hilt2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.comics.deserialization.ComicsHolder;
import app.di.AppComponent;
import app.di.ServiceProviders;
import app.di.SubcomponentImpl;
import dagger.hilt.EntryPoints;

import com.google.common.collect.ImmutableMap;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import inject.RetrofitBuilderProvider;

/**
 * Creates the view models that appear in the multibinding keys, using the providers exposed by the
 * entry point.
 */
public final class HiltViewModelMapFactory implements ViewModelProvider.Factory {

    public final ComicsHolder holder;

    public HiltViewModelMapFactory(ComicsHolder holder) {
        this.holder = holder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Collects closeables for one view model. They are closed through the closeable registered
        // on that view model at the end of this method.
        ViewModelCloseables closeables = new ViewModelCloseables();
        // Throws unless the extras carry the saved-state registry owner and the view model store
        // owner, so this fails before any provider is touched.
        SavedStateHandle createSavedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);

        Objects.requireNonNull(createSavedStateHandle);
        // The holder's first and second must be the app component and the subcomponent, or these
        // casts fail.
        ServiceProviders apply = new ServiceProviders((AppComponent) holder.getFirst(), (SubcomponentImpl) holder.getSecond());

        ServiceProviders entryPoint = (ServiceProviders) EntryPoints.get(apply, HiltEntryPoint.class);
        Objects.requireNonNull(entryPoint);
        // View model providers keyed by view model class name
        Map viewModels = ImmutableMap.builderWithExpectedSize(131).put("h9.i", entryPoint.provider_h9_i)
                .put("hc.U", entryPoint.provider_hc_U).put("mc.u", entryPoint.provider_mc_u)
                .put("k3.r", entryPoint.provider_k3_r).put("h3.y", entryPoint.provider_h3_y)
                .put("g3.d", entryPoint.provider_g3_d).put("n3.h0", entryPoint.provider_n3_h0)
                .put("r3.y", entryPoint.provider_r3_y).put("s3.v", entryPoint.provider_s3_v)
                .put("s3.x", entryPoint.provider_s3_x).put("r3.A", entryPoint.provider_r3_A)
                .put("x3.O", entryPoint.provider_x3_O).put("x3.A0", entryPoint.provider_x3_A0)
                .put("x3.D0", entryPoint.provider_x3_D0).put("w3.Q", entryPoint.provider_w3_Q)
                .put("w3.J0", entryPoint.provider_w3_J0).put("w3.M0", entryPoint.provider_w3_M0)
                .put("N4.c", entryPoint.provider_N4_c).put("c4.j", entryPoint.provider_c4_j)
                .put("c4.b0", entryPoint.provider_c4_b0).put("L3.s", entryPoint.provider_L3_s)
                .put("z3.j", entryPoint.provider_z3_j).put("y3.W", entryPoint.provider_y3_W)
                .put("C3.m", entryPoint.provider_C3_m).put("G3.o", entryPoint.provider_G3_o)
                .put("E3.G", entryPoint.provider_E3_G).put("D3.d", entryPoint.provider_D3_d)
                .put("J3.d", entryPoint.provider_J3_d).put("L3.i0", entryPoint.provider_L3_i0)
                .put("L3.x0", entryPoint.provider_L3_x0).put("M3.k", entryPoint.provider_M3_k)
                .put("L3.y0", entryPoint.provider_L3_y0).put("O3.I", entryPoint.provider_O3_I)
                .put("Z4.f", entryPoint.provider_Z4_f).put("h4.o", entryPoint.provider_h4_o)
                .put("U3.i", entryPoint.provider_U3_i).put("U3.H", entryPoint.provider_U3_H)
                .put("U3.K", entryPoint.provider_U3_K).put("V3.o", entryPoint.provider_V3_o)
                .put("V3.r", entryPoint.provider_V3_r).put("V3.y", entryPoint.provider_V3_y)
                .put("V3.D", entryPoint.provider_V3_D).put("W3.i", entryPoint.provider_W3_i)
                .put("W3.G", entryPoint.provider_W3_G).put("W3.J", entryPoint.provider_W3_J)
                .put("Y3.b", entryPoint.provider_Y3_b).put("Y3.c", entryPoint.provider_Y3_c)
                .put("a4.a", entryPoint.provider_a4_a).put("a4.b", entryPoint.provider_a4_b)
                .put("a4.c", entryPoint.provider_a4_c).put("a4.d", entryPoint.provider_a4_d)
                .put("a4.e", entryPoint.provider_a4_e).put("i3.i", entryPoint.provider_i3_i)
                .put("b4.l", entryPoint.provider_b4_l).put("g4.f", entryPoint.provider_g4_f)
                .put("g4.n", entryPoint.provider_g4_n).put("g4.K", entryPoint.provider_g4_K)
                .put("g4.P", entryPoint.provider_g4_P).put("g4.r0", entryPoint.provider_g4_r0)
                .put("S4.x", entryPoint.provider_S4_x).put("j4.l", entryPoint.provider_j4_l)
                .put("k4.l", entryPoint.provider_k4_l).put("o3.q", entryPoint.provider_o3_q)
                .put("q3.x", entryPoint.provider_q3_x).put("o4.i", entryPoint.provider_o4_i)
                .put("o4.j", entryPoint.provider_o4_j).put("o4.r", entryPoint.provider_o4_r)
                .put("j3.i", entryPoint.provider_j3_i).put("q4.q", entryPoint.provider_q4_q)
                .put("q4.t", entryPoint.provider_q4_t).put("p4.N", entryPoint.provider_p4_N)
                .put("p4.U", entryPoint.provider_p4_U).put("r4.g", entryPoint.provider_r4_g)
                .put("u3.e", entryPoint.provider_u3_e).put("v3.d", entryPoint.provider_v3_d)
                .put("t3.i", entryPoint.provider_t3_i).put("n4.e", entryPoint.provider_n4_e)
                .put("n4.k", entryPoint.provider_n4_k).put("n4.s", entryPoint.provider_n4_s)
                .put("d4.g", entryPoint.provider_d4_g).put("d4.w", entryPoint.provider_d4_w)
                .put("e4.g", entryPoint.provider_e4_g).put("e4.D", entryPoint.provider_e4_D)
                .put("s4.d", entryPoint.provider_s4_d).put("t4.f", entryPoint.provider_t4_f)
                .put("G4.a", entryPoint.provider_G4_a).put("I4.a", entryPoint.provider_I4_a)
                .put("J4.m", entryPoint.provider_J4_m).put("H4.e", entryPoint.provider_H4_e)
                .put("K4.e", entryPoint.provider_K4_e).put("L4.I", entryPoint.provider_L4_I)
                .put("M4.y", entryPoint.provider_M4_y).put("O4.a", entryPoint.provider_O4_a)
                .put("O4.b", entryPoint.provider_O4_b).put("P4.a", entryPoint.provider_P4_a)
                .put("P4.c", entryPoint.provider_P4_c).put("Q4.s", entryPoint.provider_Q4_s)
                .put("T4.a", entryPoint.provider_T4_a).put("U4.T", entryPoint.provider_U4_T)
                .put("V4.d", entryPoint.provider_V4_d).put("f4.g", entryPoint.provider_f4_g)
                .put("f4.z", entryPoint.provider_f4_z).put("Y4.i", entryPoint.provider_Y4_i)
                .put("Y4.A", entryPoint.provider_Y4_A).put("l3.c", entryPoint.provider_l3_c)
                .put("i4.e", entryPoint.provider_i4_e).put("m3.c", entryPoint.provider_m3_c)
                .put("F4.h", entryPoint.provider_F4_h).put("rc.X", entryPoint.provider_rc_X)
                .put("o7.X", entryPoint.provider_o7_X).put("V7.H", entryPoint.provider_V7_H)
                .put("X3.T", entryPoint.provider_X3_T).put("uc.c0", entryPoint.provider_uc_c0)
                .put("l4.j", entryPoint.provider_l4_j).put("zc.I", entryPoint.provider_zc_I)
                .put("kc.N", entryPoint.provider_kc_N).put("v4.f", entryPoint.provider_v4_f)
                .put("u4.d", entryPoint.provider_u4_d).put("x4.c", entryPoint.provider_x4_c)
                .put("w4.i", entryPoint.provider_w4_i).put("z4.f", entryPoint.provider_z4_f)
                .put("A4.f", entryPoint.provider_A4_f).put("B4.b", entryPoint.provider_B4_b)
                .put("C4.b", entryPoint.provider_C4_b).put("D4.b", entryPoint.provider_D4_b)
                .put("y4.b", entryPoint.provider_y4_b).put("R4.f", entryPoint.provider_R4_f)
                .put("W4.r", entryPoint.provider_W4_r).put("Ac.q", entryPoint.provider_Ac_q)
                .put("E4.q", entryPoint.provider_E4_q).put("E4.o0", entryPoint.provider_E4_o0).build();

        // getName returns the binary name, for example Outer$Inner for a nested class, and it must
        // match a map key exactly.
        String canonicalName = modelClass != null ? modelClass.getName() : null;
        if (canonicalName == null) {
            throw new IllegalArgumentException("Key must be a class");
        }

        // Null when the class has no provider entry; the branches below reject that case.
        RetrofitBuilderProvider creator = (RetrofitBuilderProvider) viewModels.get(modelClass.getName());

        // Callback that callers place in extras for assisted creation. It is absent for ordinary
        // view models.
        Function1<Object, ViewModel> viewModelCreator = extras.get(HiltViewModelProviderFactory.VIEW_MODEL_KEY);

        Objects.requireNonNull((ServiceProviders) EntryPoints.get(apply, HiltEntryPoint.class));
        // No assisted view model factories are bound
        Object assistedFactoryS = ImmutableMap.of().get(modelClass);

        ViewModel viewModel = null;

        // Four outcomes: use the plain provider, reject a callback sent without an assisted
        // factory, reject a class bound both ways, or reject an assisted class sent without a
        // callback.
        if (assistedFactoryS == null) {
            if (viewModelCreator != null) {
                throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in " + "@HiltViewModel.");
            } else if (creator == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of " + "@HiltViewModelMap but none was found.");
            }
            // Every successful non-assisted creation takes the object returned by the provider.
            viewModel = (ViewModel) ((RetrofitBuilderProvider) creator).get();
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
            // Reached only when an assisted factory exists and a callback was supplied; the
            // callback receives that factory.
            viewModel = (ViewModel) viewModelCreator.invoke(assistedFactoryS);
        }


        // Ties closeAll to the view model, so it runs when the view model is cleared.
        viewModel.addCloseable((Closeable) closeables::closeAll);
        return (T) viewModel;
    }


}
