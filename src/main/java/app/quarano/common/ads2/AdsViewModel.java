package app.quarano.common.ads2;

import android.content.Context;

import j.o.g0;

import n.z.c.m_2;

import o.a.i0;

public final class AdsViewModel extends g0 {
    public final NativeAdsRepository adsLoader;

    public AdsViewModel(Context context, String unitId) {
        super();
        m_2.e(context, "context");
        m_2.e(unitId, "unitId");
        // The repository gets the application context, so the context passed in is never handed to
        // it.
        Context applicationContext = context.getApplicationContext();
        m_2.d(applicationContext, "context.applicationContext");
        i0 scope = j.i.b.d_2.A(this);
        this.adsLoader = new NativeAdsRepository(applicationContext, scope, unitId, 3);
    }
}
