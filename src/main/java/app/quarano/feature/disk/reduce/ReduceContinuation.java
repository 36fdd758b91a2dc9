/*
 * Applies one view-model action to the disk screen's state as a suspendable step. Only an
 * UpdateImageLoadingState action whose event is a Success changes anything. In that case the
 * event's wave, its image file and the event itself replace the whole State held in the view
 * model's mutable state flow. Every other action, and every event that is not a success, leaves
 * the state untouched. create builds a fresh instance bound to the same action and view model, and
 * invokeSuspend runs the same body as invoke and also returns Unit.
 */
package app.quarano.feature.disk.reduce;

import app.disk.data.SUVImageRepository;
import app.disk.data.WaveType;

import kotlin.ResultKt;

import java.io.File;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.quarano.feature.disk.ui.DiskViewModel$reduce$2", f = "DiskViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReduceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The action being reduced, fixed at construction; create passes it on so every copy handles
    // the same action.
    public final DiskViewModel.Action $action;
    // View model whose mutableState is replaced when the event is a success.
    public final DiskViewModel this$0;

    public ReduceContinuation(DiskViewModel.Action action, DiskViewModel diskViewModel, Continuation<? super ReduceContinuation> completion) {
        // Arity 2 matches the two-argument invoke of Function2.
        super(2, (Continuation) completion);
        this.$action = action;
        this.this$0 = diskViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ReduceContinuation(this.$action, this.this$0, (Continuation) completion);
    }

    // Runs the body directly on this instance instead of creating a new continuation.
    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        DiskViewModel.Action action = this.$action;
        DiskViewModel diskViewModel = this.this$0;
        // A null completion is accepted here; its context is only read.
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = Unit.INSTANCE;
        // Unit is never a failure result, so this check always passes and the body proceeds.
        ResultKt.throwOnFailure(unit);
        if (action instanceof DiskViewModel.Action.UpdateImageLoadingState) {
            SUVImageRepository.ImageEvent event = ((DiskViewModel.Action.UpdateImageLoadingState) action).loadingState;
            if (event instanceof SUVImageRepository.ImageEvent.Success) {
                MutableStateFlow<DiskViewModel.State> mutableState = diskViewModel.mutableState;
                File image = ((SUVImageRepository.ImageEvent.Success) event).image;
                WaveType wave = ((SUVImageRepository.ImageEvent.Success) event).wave;
                // Reading the current value requires a non-null state before it is overwritten;
                // nothing else is taken from the old state.
                Objects.requireNonNull(mutableState.getValue());
                // A null wave throws here, before the flow is written, so the state never receives
                // a State without a wave.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wave, "requestWave");
                // Example: Success(image=f, wave=W0131) yields State(W0131, f, that same event),
                // discarding any earlier wave or image.
                mutableState.setValue(new DiskViewModel.State(wave, image, event));
            }
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, so a failed resume never touches the
        // state.
        ResultKt.throwOnFailure(obj);
        DiskViewModel.Action action = this.$action;
        DiskViewModel diskViewModel = this.this$0;
        if (action instanceof DiskViewModel.Action.UpdateImageLoadingState) {
            SUVImageRepository.ImageEvent event = ((DiskViewModel.Action.UpdateImageLoadingState) action).loadingState;
            if (event instanceof SUVImageRepository.ImageEvent.Success) {
                MutableStateFlow<DiskViewModel.State> mutableState = diskViewModel.mutableState;
                File image = ((SUVImageRepository.ImageEvent.Success) event).image;
                WaveType wave = ((SUVImageRepository.ImageEvent.Success) event).wave;
                Objects.requireNonNull(mutableState.getValue());
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wave, "requestWave");
                mutableState.setValue(new DiskViewModel.State(wave, image, event));
            }
        }
        // Unit is returned whether or not the state changed.
        return Unit.INSTANCE;
    }
}
