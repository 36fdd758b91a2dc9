/*
 * A coroutine body that takes a successful image download and writes the downloaded file into the
 * view model's state flow, keeping every other field of the current state. create makes a new
 * instance holding the emitted value, and invokeSuspend then applies the update. invoke applies
 * the same update straight from its argument and returns Unit. No path suspends, so each call
 * finishes at once.
 */
package app.home.ui;

import app.quarano.home.cache.ImageCache;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "app.quarano.home.ui.HomeViewModel$updateImages$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateImagesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs. Anything other than a DownloadState.Success fails
    // the cast in invokeSuspend.
    public Object value;
    public final HomeViewModel viewModel;

    public UpdateImagesLambda(HomeViewModel viewModel, Continuation<? super UpdateImagesLambda> completion) {
        // Arity 2 matches Function2: the emitted value and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
        UpdateImagesLambda updateImagesLambda = new UpdateImagesLambda(this.viewModel, (Continuation) completion);
        updateImagesLambda.value = obj;
        return (Continuation) updateImagesLambda;
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        // A value of another DownloadState type throws ClassCastException here, before the state
        // is read.
        ImageCache.DownloadState.Success success = (ImageCache.DownloadState.Success) obj;
        Continuation continuation = (Continuation) completion;
        HomeViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Object unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        MutableStateFlow<HomeViewModel.State> state = viewModel.mutableState;
        // The first five fields keep their current values and only the sixth, the image, is
        // replaced.
        HomeViewModel.State current = state.getValue();
        state.setValue(current.copy(current.getGeoData(), current.getXRayData(), current.getProtonData(),
                current.getHemisphericData(), current.getForecastIsAvailable(), success.image));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure, this rethrows it before any state is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ImageCache.DownloadState.Success success = (ImageCache.DownloadState.Success) this.value;
        MutableStateFlow<HomeViewModel.State> state = viewModel.mutableState;
        // For example, a state of (g, x, p, h, true, oldFile) and a Success holding newFile leave
        // the flow at (g, x, p, h, true, newFile).
        HomeViewModel.State current = state.getValue();
        state.setValue(current.copy(current.getGeoData(), current.getXRayData(), current.getProtonData(),
                current.getHemisphericData(), current.getForecastIsAvailable(), success.image));
        return kotlin.Unit.INSTANCE;
    }
}
