/*
 * Handles one emission of the repository feed. UpdateWeatherCoroutine attaches it with onEach, so
 * the use case's state follows the feed value by value. create stores the emitted LoadingState in
 * result for invokeSuspend to read, while invoke takes it directly as its first argument. The use
 * case's state flow is the only shared state it writes.
 */
package app.weather.domain;

import app.coroutines.LoadingState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Copies each LoadingState from the feed into the use case's state, but only while the scope
 * captured at creation is active.
 */
@DebugMetadata(c = "net.telsavo.quarano.library.domain.WeatherUseCase$update$2$1", f = "WeatherUseCase.kt", l = {}, m = "invokeSuspend")
public final class WeatherUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final CoroutineScope scope;
    public final WeatherUseCase useCase;

    @Override
    public Object invoke(Object data, Object data2) {
        LoadingState loadingState = (LoadingState) data;
        CoroutineScope scope = this.scope;
        WeatherUseCase useCase = this.useCase;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // After the scope is cancelled, late emissions are dropped and state keeps the last value
        // written.
        if (CoroutineScopeKt.isActive(scope)) {
            // MutableStateFlow conflates values, so writing a value equal to the current one does
            // not notify collectors again.
            useCase.state.setValue(loadingState);
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        ResultKt.throwOnFailure(r);
        LoadingState loadingState = (LoadingState) result;
        if (CoroutineScopeKt.isActive(scope)) {
            useCase.state.setValue(loadingState);
        }
        return Unit.INSTANCE;
    }

    public WeatherUpdateCollector(CoroutineScope scope, WeatherUseCase useCase, Continuation completion) {
        // Arity 2 matches Function2: the emitted value and the continuation.
        super(2, completion);
        this.scope = scope;
        this.useCase = useCase;
    }

    @Override
    public final Continuation create(Object result, Continuation data) {
        WeatherUpdateCollector coroutine = new WeatherUpdateCollector(scope, useCase, data);
        coroutine.result = result;
        return coroutine;
    }
}
