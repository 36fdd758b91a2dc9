/*
 * Turns the chart-range chip selection into a saved chart mode on the flare screen's view model.
 * The chip at child index 1 selects Medium, index 2 selects Long, and any other id selects Short.
 * A mode that differs from the current state is saved to preferences and written into the state
 * flow, and an equal mode changes nothing.
 */
package app.quarano.feature.flare.chart;

import app.quarano.feature.flare.ui.FlareFragment;
import app.chart.config.ChartRange;

import com.google.android.material.chip.ChipGroup;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


public final class ChipModeListener implements ChipGroup.OnCheckedChangeListener {
    public final ChipGroup chipGroup;
    public final FlareFragment flareFragment;

    public ChipModeListener(ChipGroup chipGroup2, FlareFragment flareFragment2) {
        this.chipGroup = chipGroup2;
        this.flareFragment = flareFragment2;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup2, int checkedId) {
        ChipGroup group = this.chipGroup;
        FlareFragment this$0 = this.flareFragment;
        FlareFragment.Companion companion = FlareFragment.Companion;
        Intrinsics.checkNotNullParameter(group, "$chipGroup");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Short is the fallback, including for an id that matches neither of the chips checked
        // below.
        ChartRange mode = ChartRange.Short;
        // Children are looked up by position, so the group needs at least three children or get
        // throws; e.g. checking the third chip gives Long.
        if (checkedId == androidx.core.view.ViewGroupKt.get(group, 1).getId()) {
            mode = ChartRange.Medium;
        } else if (checkedId == androidx.core.view.ViewGroupKt.get(group, 2).getId()) {
            mode = ChartRange.Long;
        }
        XRayViewModel viewModel = this$0.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Comparing first avoids writing preferences again for the mode already in the state.
        if (mode != viewModel.getState().getValue().getChartMode()) {
            viewModel.getPreferences().setChartMode(mode);
            kotlinx.coroutines.flow.MutableStateFlow<XRayViewModel.State> mutableState = viewModel.mutableState;
            // The first two fields are kept from the current state, so only chartMode changes.
            mutableState.setValue(mutableState.getValue().copy(mutableState.getValue().getData(), mutableState.getValue().getForecastData(), mode));
        }
    }
}
