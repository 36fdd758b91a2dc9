/*
 * Creates the native ad repository for one ad unit, bound to the view model's coroutine scope so
 * its work is cancelled when the view model is cleared.
 */
package app.quarano.common.ads2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class AdsViewModel extends ViewModel {
    public final NativeAdsRepository adsLoader;

    public AdsViewModel(Context context, String unitId) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        // Only the application context reaches the repository, never the activity or fragment
        // context the caller passed.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.adsLoader = new NativeAdsRepository(applicationContext, scope, unitId, 3);
    }
}
