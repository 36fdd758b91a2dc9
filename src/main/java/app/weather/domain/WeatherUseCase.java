package app.weather.domain;

import app.chart.config.ChartDataSource;
import app.coroutines.LoadingState;

import b.a.e.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import o.a.e2;
import o.a.l1;
import o.a.p2.i0;
import o.a.p2.n0;

/**
 * Holds one repository's LoadingState and the data flow it exposes; update refreshes the state
 * from the repository feed.
 */
public class WeatherUseCase<T> {

    public final ChartDataSource<T> repository;
    public final i0<LoadingState> state;
    public final o.a.p2.e<T> flow;

    public Object update(boolean force, Continuation<? super l1> completion) {
        UpdateWeatherCoroutine block = new UpdateWeatherCoroutine(this, force, null);
        // run the update block in a child coroutine bound to the caller's context
        CoroutineContext context = ((n.w.j.a.c) completion).q;
        e2 coroutine = new e2<>(context, completion);
        return m_2.X1(coroutine, coroutine, block);
    }

    public WeatherUseCase(ChartDataSource<T> repository) {
        this.repository = repository;
        // State starts at Idle and changes only once an update emits.
        state = n0.a(LoadingState.Idle.INSTANCE);
        flow = repository.observeState();
    }
}
