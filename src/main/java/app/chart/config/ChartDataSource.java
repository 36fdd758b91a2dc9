/*
 * Declares a source that streams chart state and feed loading status as coroutine flows.
 */
package app.chart.config;

import app.coroutines.LoadingState;

public interface ChartDataSource<R> {
    kotlinx.coroutines.flow.Flow<R> observeState();

    kotlinx.coroutines.flow.Flow<LoadingState> observeFeed(boolean withRefresh);
}
