// Stand-in for Firebase's Kotlin entry point (not served here): called members only.
package com.google.firebase

object Firebase
