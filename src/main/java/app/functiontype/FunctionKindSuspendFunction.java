/*
 * Singleton FunctionKindBase named "SuspendFunction", created once at class load with package
 * value Nf.r_2.f.
 */
package app.functiontype;

public final class FunctionKindSuspendFunction extends FunctionKindBase {

    public static final FunctionKindSuspendFunction instance;

    public FunctionKindSuspendFunction(String className, og.c_2 packageName) {
        super(className, packageName);
    }

    static {
        String className = "SuspendFunction";
        instance = new FunctionKindSuspendFunction(className, Nf.r_2.f);
    }
}
