/*
 * Builds the Room database for QuaraNoDatabase from the Android context that the resolving Koin
 * scope holds. It applies destructive-migration fallback and returns the built instance.
 */
package app.quarano.di;

import app.quarano.AndroidContextKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.telsavo.quarano.library.data.QuaraNoDatabase;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin single-definition factory for QuaraNoDatabase. The first argument is the resolving
 * Scope and the second the definition parameters, which are null-checked but not otherwise used.
 */
public final class QuaraNoDatabaseProvider extends Lambda implements Function2 {
    /**
     * The provider is stateless, so this single shared instance is handed to the definition.
     */
    public static final QuaraNoDatabaseProvider INSTANCE = new QuaraNoDatabaseProvider();

    public QuaraNoDatabaseProvider() {
        // Declares an arity of two for the Kotlin Lambda base, matching Function2.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope koinScopeContext = (Scope) receiver;
        DefinitionParameters koinParametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(koinScopeContext, "$this$single");
        Intrinsics.checkNotNullParameter(koinParametersHolder, "it");
        // The context comes from the scope. The string names the on-disk database file, so
        // changing it opens a different, empty database.
        RoomDatabase.Builder<QuaraNoDatabase> builder = Room.databaseBuilder(AndroidContextKt.androidContext(koinScopeContext), QuaraNoDatabase.class, "app_weather_db");
        // When the schema version changes and no matching migration exists, Room drops and
        // recreates the tables instead of failing, so stored rows are lost.
        builder.fallbackToDestructiveMigration();
        // The cast only narrows the builder's declared result type.
        return (QuaraNoDatabase) builder.build();
    }
}
