/*
 * Resolves a ClassId to a loaded class and its Kotlin metadata, and returns null when the class
 * cannot be loaded or no metadata is read.
 */
package app.annotations

import app.lorvarix.common.CommonUtils
import app.util4.AppUtils
import app.video.Analytics
import naming.ClassId
import versioning.JvmMetadataVersion

internal class ClassFinder(
    private val loader: ClassLoader
) {

    fun findKotlinClass(
        classId: ClassId,
        jvmMetadataVersion: JvmMetadataVersion
    ): Analytics? {
        // JVM binary names join nested classes with '$', so Outer.Inner becomes Outer$Inner.
        val className = classId.relativeClassName.asString()
            .replace('.', '$')
        val packageFqName = classId.packageFqName
        val fullName = if (!packageFqName.isRoot) {
            "$packageFqName.$className"
        } else {
            className
        }
        val clazz = CommonUtils.loadClassOrNull(loader, fullName)
        return clazz?.let(AppUtils::readKotlinMetadata)?.let {
            Analytics(it, 1)
        }
    }
}
