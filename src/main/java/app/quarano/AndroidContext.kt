package app.quarano

import android.app.Application
import android.content.Context
import java.util.HashSet
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The Koin helpers that the app's Java definitions call.
 */
fun androidContext(scope: Scope): Context = scope.androidContext()

fun androidApplication(scope: Scope): Application = scope.androidApplication()

/** Adds a definition to a module's definitions. */
fun declare(definitions: HashSet<BeanDefinition<*>>, definition: BeanDefinition<*>) = definitions.addDefinition(definition)

/** Marks a factory definition as a view model's. */
fun registerFactory(definition: BeanDefinition<*>) = definition.setIsViewModel()

fun qualifier(name: String) = StringQualifier(name)

/** The started Koin. */
fun getKoin(): Koin = GlobalContext.get()
