/*
 * A suspend lambda that takes one ImageLoadState and passes it to AuroraViewModel.applyResult
 * tagged as northern, without ever suspending. create makes a fresh copy per incoming state and
 * stores the state in value, and invokeSuspend then applies it. The direct invoke path skips
 * create and applies the given state immediately, returning Unit.
 */
package app.quarano.feature.aurora.ui2;

import app.quarano.feature.aurora.data.Hemisphere;
import app.quarano.feature.aurora.data.ImageRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.quarano.feature.aurora.ui.AuroraViewModel$updateNorthernImage$1", f = "AuroraViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateNorthernImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create for invokeSuspend to read; on an instance built only by the constructor it
    // stays null.
    public Object value;
    public final AuroraViewModel viewModel;

    public UpdateNorthernImageCoroutine(AuroraViewModel viewModel, Continuation<? super UpdateNorthernImageCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call keeps repeated or concurrent invocations from sharing one stored
        // value.
        UpdateNorthernImageCoroutine coroutine = new UpdateNorthernImageCoroutine(this.viewModel, (Continuation) completion);
        coroutine.value = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object state, Object completion) {
        ImageRepository.ImageLoadState loadState = (ImageRepository.ImageLoadState) state;
        Continuation continuation = (Continuation) completion;
        AuroraViewModel auroraViewModel = this.viewModel;
        // A null completion is allowed. The context is only read, and its result is not used.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure, so this check always passes and the state is applied at once.
        ResultKt.throwOnFailure(unit);
        AuroraViewModel.applyResult(auroraViewModel, Hemisphere.Northern, loadState);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any state is applied.
        ResultKt.throwOnFailure(result);
        ImageRepository.ImageLoadState imageLoadState = (ImageRepository.ImageLoadState) this.value;
        AuroraViewModel.applyResult(this.viewModel, Hemisphere.Northern, imageLoadState);
        return Unit.INSTANCE;
    }
}
