package b.a.e;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * Shrunk name of a merged static facade (Kotlin stdlib, coroutines, serialization): each member
 * hands on to the library function it stands for.
 */
public final class m_2 {
    /** ComparisonsKt.compareValues */
    public static <T extends Comparable<?>> int a0(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** LazyKt.lazy(mode, initializer) */
    public static <T> kotlin.Lazy<T> l1(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new kotlin.Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** ArraysKt.getOrNull */
    public static <T> T R0(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }

    /** ResultKt.throwOnFailure */
    public static void f2(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** FlowKt.launchIn */
    public static <T> Job G1(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** CoroutineScopeKt.isActive */
    public static boolean b1(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** JsonKt.Json(from, builder) with the default from. */
    public static Json l(Json from, Function1<? super JsonBuilder, kotlin.Unit> builder, int mask) {
        return JsonKt.Json((mask & 1) != 0 ? Json.Default : from, builder);
    }

    /** FlowKt.distinctUntilChanged */
    public static <T> Flow<T> q0(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** ChannelsKt.trySendBlocking */
    public static <E> Object o2(SendChannel<? super E> channel, E element) {
        try {
            return ChannelsKt.trySendBlocking(channel, element);
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.toString());
        }
    }

    /** ArraysKt.first */
    public static <T> T B0(T[] array) {
        return ArraysKt.first(array);
    }

    /** ResultKt.createFailure */
    public static Object k0(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** LazyKt.lazy(initializer) */
    public static <T> Lazy<T> m1(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** CollectionsKt.listOf(element) */
    public static <T> java.util.List<T> n1(T element) {
        return CollectionsKt.listOf(element);
    }

    /** BuildersKt.launch(scope, context, start, block) with the defaults where null. */
    public static Job j1(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
                         kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block,
                         int mask, Object marker) {
        return BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** NavController.navigate(directions, extras) of the fragment's NavController. */
    public static void s1(androidx.fragment.app.Fragment fragment, androidx.navigation.NavDirections directions,
                          androidx.navigation.Navigator.Extras extras) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions, extras);
    }

    /** NavController.navigate(resId, args, navOptions, extras) of the fragment's NavController. */
    public static void t1(androidx.fragment.app.Fragment fragment, int resId, android.os.Bundle args,
                          androidx.navigation.NavOptions navOptions, androidx.navigation.Navigator.Extras extras, int mask) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(resId, args, navOptions, extras);
    }

    /** The app's Fragment.viewBinding(bind) delegate. */
    public static <T extends androidx.viewbinding.ViewBinding> net.telsavo.extension.FragmentViewBindingDelegate<T> t2(
            androidx.fragment.app.Fragment fragment, Function1<? super android.view.View, ? extends T> bind) {
        return new net.telsavo.extension.FragmentViewBindingDelegate<>(fragment, bind);
    }

    /** SetsKt.setOf */
    public static <T> java.util.Set<T> P1(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** CollectionsKt.collectionSizeOrDefault */
    public static <T> int X(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** ProgressionUtilKt.getProgressionLastElement */
    public static int S0(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
