/*
 * Singleton FunctionKindBase named "Function", created once at class load with package value
 * Nf.r_2.l.
 */
package app.functiontype;

public final class FunctionKindFunction extends FunctionKindBase {

    public static final FunctionKindFunction instance;

    public FunctionKindFunction(String className, og.c_2 packageName) {
        super(className, packageName);
    }

    static {
        String className = "Function";
        instance = new FunctionKindFunction(className, Nf.r_2.l);
    }
}
