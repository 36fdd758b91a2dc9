package app.home.ui;

import app.quarano.home.cache.ImageCache;
import o.a.p2.i0;

/**
 * Takes a Success download state and writes its image into the view model's state. Every other
 * field stays unchanged.
 */
@n.w.j.a.e(c = "app.quarano.home.ui.HomeViewModel$updateImages$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateImagesLambda extends n.w.j.a.h implements n.z.b.p_2 {
    public Object value;
    public final HomeViewModel viewModel;

    public UpdateImagesLambda(HomeViewModel viewModel, n.w.d_2<? super UpdateImagesLambda> completion) {
        super(2, (n.w.d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final n.w.d_2<n.s_2> r(Object obj, n.w.d_2<?> completion) {
        UpdateImagesLambda updateImagesLambda = new UpdateImagesLambda(this.viewModel, (n.w.d_2) completion);
        updateImagesLambda.value = obj;
        return (n.w.d_2<n.s_2>) (n.w.d_2) updateImagesLambda;
    }

    @Override
    public Object j(Object obj, Object completion) {
        // Direct path that applies the same state update as t without creating a new instance.
        ImageCache.DownloadState.Success success = (ImageCache.DownloadState.Success) obj;
        n.w.d_2 continuation = (n.w.d_2) completion;
        HomeViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        n.s_2 unit = n.s_2.a;
        b.a.e.m_2.f2(unit);
        i0<HomeViewModel.HomeState> state = viewModel.mutableState;
        // Mask 31 is binary 11111, so the first five fields keep their current values and only the
        // sixth, the image, is replaced.
        state.setValue(HomeViewModel.HomeState.copy$default(state.getValue(), null, null, null, null, false, success.image, 31));
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        b.a.e.m_2.f2(obj);
        ImageCache.DownloadState.Success success = (ImageCache.DownloadState.Success) this.value;
        i0<HomeViewModel.HomeState> state = viewModel.mutableState;
        // Must stay identical to the update in j, since either path may run.
        state.setValue(HomeViewModel.HomeState.copy$default(state.getValue(), null, null, null, null, false, success.image, 31));
        return n.s_2.a;
    }
}
