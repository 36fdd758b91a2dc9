/*
 * A Koin definition lambda that supplies the SharedPreferences file named MainSettings from the
 * Android application. It opens the file in private mode, so only this app can read or write it.
 */
package app.quarano.di;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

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
    Intrinsics.checkNotNullParameter(scope, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    SharedPreferences sharedPreferences = AndroidContextKt.androidApplication(scope)
        .getSharedPreferences("MainSettings", Context.MODE_PRIVATE);
    // Throws if getSharedPreferences returns null, so anything resolving this definition gets a
    // non-null object. Other definitions here fetch SharedPreferences without a qualifier.
    Intrinsics.checkNotNullExpressionValue(sharedPreferences,
        "androidApplication().getSharedPreferences(\"MainSettings\", Context.MODE_PRIVATE)");
    return sharedPreferences;
  }
}
