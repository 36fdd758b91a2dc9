package app.quarano.feature.disk.reduce;

import app.disk.data.SUVImageRepository;
import app.disk.data.WaveType;

import b.a.e.m_2;

import java.io.File;
import java.util.Objects;

import n.s_2;
import n.w.d_2;
import n.w.j.a.e;
import n.w.j.a.h;
import n.z.b.p_2;

/**
 * Suspend body of the reduce step. Only a successful image load changes state; any other action or
 * event leaves it untouched.
 */
@e(c = "app.quarano.feature.disk.ui.DiskViewModel$reduce$2", f = "DiskViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReduceContinuation extends h implements p_2 {
    public final DiskViewModel.Action $action;
    public final DiskViewModel this$0;

    public ReduceContinuation(DiskViewModel.Action action, DiskViewModel diskViewModel, d_2<? super ReduceContinuation> completion) {
        super(2, (d_2) completion);
        this.$action = action;
        this.this$0 = diskViewModel;
    }

    @Override
    public final d_2<s_2> r(Object value, d_2<?> completion) {
        // Each call builds a fresh instance with the same captured action and view model, so no
        // per-run state is shared.
        return (d_2<s_2>) (d_2) new ReduceContinuation(this.$action, this.this$0, (d_2) completion);
    }

    // Runs the body directly on this instance instead of creating a new continuation.
    @Override
    public Object j(Object scope, Object completion) {
        d_2 continuation = (d_2) completion;
        DiskViewModel.Action action = this.$action;
        DiskViewModel diskViewModel = this.this$0;
        if (continuation != null) {
            continuation.getContext();
        }
        s_2 unit = s_2.a;
        m_2.f2(unit);
        if (action instanceof DiskViewModel.Action.UpdateImageLoadingState) {
            SUVImageRepository.ImageEvent event = ((DiskViewModel.Action.UpdateImageLoadingState) action).loadingState;
            if (event instanceof SUVImageRepository.ImageEvent.SuccessEvent) {
                o.a.p2.i0<DiskViewModel.ViewState> mutableState = diskViewModel.mutableState;
                File image = ((SUVImageRepository.ImageEvent.SuccessEvent) event).image;
                WaveType wave = ((SUVImageRepository.ImageEvent.SuccessEvent) event).wave;
                // Throws NullPointerException if there is no current state, although the new state
                // is built only from the event.
                Objects.requireNonNull(mutableState.getValue());
                // wave must be non-null and is checked under the name requestWave.
                n.z.c.m_2.e(wave, "requestWave");
                // Replaces the whole state, so every field of the prior state is dropped.
                mutableState.setValue(new DiskViewModel.ViewState(wave, image, event));
            }
        }
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        m_2.f2(obj);
        DiskViewModel.Action action = this.$action;
        DiskViewModel diskViewModel = this.this$0;
        if (action instanceof DiskViewModel.Action.UpdateImageLoadingState) {
            SUVImageRepository.ImageEvent event = ((DiskViewModel.Action.UpdateImageLoadingState) action).loadingState;
            if (event instanceof SUVImageRepository.ImageEvent.SuccessEvent) {
                o.a.p2.i0<DiskViewModel.ViewState> mutableState = diskViewModel.mutableState;
                File image = ((SUVImageRepository.ImageEvent.SuccessEvent) event).image;
                WaveType wave = ((SUVImageRepository.ImageEvent.SuccessEvent) event).wave;
                Objects.requireNonNull(mutableState.getValue());
                n.z.c.m_2.e(wave, "requestWave");
                mutableState.setValue(new DiskViewModel.ViewState(wave, image, event));
            }
        }
        return s_2.a;
    }
}
