package app.quarano.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n.z.c.m_2;

public final class ServiceDefinition extends Lambda implements Function2 {

  public static final ServiceDefinition instance = new ServiceDefinition();

  public ServiceDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    r.a.c.n.a scope = (r.a.c.n.a) o;
    r.a.c.k.a it = (r.a.c.k.a) o2;
    m_2.e(scope, "$this$single");
    m_2.e(it, "it");
    // Takes nothing from the scope or the parameters, and returns the call's result unchanged.
    return k.c.b.c.a.c(b.a.a.n.p.a.a, b.a.a.j_2.p);
  }
}
