package app.quarano;

import android.app.Application;

import androidx.work.Configuration;

import app.quarano.di.AppModule;
import app.quarano.di.ImageModule;
import app.quarano.di.WeatherModules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.context.GlobalContext;

import timber.log.Timber;

/**
 * Application instance.
 */
public final class QuaraNoApplication extends Application implements Configuration.Provider {

	@Override public void onCreate() {
		super.onCreate();
		// uses a no-op logging implementation
		NoOpTree tree = new NoOpTree();
		Timber.plant(tree);
		// starts Koin with the Android context and the app-level
		// dependencies, see: `AppModule` + `WeatherModules` + `ImageModule`
		GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koinApp -> {
			KoinExtKt.androidContext(koinApp, this);
			koinApp.modules(AppModule.appModule, WeatherModules.weatherModule, ImageModule.imageModule);
			return Unit.INSTANCE;
		});
		// enables crashlytics data collection
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
	}

	/**
	 * WorkManager starts on first use with the default configuration.
	 */
	@Override public Configuration getWorkManagerConfiguration() {
		return new Configuration.Builder().build();
	}

	/**
	 * Tree that drops every log call.
	 */
	public static final class NoOpTree extends Timber.Tree {
		/**
		 * Nothing is written at any priority; tag and cause are ignored and the message only goes
		 * to Intrinsics.checkNotNullParameter.
		 */
		@Override
		protected void log(int priority, String tag,
										String message, Throwable cause) {
			Intrinsics.checkNotNullParameter(message, "message");
		}
	}
}
