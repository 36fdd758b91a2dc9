/*
 * Turns a chip selection in the chart's mode group into a ChartRange and pushes it to the
 * fragment's view model. The chip's position in the group decides the range. A change is first
 * saved to preferences and then published by replacing the state flow's value, so collectors see
 * the new mode. Picking the mode that is already active does nothing, which keeps repeated check
 * events from rewriting preferences or emitting state.
 */
package app.quarano.feature.proton.chart;

import app.quarano.feature.proton.ui.ProtonFragment;

import com.google.android.material.chip.ChipGroup;

import app.chart.config.ChartRange;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModeChipListener implements ChipGroup.OnCheckedChangeListener {

    public final ChipGroup chipGroup;
    public final ProtonFragment fragment;

    @Override
    public final void onCheckedChanged(ChipGroup group, int id) {
        ChipGroup chipGroup = this.chipGroup;
        ProtonFragment fragment = this.fragment;
        ProtonFragment.Companion companion = ProtonFragment.Companion;

        // The second chip selects the medium range, the third the long one
        ChartRange mode;
        // Ids are compared against the live children at positions 1 and 2. Any other id falls
        // through to Short, including the first chip and an id of -1 from a cleared selection.
        if (id == androidx.core.view.ViewGroupKt.get(chipGroup, 1).getId()) {
            mode = ChartRange.Medium;
        } else if (id == androidx.core.view.ViewGroupKt.get(chipGroup, 2).getId()) {
            mode = ChartRange.Long;
        } else {
            mode = ChartRange.Short;
        }
        ProtonViewModel viewModel = fragment.getViewModel();
        // Stops at this point when the mode is unchanged, so neither the preference nor the state
        // flow is touched.
        if (mode != viewModel.getState().getValue().getChartMode()) {
            // The preference is written before the state is emitted, so anything reacting to the
            // new state reads the same mode from preferences.
            viewModel.getPreferences().setChartMode(mode);
            MutableStateFlow<ProtonViewModel.State> mutableState = viewModel.mutableState;
            // The first, second, fourth and fifth fields are kept from the current state and only
            // the third, chartMode, is replaced.
            ProtonViewModel.State state = mutableState.getValue();
            mutableState.setValue(state.copy(state.getData(), state.getForecastData(), mode, state.getC2Video(), state.getC3Video()));
        }
    }

    public ModeChipListener(ChipGroup chipGroup, ProtonFragment fragment) {
        this.chipGroup = chipGroup;
        this.fragment = fragment;
    }
}
