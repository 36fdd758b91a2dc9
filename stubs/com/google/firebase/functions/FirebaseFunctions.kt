// Stand-in for Firebase Functions (not served here): called members only. There is no server
// here, so every callable fails.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseFunctions internal constructor() {
    fun getHttpsCallable(name: String) = HttpsCallableReference(name)
}

val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions()

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> =
        Tasks.forException(FirebaseFunctionsException("No functions server for $name", null))
}

class HttpsCallableResult(val data: Any?)

class FirebaseFunctionsException(message: String, val details: Any?) : Exception(message)
