/*
 * Pushes cached forecast updates from SharedPreferences into a coroutine producer channel. When
 * the watched key changes, it reloads the cached forecast from the repository's preferences and
 * sends it into the producer scope. The send blocks the thread that delivers the preference
 * callback until the channel accepts the value.
 */
package app.forecast.store;

import android.content.SharedPreferences;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import net.telsavo.quarano.library.forecast.data.Forecast3DayData;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ForecastPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope state;
    public final ForecastRepository repository;

    public ForecastPrefsListener(ForecastRepository repository, ProducerScope state) {
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        ForecastRepository repository = this.repository;
        ProducerScope state = this.state;
        // Other keys are ignored. areEqual handles null, so a null key also sends nothing.
        if (Intrinsics.areEqual(key, "weather.v3.forecast.data")) {
            Forecast3DayData forecast = ForecastRepository.Companion.loadCachedForecast(repository.preferences);
            // A null result means nothing could be loaded from the cache, so nothing is sent.
            if (forecast != null) {
                // The send happens only while state is active.
                if (CoroutineScopeKt.isActive(state)) {
                    try {
                        // The ChannelResult is not inspected, so a failed send because the channel
                        // has closed passes silently.
                        ChannelsKt.trySendBlocking(state, forecast);
                    } catch (InterruptedException e) {
                        // An interrupt during the blocking send is turned into a
                        // CancellationException that carries the interrupt's text.
                        throw new CancellationException(e.toString());
                    }
                }
            }
        }
    }
}
