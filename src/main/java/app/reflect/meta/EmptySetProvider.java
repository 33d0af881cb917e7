package app.reflect.meta;

import app.reflect.meta.f;

import java.util.Set;

import app.collections3.B_2;

public final class EmptySetProvider implements kotlin.jvm.functions.Function0 {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    @Override
    public final Object invoke() {
        // Touches f so that its static state is initialized.
        Set initialized = f.b_3;
        // The value read from f is discarded; every call returns B_2.a.
        return B_2.a;
    }
}
