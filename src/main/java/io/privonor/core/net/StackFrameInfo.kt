/*
 * Copies one stack frame's method, class, file and line into read-only fields. It also marks
 * whether the class belongs to a system module, and turns the whole frame into a JSON object.
 */
package io.privonor.core.net

import org.json.JSONException
import org.json.JSONObject

/**
 * This class contains some information about a single stack frame.
 */
internal class StackFrameInfo(
    stackTraceElement: StackTraceElement
) : JsonSerializable {
    val functionName: String = stackTraceElement.methodName
    val moduleName: String = stackTraceElement.className
    val fileName: String? = stackTraceElement.fileName
    val absPath: String? = stackTraceElement.fileName
    val lineNumber = stackTraceElement.lineNumber
    /**
     * The frame counts as in-app when JsonUtils does not classify its class name as a system
     * module.
     */
    val inApp = !JsonUtils.isSystemModule(moduleName)

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        // With org.json, a null file name removes the key instead of storing null, and the line
        // number may be negative when the frame has no line information.
        return JSONObject().put("function", functionName)
            .put("module", moduleName)
            .put("filename", fileName)
            .put("abs_path", absPath)
            .put("lineno", lineNumber)
            .put("in_app", inApp)
    }
}
