/*
 * Holds one shared constant built from the fully qualified name java.lang.Class.
 */
package typemapping;

public abstract class ClassNames {

  public static final og.c_2 JAVA_LANG_CLASS_FQ_NAME = new og.c_2("java.lang.Class");
}
