/*
 * Pairs a chart data source with a LoadingState flow for one data type T. The constructor starts
 * state at Idle and takes the data flow from the repository's observeState. update runs
 * UpdateWeatherCoroutine, which copies each feed LoadingState into state.
 */
package app.weather.domain;

import app.chart.config.ChartDataSource;
import app.coroutines.LoadingState;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class WeatherUseCase<T> {

    public final ChartDataSource<T> repository;
    public final MutableStateFlow<LoadingState> state;
    public final Flow<T> flow;

    public Object update(boolean force, Continuation<? super Job> completion) {
        // supervisorScope waits for all of its children, including the collection that launchIn
        // starts, so update resumes only after the feed completes or is cancelled.
        UpdateWeatherCoroutine block = new UpdateWeatherCoroutine(this, force, null);
        // run the update block in a child supervisor scope bound to the caller's context
        return SupervisorKt.supervisorScope(block, completion);
    }

    public WeatherUseCase(ChartDataSource<T> repository) {
        this.repository = repository;
        state = StateFlowKt.MutableStateFlow(LoadingState.Idle.INSTANCE);
        flow = repository.observeState();
    }
}
