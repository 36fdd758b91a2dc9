package app.quarano

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * The Koin helpers that the app's Java definitions call.
 */
fun androidContext(scope: Scope): Context = scope.androidContext()
