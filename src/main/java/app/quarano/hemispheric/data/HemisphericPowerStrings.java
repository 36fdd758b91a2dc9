/*
 * Keeps Resources weakly and exposes three lazily loaded strings, northern, southern and a
 * gigawatts label. Each is read on first access through HemisphericStringLoader with
 * unsynchronized laziness; once the reference is cleared, values not yet read come back null.
 */
package app.quarano.hemispheric.data;

import android.content.res.Resources;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class HemisphericPowerStrings {

    public final WeakReference<Resources> resourcesRef;

    public final kotlin.Lazy northern;

    public final kotlin.Lazy southern;

    public final kotlin.Lazy gigawatts;

    public HemisphericPowerStrings(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        resourcesRef = new WeakReference<>(resources);

        kotlin.LazyThreadSafetyMode none = kotlin.LazyThreadSafetyMode.NONE;
        northern = kotlin.LazyKt.lazy(none, new HemisphericStringLoader(1, this));
        southern = kotlin.LazyKt.lazy(none, new HemisphericStringLoader(2, this));
        gigawatts = kotlin.LazyKt.lazy(none, new HemisphericStringLoader(0, this));


    }
}
