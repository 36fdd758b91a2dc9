/*
 * Runs the update body that WeatherUseCase.update hands to supervisorScope. It subscribes to the
 * repository feed with the force flag, attaches a WeatherUpdateCollector to each emission through
 * onEach, and launches the collection in the scope, returning the Job. create copies the use case
 * and flag into a fresh instance and keeps the scope in result. invoke does the same work directly
 * from its scope argument.
 */
package app.weather.domain;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "net.telsavo.quarano.library.domain.WeatherUseCase$update$2", f = "WeatherUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateWeatherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final WeatherUseCase useCase;
    public final boolean force;

    @Override
    public Object invoke(Object scope, Object data) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        WeatherUseCase useCase = this.useCase;
        boolean force = this.force;
        // Unit is not a failure result, so this check never throws here.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        final Flow feed = useCase.repository.observeFeed(force);
        WeatherUpdateCollector collector = new WeatherUpdateCollector(coroutineScope, useCase, null);
        // launchIn starts collection as a child coroutine of the scope and returns its Job at
        // once, without waiting for the feed to emit.
        return FlowKt.launchIn(FlowKt.onEach(feed, collector), coroutineScope);
    }

    @Override
    public final Object invokeSuspend(Object r) {
        ResultKt.throwOnFailure(r);
        CoroutineScope scope = (CoroutineScope) result;
        final Flow feed = useCase.repository.observeFeed(force);
        WeatherUpdateCollector collector = new WeatherUpdateCollector(scope, useCase, null);

        final Flow sky = FlowKt.onEach(feed, collector);
        return FlowKt.launchIn(sky, scope);
    }

    public UpdateWeatherCoroutine(WeatherUseCase useCase, boolean force, Continuation completion) {
        // Arity 2 matches the two arguments of Function2: the receiver scope and the continuation.
        super(2, completion);
        this.useCase = useCase;
        this.force = force;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> data) {
        UpdateWeatherCoroutine coroutine = new UpdateWeatherCoroutine(useCase, force, data);
        // The scope handed to create is kept in result; invokeSuspend reads it back as the scope, so
        // create must run first.
        coroutine.result = result;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
