package app.quarano.di;

import app.quarano.common.ads2.AdsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n.z.c.m_2;

import shared.spaceweather.core.common.AndroidContextKt;

public final class BannerAdDefinition extends Lambda implements Function2 {

  public static final BannerAdDefinition instance = new BannerAdDefinition();

  public BannerAdDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    r.a.c.n.a viewModel = (r.a.c.n.a) o;
    r.a.c.k.a it = (r.a.c.k.a) o2;
    m_2.e(viewModel, "$this$viewModel");
    m_2.e(it, "it");
    // The ad string is fixed here. Each call builds a new AdsViewModel with it and the Android
    // context.
    return new AdsViewModel(AndroidContextKt.androidContext(viewModel),
        "ca-app-pub-0000000000000000/0000000000");
  }
}
