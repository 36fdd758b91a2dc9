package app.quarano.di;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n.z.c.m_2;

import app.quarano.AndroidContextKt;

public final class MainSettingsDefinition extends Lambda implements Function2 {

  public static final MainSettingsDefinition instance = new MainSettingsDefinition();

  public MainSettingsDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o2) {
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
    org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
    m_2.e(scope, "$this$single");
    m_2.e(it, "it");
    // MODE_PRIVATE keeps the "MainSettings" file readable only by this app. Android returns the
    // same instance for the same name within a process.
    SharedPreferences sharedPreferences = AndroidContextKt.androidApplication(scope)
        .getSharedPreferences("MainSettings", Context.MODE_PRIVATE);
    m_2.d(sharedPreferences,
        "androidApplication().getSharedPreferences(\"MainSettings\", Context.MODE_PRIVATE)");
    return sharedPreferences;
  }
}
