package j.i.b;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import kotlin.Pair;

/** Shrunk name of a merged static facade over AndroidX Kotlin helpers: each member hands on. */
public final class d_2 {
    /** FragmentNavigatorExtrasKt.FragmentNavigatorExtras */
    @SafeVarargs
    public static FragmentNavigator.Extras a(Pair<? extends android.view.View, String>... sharedElements) {
        return FragmentNavigatorExtrasKt.FragmentNavigatorExtras(sharedElements);
    }

    /** ViewGroupKt.get: the child at an index */
    public static android.view.View u(android.view.ViewGroup group, int index) {
        return androidx.core.view.ViewGroupKt.get(group, index);
    }
}
