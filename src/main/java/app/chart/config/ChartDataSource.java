package app.chart.config;

import app.coroutines.LoadingState;

/**
 * Two separate streams: observeState carries R values, observeFeed carries LoadingState.
 */
public interface ChartDataSource<R> {
    o.a.p2.e<R> observeState();

    o.a.p2.e<LoadingState> observeFeed(boolean withRefresh);
}
