/*
 * Feeds the proton view model's state into the chart presenter, the status renderer, the forecast
 * list and the loading indicator. Chart, info and forecast cards enter a ProtonAnimator queue.
 * render marks each card ready once its data arrives. The chart view is attached only when
 * ProtonAnimator.setVisible runs, from the enter transition or at once when lastOrientation is
 * set. setVisible then replays data the presenter already holds. The fragment requests an update
 * with true when content becomes visible, and with false on pause and on each periodic refresh.
 */
package app.quarano.feature.proton.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.chart.config.QuaraNoStatusStrings
import app.core.ui.AnimatedItemController
import app.core.ui.ItemAnimationQueue
import app.coroutines.LoadingState
import app.quarano.R
import app.quarano.common.ads.AdsHelperLifecycle
import app.quarano.common.ads.showAd
import app.quarano.databinding.ChartCardBinding
import app.quarano.databinding.ForecastDescriptionBinding
import app.quarano.databinding.NativeLayoutBinding
import app.quarano.databinding.SunMoreInfoBinding
import app.quarano.databinding.WeatherStatusBinding
import app.quarano.feature.core.ui.AppContentFragment
import app.quarano.feature.forecast.AlertColorPalette
import app.quarano.feature.forecast.AxisLabelRenderer
import app.quarano.feature.forecast.WeatherForecastView
import app.quarano.feature.glossary.data.GlossaryChapter
import app.quarano.feature.proton.chart.ModeChipListener
import app.quarano.feature.proton.chart.ProtonChartPresenter
import app.quarano.feature.proton.chart.ProtonFragmentArgs
import app.quarano.feature.proton.chart.ProtonRenderJob
import app.quarano.feature.proton.chart.ProtonStatusInfoRenderer
import app.quarano.feature.proton.chart.ProtonViewModel
import app.radiation.RadiationStrings
import app.weather.domain.AlertLevel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.google.android.material.card.MaterialCardView
import core.navigation.navigateTo
import core.navigation.navigateUpWithTransition
import core.navigation.setupEnterTransition
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import net.telsavo.extension.ObserverImpl
import net.telsavo.extension.toDp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The radiation screen, built as the flare screen is: proton flux chart with its range chips,
 * S-level status and radiation effects, the 3-day forecast and the ad card.
 */
class ProtonFragment : AppContentFragment<NativeLayoutBinding>(R.layout.include_x_ray, R.id.navigation_proton, "Proton Screen") {

    /**
     * Supplies isParentToChild to the enter transition.
     */
    private val args by navArgs<ProtonFragmentArgs>()
    private val colors: AlertColorPalette by inject()
    val viewModel: ProtonViewModel by viewModel()
    lateinit var statusInfoRenderer: ProtonStatusInfoRenderer
    /**
     * Belongs to the fragment, not the view, so its chartData is still there for setVisible to
     * replay after the view is rebuilt.
     */
    private val chartPresenter = ProtonChartPresenter()
    private lateinit var forecastRenderer: WeatherForecastView
    private lateinit var adsHelperLifecycle: AdsHelperLifecycle
    /**
     * Assigned in onViewCreated. render reads isAnimating and the queue, and the transition
     * callback calls setVisible.
     */
    private lateinit var animator: ProtonAnimator
    /**
     * Stays null until setVisible runs, so earlier renders skip the chip check.
     */
    private var chartBinding: ChartCardBinding? = null

    private val contentBinding: NativeLayoutBinding
        get() = requireBinding()

    /**
     * Each part is found by id inside its merged include. ChartCardBinding is built by hand from
     * the card's three chips, chip group, title and chart, in that constructor order.
     */
    override fun createBinding(view: View): NativeLayoutBinding {
        val card = view.findViewById<MaterialCardView>(R.id.chart_merge)
        return NativeLayoutBinding(
            view as LinearLayout,
            view.findViewById(R.id.ads_merge),
            ChartCardBinding(card, card.findViewById(R.id.chart_1day_chip), card.findViewById(R.id.chart_6hour_chip),
                card.findViewById(R.id.chart_3day_chip), card.findViewById(R.id.chart_chip_group),
                card.findViewById(R.id.weather_x_ray_chart_title), card.findViewById(R.id.x_ray_chart)),
            ForecastDescriptionBinding.bind(view.findViewById(R.id.forecast_merge)),
            SunMoreInfoBinding.bind(view.findViewById(R.id.info_merge)),
            WeatherStatusBinding.bind(view.findViewById(R.id.status_merge))
        )
    }

    override fun onPause() {
        super.onPause()
        viewModel.update(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback passes its visibility flag to animator.setVisible, which attaches and sets
        // up the chart.
        setupEnterTransition(colors, R.id.proton_button, args.isParentToChild) { animator.setVisible(it) }
        // Registered with viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUpWithTransition(R.id.proton_button, rootBinding.root to getString(R.string.transition_name_radiation))
            }
        })
        // Must equal the name paired with the root at the back navigation.
        rootBinding.root.transitionName = getString(R.string.transition_name_radiation)
        setToolbarTitle(R.string.space_weather_radiation_header)
        // Content stays hidden until render sees chart data and a forecast together, or until
        // setVisible calls showContent.
        hideContent()
        animator = ProtonAnimator()
        forecastRenderer = WeatherForecastView(contentBinding.forecastMerge, WeatherForecastView.Type.Radiation)
        statusInfoRenderer = ProtonStatusInfoRenderer(
            colors, contentBinding.statusMerge, contentBinding.infoMerge, QuaraNoStatusStrings(resources),
            RadiationStrings(resources), resources.getDimension(R.dimen.card_chart_corner_radius)
        )
        adsHelperLifecycle = AdsHelperLifecycle(this, AdsHelperLifecycle.AdType.Small)
        // render runs for each state while the view's lifecycle is active.
        ObserverImpl(viewLifecycleOwner, viewModel.state, ::render)
        // When lastOrientation is true, setVisible(false) runs here, which also attaches the
        // chart.
        if (lastOrientation) {
            animator.setVisible(false)
        }
    }

    override fun onContentIdSelected(id: Int) = navigateTo(id)

    override fun onDataLoaded() = openGlossaryChapter(GlossaryChapter.SolarFlares)

    /**
     * The only place update(true) is requested; pause and periodic refresh pass false.
     */
    override fun onContentVisible() = viewModel.update(true)

    override fun onPeriodicRefresh() = viewModel.update(false)

    private fun ChartCardBinding.checkChip(state: ProtonViewModel.State) {
        // The chips stand in the order of the ranges: short, medium, long.
        chartChipGroup.check(chartChipGroup.getChildAt(state.chartMode.ordinal).id)
    }

    private fun render(state: ProtonViewModel.State) {
        // Any state other than Loading stops the animation, including failures.
        if (state.data.updatingState is LoadingState.Loading) startLoadingAnimation() else stopLoadingAnimation()
        chartBinding?.checkChip(state)
        // An empty list counts as no data, so the chart is not redrawn and no card is marked
        // ready.
        val data = state.data.value?.takeIf { it.isNotEmpty() }
        if (data != null) {
            // Called even before the chart is attached; setVisible later replays the presenter's
            // chartData.
            chartPresenter.showData(state.chartMode, data)
            // Runs in the view's lifecycle scope, so the job ends with the view. Every state with
            // data starts a new job.
            viewLifecycleOwner.lifecycleScope.launch { ProtonRenderJob(this@ProtonFragment, data).run() }
        }
        val forecast = state.forecastData.value
        if (!forecast.isNullOrEmpty()) forecastRenderer.submitList(forecast.toList())
        // Both parts must be present. Chart data with a null or empty forecast leaves the content
        // hidden.
        if (data != null && !forecast.isNullOrEmpty()) showContent()
        // Cards are not marked ready while an animation runs; a later state marks them instead.
        if (!animator.isAnimating) {
            if (data != null) {
                animator.queue.markReady(contentBinding.chartMerge.root.id)
                animator.queue.markReady(contentBinding.infoMerge.root.id)
            }
            // Tests only for null, so an empty forecast list still marks the forecast card ready,
            // although nothing is submitted.
            if (forecast != null) animator.queue.markReady(contentBinding.forecastMerge.root.id)
        }
    }

    /**
     * The three cards start transparent and flattened to zero height from their top edge, and they
     * enter the queue in the order info, chart, forecast.
     */
    private inner class ProtonAnimator : AnimatedItemController<ProtonViewModel.State>(viewLifecycleOwner.lifecycleScope) {
        init {
            listOf(contentBinding.infoMerge.root, contentBinding.chartMerge.root, contentBinding.forecastMerge.root).forEach {
                it.alpha = 0f
                it.scaleY = 0f
                it.pivotY = 0f
                queue.addItem(it)
            }
            // The ad is requested once, on the first CompleteState; take(1) then ends the
            // collection.
            queue.state
                .filter { it is ItemAnimationQueue.AnimationState.CompleteState }
                .take(1)
                .onEach { adsHelperLifecycle.showAd(contentBinding.adsMerge, pendingVisibility) }
                .launchIn(scope)
        }

        /**
         * Every call sets up the chart again, adds a new chip listener and a new axis renderer,
         * then replays stored data.
         */
        override fun setVisible(isVisible: Boolean) {
            showContent()
            val binding = contentBinding.chartMerge
            binding.root.findViewById<TextView>(R.id.weather_x_ray_chart_title).setText(R.string.proton_chart_title)
            binding.chartChipGroup.setOnCheckedChangeListener(ModeChipListener(binding.chartChipGroup, this@ProtonFragment))
            setupChart(binding.xRayChart, colors)
            // Bound to this chart's viewport, x axis and left-axis transformer, so it must be
            // rebuilt for each chart view.
            chartPresenter.renderer = AxisLabelRenderer(binding.xRayChart.viewPortHandler, binding.xRayChart.xAxis,
                binding.xRayChart.getTransformer(YAxis.AxisDependency.LEFT), resources.toDp(1).toInt())
            binding.xRayChart.xAxis.valueFormatter = chartPresenter.axisFormatter
            chartPresenter.chart = binding.xRayChart
            chartPresenter.chartData?.let { chartPresenter.showData(it.first, it.second) }
            // The chip is checked from the current state because renders before this point had no
            // chartBinding.
            binding.checkChip(viewModel.state.value)
            chartBinding = binding
            // Called last, after the chart is ready to show data.
            super.setVisible(isVisible)
        }
    }

    companion object {
        /** Flux as log10 pfu from 10^-2 to 10^5, with the S1 to S5 thresholds at 10 to 10^5 pfu. */
        private fun setupChart(chart: LineChart, colors: AlertColorPalette) {
            chart.setTouchEnabled(false)
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            // A new empty LineData replaces whatever the chart held.
            chart.data = LineData().apply { setValueTextColor(colors.getTextDefaultEmphasis()) }
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.xAxis.textColor = colors.getTextDefaultEmphasis()
            chart.xAxis.setDrawGridLines(false)
            chart.axisRight.isEnabled = false
            val axis = chart.axisLeft
            axis.textColor = colors.getTextDefaultEmphasis()
            // With the range from -2 to 5, eight labels give one per decade: -2, -1, 0, 1, 2, 3,
            // 4, 5.
            axis.labelCount = 8
            axis.axisMinimum = -2f
            axis.axisMaximum = 5f
            axis.setDrawGridLines(false)
            // Emptied first, since every setVisible adds the lines below again.
            axis.removeAllLimitLines()
            val levels = listOf(AlertLevel.Active, AlertLevel.Minor, AlertLevel.Minor, AlertLevel.Major, AlertLevel.Extreme)
            // Index i draws a line at y = i + 1 labelled S(i + 1). For example, index 0 gives y =
            // 1 (10 pfu) and S1, and index 4 gives y = 5 and S5.
            levels.forEachIndexed { index, level ->
                axis.addLimitLine(LimitLine(index + 1f, "S${index + 1}").apply {
                    // Label text and line take the same level colour.
                    textColor = colors.getColor(level)
                    lineColor = colors.getColor(level)
                    labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                })
            }
        }
    }
}
