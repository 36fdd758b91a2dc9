package app.quarano;

import android.app.Application;
import android.content.SharedPreferences;

import app.quarano.di.AppModule;
import app.quarano.di.ImageModule;
import app.quarano.di.WeatherModules;

import d.a.a.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k.c.e.g;
import k.c.e.o.i_2;
import k.c.e.o.j.g.e0;
import k.c.e.o.j.g.y;

import n.z.c.m_2;

import r.a.c.b_2;
import r.a.c.g.e;
import r.a.c.i.c;

/**
 * Application instance.
 */
public final class QuaraNoApplication extends Application {

	@Override public void onCreate() {
		super.onCreate();
		// uses a no-op logging implementation
		NoOpTree tree = new NoOpTree();
		s.a.a.b_2[] emptyForest = s.a.a.a_4;
		// A newly created NoOpTree can never be the same instance as s.a.a.d, so this check cannot
		// throw here.
		if (tree == s.a.a.d) {
			throw new IllegalArgumentException("Cannot plant Timber into itself.");
		}
		List forest = s.a.a.b;
		synchronized (forest) {
			forest.add(tree);
			// The array copy is rebuilt under the same lock as the add, so it always holds the
			// same trees as the list.
			s.a.a.c = (s.a.a.b_2[]) forest.toArray(new s.a.a.b_2[forest.size()]);
		}
		// starts Koin with the Android context and the app-level
		// dependencies, see: `AppModule` + `WeatherModules` + `ImageModule`
		synchronized (r.a.c.e.a.b) {
			b_2 koinApp = b_2.b();
			// Starting twice throws; the check and the assignment below run under one lock, so two
			// concurrent calls cannot both start.
			if (r.a.c.e.a.a != null) {
				throw new e("A Koin Application has already been started");
			}
			r.a.c.e.a.a = koinApp.a;
			m_2.e(koinApp, "$this$startKoin");
			m_2.e(koinApp, "$this$androidContext");
			m_2.e(this, "androidContext");
			c logger = koinApp.a.b;
			r.a.c.i.b_2 infoLevel = r.a.c.i.b_2.INFO;
			if (logger.d(infoLevel)) {
				koinApp.a.b.c("[init] declare Android Context");
			}
			r.a.c.a.c(koinApp.a, b.a.e.m_2.n1(f_2.t(false, false, new r.a.a.b.a.b_2(this), 3)), false, 2);
			r.a.c.j.a[] modules = {AppModule.module, WeatherModules.module, ImageModule.module};
			m_2.e(modules, "modules");
			List moduleList = b.a.e.m_2.k2(modules);
			m_2.e(moduleList, "modules");
			// Modules are loaded in both branches; only at INFO level is the definition count
			// summed, e.g. scopes with 3 and 5 definitions log "loaded 8 definitions".
			if (koinApp.a.b.d(infoLevel)) {
				// loads the modules while timing it, then logs the definition count
				double duration = f_2.r(new r.a.c.c(koinApp, moduleList));
				Iterable scopeDefinitions = koinApp.a.a.a_4.values();
				m_2.d(scopeDefinitions, "_scopeDefinitions.values");
				ArrayList definitionCounts = new ArrayList<>(b.a.e.m_2.X(scopeDefinitions, 10));
				for (r.a.c.n.c scopeDefinition : (Iterable<r.a.c.n.c>) scopeDefinitions) {
					definitionCounts.add(Integer.valueOf(scopeDefinition.c.size()));
				}
				m_2.e(definitionCounts, "$this$sum");
				int count = 0;
				for (Number number : (ArrayList<Number>) definitionCounts) {
					count += number.intValue();
				}
				koinApp.a.b.c("loaded " + count + " definitions - " + duration + " ms");
			} else {
				r.a.c.a.c(koinApp.a, moduleList, false, 2);
			}
			koinApp.a();
		}
		// enables crashlytics data collection
		g firebaseApp = g.b();
		firebaseApp.a();
		i_2 crashlytics = firebaseApp.g_3.a(i_2.class);
		Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
		y core = crashlytics.a;
		Boolean enabled = Boolean.TRUE;
		e0 arbiter = core.b;
		// enabled is always TRUE here, so each null branch below is never taken: the flag is
		// stored as true and resolved is TRUE.
		synchronized (arbiter) {
			if (enabled != null) {
				arbiter.f = false;
			}
			Boolean resolved;
			if (enabled != null) {
				resolved = enabled;
			} else {
				g app = arbiter.b;
				app.a();
				resolved = arbiter.a(app.d);
			}
			arbiter.g = resolved;
			SharedPreferences.Editor editor = arbiter.a.edit();
			if (enabled != null) {
				editor.putBoolean("firebase_crashlytics_collection_enabled", true);
			} else {
				editor.remove("firebase_crashlytics_collection_enabled");
			}
			// commit writes synchronously, so the flag is stored before the state check below
			// runs.
			editor.commit();
			synchronized (arbiter.c) {
				// e flips only when arbiter.b() changes, so d.b(null) runs at most once per switch
				// on, and d is replaced on a switch off.
				if (arbiter.b()) {
					if (!arbiter.e) {
						arbiter.d.b(null);
						arbiter.e = true;
					}
				} else if (arbiter.e) {
					arbiter.d = new k.c.b.b.m.j_2<>();
					arbiter.e = false;
				}
			}
		}
	}

	/**
	 * Tree that drops every log call.
	 */
	public static final class NoOpTree extends s.a.a.b_2 {
		/**
		 * Nothing is written at any priority; tag and cause are ignored and the message only goes
		 * to m_2.e.
		 */
		@Override
		public void e(int priority, String tag,
										String message, Throwable cause) {
			m_2.e(message, "message");
		}
	}
}
