package app.quarano.di;

import app.quarano.feature.forecast.FileDownloader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n.z.c.m_2;
import n.z.c.z;

public final class RepositoryDefinition extends Lambda implements Function2 {

  public static final RepositoryDefinition instance = new RepositoryDefinition();

  public RepositoryDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    r.a.c.n.a scope = (r.a.c.n.a) o;
    r.a.c.k.a it = (r.a.c.k.a) o2;
    m_2.e(scope, "$this$single");
    m_2.e(it, "it");
    // The only dependency comes from the scope and is cast to b.a.a.e. A different type there
    // fails with ClassCastException.
    return new FileDownloader((b.a.a.e) scope.a(z.a(b.a.a.e.class), null, null));
  }
}
