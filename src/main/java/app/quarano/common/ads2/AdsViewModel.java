package app.quarano.common.ads2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import n.z.c.m_2;

public final class AdsViewModel extends ViewModel {
    public final NativeAdsRepository adsLoader;

    public AdsViewModel(Context context, String unitId) {
        super();
        m_2.e(context, "context");
        m_2.e(unitId, "unitId");
        // The repository gets the application context, so the context passed in is never handed to
        // it.
        Context applicationContext = context.getApplicationContext();
        m_2.d(applicationContext, "context.applicationContext");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.adsLoader = new NativeAdsRepository(applicationContext, scope, unitId, 3);
    }
}
