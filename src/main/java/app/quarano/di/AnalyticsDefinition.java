package app.quarano.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import k.c.b.b.h.g.n1;
import k.c.b.b.h.g.r2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n.z.c.m_2;

import shared.spaceweather.core.common.AndroidContextKt;

/**
 * The arity of 2 matches Function2's two arguments. The static instance lets this stateless
 * factory be reused.
 */
public final class AnalyticsDefinition extends Lambda implements Function2 {

  public static final AnalyticsDefinition instance = new AnalyticsDefinition();

  public AnalyticsDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    r.a.c.n.a scope = (r.a.c.n.a) o;
    r.a.c.k.a it = (r.a.c.k.a) o2;
    m_2.e(scope, "$this$single");
    m_2.e(it, "it");
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics
        .getInstance(AndroidContextKt.androidContext(scope));
    r2 measurementClient = firebaseAnalytics.b;
    Boolean enabled = Boolean.TRUE;
    // Throws NullPointerException if the client field is null, before the task is created.
    Objects.requireNonNull(measurementClient);
    n1 task = new n1(measurementClient, enabled);
    // Boolean.TRUE goes to the task handed to execute. The instance is returned right after
    // handing it off.
    measurementClient.d.execute(task);
    return firebaseAnalytics;
  }
}
