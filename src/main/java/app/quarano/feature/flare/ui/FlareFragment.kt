/*
 * Shows the solar X-ray screen: a flux line chart with selectable time spans, a status and info
 * card, a forecast list and an ad slot. createBinding binds the inflated layout by hand.
 * onViewCreated then builds the renderers and the FlareAnimator, and finally subscribes render to
 * the view model's state. render passes each state to the renderers and marks cards ready for the
 * animation queue. FlareAnimator.setVisible attaches and styles the chart through setupChart, and
 * only then publishes chartBinding so that render can check the chip for the current mode. The ad
 * is shown when the queue first reports completion.
 */
package app.quarano.feature.flare.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.quarano.R
import app.quarano.feature.forecast.AlertColorPalette
import app.quarano.feature.forecast.WeatherForecastView
import app.quarano.feature.forecast.AxisLabelRenderer as XAxisTimeRenderer
import app.quarano.common.ads.AdsHelperLifecycle
import app.quarano.common.ads.showAd
import net.telsavo.extension.toDp as dpToPx
import app.quarano.databinding.ChartCardBinding
import app.quarano.databinding.ForecastDescriptionBinding
import app.quarano.databinding.NativeLayoutBinding
import app.quarano.databinding.SunMoreInfoBinding
import app.quarano.databinding.WeatherStatusBinding
import app.core.ui.AnimatedItemController
import app.quarano.feature.core.ui.AppContentFragment
import app.core.ui.ItemAnimationQueue
import core.navigation.navigateUpWithTransition as navigateBack
import core.navigation.navigateTo
import core.navigation.setupEnterTransition as navigateWithLoading
import app.quarano.feature.glossary.data.GlossaryChapter
import app.weather.domain.AlertLevel
import app.quarano.feature.flare.chart.ChipModeListener
import app.quarano.feature.flare.chart.FlareChartController
import app.quarano.feature.flare.chart.FlareFragmentArgs
import app.quarano.feature.flare.chart.XRayStatusInfoRenderer
import app.quarano.feature.flare.chart.XRayViewModel
import app.coroutines.LoadingState
import app.chart.config.QuaraNoStatusStrings
import app.quarano.xray.RadioBlackoutStringsProvider
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import net.telsavo.extension.ObserverImpl
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlareFragment :
        AppContentFragment<NativeLayoutBinding>(
                R.layout.include_x_ray,
                R.id.navigation_flare,
                "Flare Screen"
        ) {

    /**
     * Assigned in onViewCreated. FlareAnimator.setVisible later attaches the chart to it and
     * replays its chartData.
     */
    lateinit var xRayChartRenderer : FlareChartController
    /**
     * Assigned in onViewCreated before the state observer starts, because render uses all three
     * renderers.
     */
    lateinit var statusInfoRenderer : XRayStatusInfoRenderer

    lateinit var forecastRenderer : WeatherForecastView

    /**
     * Null until FlareAnimator.setVisible has styled the chart, so render skips chip selection
     * before then.
     */
    private var chartBinding : ChartCardBinding? = null

    /**
     * Created in onViewCreated only after the view exists, since its init reads contentBinding and
     * the view lifecycle scope.
     */
    lateinit var animator : FlareAnimator

    /**
     * Used once, when the animation queue first completes, to fill the ads stub.
     */
    lateinit var adsHelperLifecycle : AdsHelperLifecycle

    /**
     * Binds the layout by hand, looking up each required view in turn and recording its ID before
     * each lookup. The first lookup that returns null falls through to a throw that names that ID.
     * Views on the root are tracked in missingId and views inside the chart card in
     * missingChartId, so each message is built from the matching view's resources.
     */
    override fun createBinding(view: View): NativeLayoutBinding {
        var missingId = R.id.ads_merge
        // Example: with no ads_merge stub, the recorded ID is still ads_merge and the final throw
        // names it.
        val adsMerge = view.findViewById<ViewStub>(R.id.ads_merge)
        if (adsMerge != null) {
            missingId = R.id.chart_merge
            val chartMergeView = view.findViewById<View>(R.id.chart_merge)
            if (chartMergeView != null) {
                var missingChartId = R.id.chart_1day_chip
                val chipOne = chartMergeView.findViewById<Chip>(R.id.chart_1day_chip)
                if (chipOne != null) {
                    missingChartId = R.id.chart_3day_chip
                    val chipThree = chartMergeView.findViewById<Chip>(R.id.chart_3day_chip)
                    if (chipThree != null) {
                        missingChartId = R.id.chart_6hour_chip
                        val chipTwo = chartMergeView.findViewById<Chip>(R.id.chart_6hour_chip)
                        if (chipTwo != null) {
                            missingChartId = R.id.chart_chip_group
                            val chartChipGroup = chartMergeView.findViewById<ChipGroup>(R.id.chart_chip_group)
                            if (chartChipGroup != null) {
                                missingChartId = R.id.weather_x_ray_chart_title
                                val title = chartMergeView.findViewById<TextView>(R.id.weather_x_ray_chart_title)
                                if (title != null) {
                                    missingChartId = R.id.x_ray_chart
                                    val xRayChart = chartMergeView.findViewById<LineChart>(R.id.x_ray_chart)
                                    if (xRayChart != null) {
                                        // Argument order follows ChartCardBinding's constructor:
                                        // chipTwo is the 6-hour chip found above, placed between
                                        // the 1-day and 3-day chips. The cast throws
                                        // ClassCastException if the card root is not a
                                        // MaterialCardView.
                                        val chartMerge = ChartCardBinding(
                                            chartMergeView as MaterialCardView,
                                            chipOne,
                                            chipTwo,
                                            chipThree,
                                            chartChipGroup,
                                            title,
                                            xRayChart
                                        )
                                        missingId = R.id.forecast_merge
                                        val forecastMergeView = view.findViewById<View>(R.id.forecast_merge)
                                        if (forecastMergeView != null) {
                                            val forecastMerge = ForecastDescriptionBinding.bind(forecastMergeView)
                                            missingId = R.id.info_merge
                                            val infoMergeView = view.findViewById<View>(R.id.info_merge)
                                            if (infoMergeView != null) {
                                                val infoMerge = SunMoreInfoBinding.bind(infoMergeView)
                                                missingId = R.id.status_merge
                                                val statusMergeView = view.findViewById<View>(R.id.status_merge)
                                                if (statusMergeView != null) {
                                                    val statusMerge = WeatherStatusBinding.bind(statusMergeView)
                                                    return NativeLayoutBinding(
                                                        view as LinearLayout,
                                                        adsMerge,
                                                        chartMerge,
                                                        forecastMerge,
                                                        infoMerge,
                                                        statusMerge
                                                    )
                                                }
                                            }
                                        }
                                        // Reached when the forecast, info or status view is
                                        // missing; missingId names the first one not found.
                                        throw NullPointerException(
                                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a chip, the chip group, the title or the chart is missing inside
                // the chart card.
                throw NullPointerException(
                    "Missing required view with ID: " + chartMergeView.resources.getResourceName(missingChartId)
                )
            }
        }
        // Reached when ads_merge or chart_merge is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private val args by navArgs<FlareFragmentArgs>()
    /**
     * Resolved from Koin on first use; setupChart, the status renderer and the enter transition
     * all read it.
     */
    val colors: AlertColorPalette by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AlertColorPalette>() }

    val viewModel: XRayViewModel by viewModel()

    /**
     * Looked up on each access rather than stored, so it reads whichever binding requireBinding
     * currently returns.
     */
    private val contentBinding: NativeLayoutBinding
        get() = requireBinding()

    /**
     * Requests an update with false, the same flag onPeriodicRefresh passes; only onContentVisible
     * passes true.
     */
    override fun onPause() {
        super.onPause()
        viewModel.update(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition is told whether this screen was opened from parent to child, and
        // its callback reports whether the cards should animate.
        navigateWithLoading(colors, R.id.flare_button, args.isParentToChild) { isAnimate ->
            animator.setVisible(isAnimate)
        }
        // The callback is bound to this view's lifecycle, so it stops handling back presses
        // once the view is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Navigates back with the root view paired with the same transition name that is
                // set below, so the shared element can return to the flare button.
                navigateBack(R.id.flare_button, rootBinding.root to getString(R.string.transition_name_x_ray))
            }
        })
        rootBinding.root.transitionName = getString(R.string.transition_name_x_ray)
        setToolbarTitle(R.string.space_weather_solar_x_ray_header)
        // Content stays hidden until render has both chart data and a forecast, or until
        // setVisible runs.
        hideContent()
        animator = FlareAnimator()

        xRayChartRenderer = FlareChartController()
        forecastRenderer = WeatherForecastView(contentBinding.forecastMerge, WeatherForecastView.Type.XRay)
        statusInfoRenderer = XRayStatusInfoRenderer(
            colors,
            contentBinding.statusMerge,
            contentBinding.infoMerge,
            QuaraNoStatusStrings(resources),
            RadioBlackoutStringsProvider(resources),
            resources.getDimension(R.dimen.card_chart_corner_radius)
        )
        adsHelperLifecycle = AdsHelperLifecycle(this, AdsHelperLifecycle.AdType.Small)

        // Subscribed last: render touches every renderer and the animator, so all of them must be
        // assigned before the first state arrives.
        ObserverImpl(viewLifecycleOwner, viewModel.state, ::render)
        // A recreated view shows its content right away, without the enter animation
        if (lastOrientation) {
            animator.setVisible(false)
        }
    }

    override fun onContentIdSelected(itemId: Int) {
        navigateTo(itemId)
    }

    override fun onDataLoaded() {
        openGlossaryChapter(GlossaryChapter.SolarFlares)
    }

    override fun onContentVisible() {
        viewModel.update(true)
    }

    override fun onPeriodicRefresh() {
        viewModel.update(false)
    }

    /**
     * chipTwo is bound from the 6-hour chip ID in createBinding, so ordinal 0 checks the 6-hour
     * chip and ordinal 2 checks the 3-day chip. Checking the group can also trigger the
     * ChipModeListener installed in setVisible.
     */
    fun ChartCardBinding.checkChip(state: XRayViewModel.State) {
        // Chart modes in declaration order: 6 hours, 1 day, 3 days
        val chip = when (state.chartMode.ordinal) {
            0 -> chipTwo
            1 -> chipOne
            2 -> chipThree
            else -> throw NoWhenBranchMatchedException()
        }
        chartChipGroup.check(chip.id)
    }

    /**
     * Applies one view-model state to the screen. It can run many times and with partial data, so
     * each part is guarded by its own null check.
     */
    private fun render(state: XRayViewModel.State) {

        if(state.data.updatingState is LoadingState.Loading) {
            startLoadingAnimation()
        } else {
            stopLoadingAnimation()
        }

        // Skipped until FlareAnimator.setVisible sets chartBinding.
        chartBinding?.checkChip(state)
        state.data.value?.let { data ->
            xRayChartRenderer.showChart(state.chartMode, data)
            data.ranges?.let {
                // Launched in the view lifecycle scope, so the work is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch { statusInfoRenderer.render(it) }
            }
        }
        // A null or empty forecast leaves the previously submitted list in place.
        if (!state.forecastData.value.isNullOrEmpty()) {
            forecastRenderer.submitList(state.forecastData.value!!.toList())
        }

        if (state.data.value != null && !state.forecastData.value.isNullOrEmpty()) {
            showContent()
        }
        // Cards are marked ready only while no animation is running. The forecast card is marked
        // as soon as forecastData is non-null, even when the list is empty, whereas submitList
        // above needs a non-empty list.
        if(!animator.isAnimating){
            if(state.data.value != null)
            {
                animator.queue.markReady(contentBinding.chartMerge.root.id)
                animator.queue.markReady(contentBinding.infoMerge.root.id)
            }
            if(state.forecastData.value != null) {
                animator.queue.markReady(contentBinding.forecastMerge.root.id)
            }
        }

    }

    /**
     * Starts each card invisible and collapsed at its top edge, and queues the cards in the order
     * info, chart, forecast. The ad is shown after the queue's first CompleteState.
     */
    inner class FlareAnimator : AnimatedItemController<XRayViewModel.State>(viewLifecycleOwner.lifecycleScope) {
        init {
            contentBinding.run {
                // pivotY 0 puts the scale origin at the top, so the card grows downward as scaleY
                // rises.
                infoMerge.root.alpha = 0f
                infoMerge.root.scaleY = 0f
                infoMerge.root.pivotY = 0f

                chartMerge.root.alpha = 0f
                chartMerge.root.scaleY = 0f
                chartMerge.root.pivotY = 0f

                forecastMerge.root.alpha = 0f
                forecastMerge.root.scaleY = 0f
                forecastMerge.root.pivotY = 0f

                queue.addItem(infoMerge.root)
                queue.addItem(chartMerge.root)
                queue.addItem(forecastMerge.root)
            }
            queue.state
                .filter { it is ItemAnimationQueue.AnimationState.CompleteState }
                .take(1)
                .onEach {
                    adsHelperLifecycle.showAd(contentBinding.adsMerge, pendingVisibility)
                }
                .launchIn(scope)
        }

        /**
         * Prepares the chart card before delegating to the base class. The steps run in this
         * order: chip listener, chart styling, renderer attachment, chip state, then chartBinding.
         */
        override fun setVisible(isVisible: Boolean) {
            showContent()
            val binding = contentBinding.chartMerge
            binding.chartChipGroup.setOnCheckedChangeListener(ChipModeListener(binding.chartChipGroup, this@FlareFragment))
            setupChart(binding.xRayChart, colors)

            // Attaches the chart to the renderer and draws data that arrived before the chart existed
            val renderer = xRayChartRenderer
            val chart = binding.xRayChart
            // The renderer's time scale formats x values. The custom x-axis renderer is also given
            // 1 dp converted to pixels, as an int.
            chart.xAxis.valueFormatter = renderer.timeScale
            renderer.chart = chart
            renderer.renderer = XAxisTimeRenderer(
                chart.viewPortHandler,
                chart.xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                chart.context.resources.dpToPx(1).toInt()
            )
            // chartData pairs the mode (first) with the data (second), matching showChart's
            // arguments.
            renderer.chartData?.let { renderer.showChart(it.first, it.second) }

            // Reads the current state directly, because render may have skipped checkChip while
            // chartBinding was still null.
            binding.checkChip(viewModel.state.value)
            // From here on, render keeps the checked chip in step with the state.
            chartBinding = binding
            super.setVisible(isVisible)
        }

    }

    companion object {

        /**
         * Styles the chart as a static display. Touch, drag and zoom are all off, and both y axes
         * span -9 to -2 with labels hidden, so only the limit lines mark the levels.
         */
        private fun setupChart(chart: LineChart, colors: AlertColorPalette) {
            val dp = chart.resources.dpToPx(1)
            // Converts the margin from pixels back to dp, since the chart's extra offsets take dp.
            // For example, a 32 px margin at density 2.0 gives 16.
            val horizontalMargin = chart.resources.getDimension(R.dimen.element_horizontal_margin) /
                    chart.resources.displayMetrics.density

            chart.setDragEnabled(false)
            chart.setScaleEnabled(false)
            chart.setDrawGridBackground(false)
            chart.setDrawBorders(false)
            chart.setTouchEnabled(false)
            chart.setScaleYEnabled(false)
            chart.description.isEnabled = false
            chart.legend.textColor = Color.WHITE
            chart.legend.isEnabled = false
            chart.minOffset = 0f
            chart.extraLeftOffset = horizontalMargin
            chart.extraRightOffset = horizontalMargin
            chart.setPinchZoom(false)
            chart.data = LineData().apply { setValueTextColor(colors.getTextDefaultEmphasis()) }

            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = colors.getTextDefaultEmphasis()
            xAxis.setDrawGridLines(false)
            // Colour 0 is fully transparent, so the x-axis line is hidden while its labels stay.
            xAxis.axisLineColor = 0

            // Left axis: flux levels as log10 values with the flare classes as labels
            val axisLeft = chart.axisLeft
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLeft.labelCount = 6
            axisLeft.axisMinimum = -9f
            axisLeft.axisMaximum = -2f
            axisLeft.setDrawLabels(false)
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawTopYLabelEntry(false)
            axisLeft.setDrawAxisLine(false)
            // Emptied first, since every setVisible adds the lines below again.
            axisLeft.removeAllLimitLines()

            // Each class line sits one decade above the previous one, from -8 for A up to -3 for
            // X10.
            val lineA = LimitLine(-8f, "A")
            lineA.textColor = colors.getTextDefaultEmphasis()
            lineA.lineColor = colors.getChartLine()
            lineA.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            axisLeft.addLimitLine(lineA)

            val lineB = LimitLine(-7f, "B")
            lineB.textColor = colors.getTextDefaultEmphasis()
            lineB.lineColor = colors.getChartLine()
            lineB.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            axisLeft.addLimitLine(lineB)

            val lineC = LimitLine(-6f, "C")
            lineC.textColor = colors.getTextDefaultEmphasis()
            lineC.lineColor = colors.getChartLine()
            lineC.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            axisLeft.addLimitLine(lineC)

            // M, X and X10 have a transparent line, so only their alert-coloured labels are drawn.
            val lineM = LimitLine(-5f, "M")
            lineM.textColor = colors.getColor(AlertLevel.Minor)
            lineM.lineColor = 0
            lineM.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            axisLeft.addLimitLine(lineM)

            val lineX = LimitLine(-4f, "X")
            lineX.textColor = colors.getColor(AlertLevel.Major)
            lineX.lineColor = 0
            lineX.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            axisLeft.addLimitLine(lineX)

            val lineX10 = LimitLine(-3f, "X10")
            lineX10.textColor = colors.getColor(AlertLevel.Extreme)
            lineX10.lineColor = 0
            lineX10.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            axisLeft.addLimitLine(lineX10)

            // Right axis: dashed radio blackout thresholds
            val axisRight = chart.axisRight
            axisRight.labelCount = 6
            axisRight.axisMinimum = -9f
            axisRight.axisMaximum = -2f
            axisRight.setDrawLabels(false)
            axisRight.setDrawGridLines(false)
            axisRight.setDrawTopYLabelEntry(false)
            axisRight.setDrawAxisLine(false)
            axisRight.removeAllLimitLines()

            // Dashes are 6 dp long with 1 dp gaps.
            val dashLength = 6f * dp
            val dashSpace = dp * 1f

            // R1, R3 and R4 sit at the same levels as M, X and X10 on the left axis and use the
            // same alert levels for their colours. Each dashed line therefore runs across the
            // chart at the height of its class label.
            val lineR1 = LimitLine(-5f, "R1")
            lineR1.lineColor = colors.getColor(AlertLevel.Minor)
            lineR1.textColor = colors.getTextHighEmphasis()
            lineR1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            lineR1.enableDashedLine(dashLength, dashSpace, 0f)
            axisRight.addLimitLine(lineR1)

            val lineR3 = LimitLine(-4f, "R3")
            lineR3.lineColor = colors.getColor(AlertLevel.Major)
            lineR3.textColor = colors.getTextHighEmphasis()
            lineR3.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            lineR3.enableDashedLine(dashLength, dashSpace, 0f)
            axisRight.addLimitLine(lineR3)

            val lineR4 = LimitLine(-3f, "R4")
            lineR4.lineColor = colors.getColor(AlertLevel.Extreme)
            lineR4.textColor = colors.getTextHighEmphasis()
            lineR4.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            lineR4.enableDashedLine(dashLength, dashSpace, 0f)
            axisRight.addLimitLine(lineR4)

            axisRight.isEnabled = true
        }
    }

}
