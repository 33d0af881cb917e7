/*
 * Builds a request around an account map: create runs the lambda on a Builder, email stores a
 * value, and build wraps that same map.
 */
package com.lorvarix.api.legacy.model

class EmailValidateRequest private constructor(val account: HashMap<String, String>) {

    private constructor(builder: Builder) : this(builder.account)

    class Builder private constructor() {
        var account = HashMap<String, String>()
        // The lambda runs during construction, before build is called.
        constructor(init: Builder.() -> Unit) : this() {
            init()
        }

        // Stored under the "username" key of the account map
        fun email(init: Builder.() -> String): Builder {
            account.put("username", init.invoke(this))
            return this
        }

        fun build() = EmailValidateRequest(this)
    }

    fun isValid(): Boolean {
        when {
            // Throws instead of returning false; a Builder never given email fails here too.
            account["username"].isNullOrEmpty() -> throw IllegalArgumentException("email is null or empty")
        }
        return true
    }

    companion object {
        fun create(init: Builder.() -> Unit): EmailValidateRequest {
            return Builder(init).build()
        }
    }
}
