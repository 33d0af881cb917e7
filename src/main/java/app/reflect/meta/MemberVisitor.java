/*
 * Callbacks for a member's annotations, enum entries, values and fields; visitField returns
 * another MemberVisitor and visitMethod a ContainerVisitor.
 */
package app.reflect.meta;

public interface MemberVisitor {
    void visitAnnotation(og.g name, tg.f annotation);

    void visitEnd();

    void visitEnumEntry(og.g name, og.b classId, og.g name2);

    MemberVisitor visitField(og.b classId, og.g name);

    ContainerVisitor visitMethod(og.g name);

    void visitValue(og.g name, Object obj);
}
