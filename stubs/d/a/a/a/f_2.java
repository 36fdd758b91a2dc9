package d.a.a.a;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.scope.Scope;

/**
 * Shrunk name of a merged static facade of Koin functions: each member hands on to the one it
 * stands for.
 */
public final class f_2 {
    /** org.koin.dsl.ModuleKt.module(createdAtStart, override, declaration); mask 3 keeps both defaults. */
    public static Module t(boolean createdAtStart, boolean override, Function1<? super Module, Unit> declaration, int mask) {
        return org.koin.dsl.ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, declaration);
    }

    /** org.koin.core.module.ModuleKt.addDefinition */
    public static void b(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        ModuleKt.addDefinition(definitions, definition);
    }

    /** org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel */
    public static void w(BeanDefinition<?> definition) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition);
    }

    /** org.koin.android.ext.koin.ModuleExtKt.androidContext(Scope) */
    public static android.content.Context d(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /** ViewModelStoreOwner's getViewModel(qualifier, clazz, parameters) through Koin. */
    public static <T extends androidx.lifecycle.ViewModel> T o(androidx.fragment.app.Fragment owner, org.koin.core.qualifier.Qualifier qualifier,
                                                            kotlin.reflect.KClass<T> clazz, Function0<org.koin.core.parameter.DefinitionParameters> parameters) {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, clazz, parameters);
    }
}
