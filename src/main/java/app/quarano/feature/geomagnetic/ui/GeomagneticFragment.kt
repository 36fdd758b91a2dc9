/*
 * Shows the geomagnetic Kp index chart, a status and info card and a forecast list, all fed from
 * one view-model state flow. In onViewCreated the renderers and the animator are built and render
 * is subscribed to stateFlow for the view's lifecycle. Each state switches the loading animation
 * and passes the Kp data to the chart and status renderers and the forecast list to its view. The
 * content appears only once both data sets are present. The inner animator fades the three cards
 * in from a queue, shows ads when that queue completes, and sets up the chart each time setVisible
 * is called.
 */
package app.quarano.feature.geomagnetic.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.quarano.R
import app.quarano.feature.forecast.AlertColorPalette
import app.quarano.feature.forecast.WeatherForecastView
import app.quarano.feature.forecast.AxisLabelRenderer as XAxisLabelRenderer
import app.quarano.common.ads.AdsHelperLifecycle
import app.quarano.databinding.ChartsDetailBinding
import app.core.ui.AnimatedItemController
import app.core.ui.ItemAnimationQueue
import app.quarano.feature.core.ui.AppContentFragment
import app.quarano.feature.glossary.data.GlossaryChapter
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import net.telsavo.extension.toDp as dpToPx
import core.navigation.navigateTo
import core.navigation.navigateUpWithTransition
import app.quarano.common.ads.showAd as processAds
import core.navigation.setupEnterTransition
import com.github.mikephil.charting.data.LineData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.telsavo.extension.ObserverImpl
import net.telsavo.quarano.library.geomagnetic.data.KpIndexData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.weather.domain.AlertLevel
import app.chart.config.ChartRange
import app.chart.config.QuaraNoStatusStrings
import app.geomagnetic.GeomagneticStrings
import app.coroutines.LoadingState as LoadingStatus
import app.quarano.feature.geomagnetic.ui2.GeoStatusInfoRenderer
import app.quarano.feature.geomagnetic.ui2.GeomagneticFragmentArgs
import app.quarano.feature.geomagnetic.ui2.GeomagneticViewModel
import app.quarano.feature.geomagnetic.ui2.KpIndexChartRenderer

class GeomagneticFragment :
    AppContentFragment<ChartsDetailBinding>(R.layout.include_geomagnetic, R.id.navigation_geomagnetic, "Geomagnetic Screen") {

    private val args: GeomagneticFragmentArgs by navArgs()

    /**
     * Used as the colour palette for the chart lines and axis text, and also passed to the enter
     * transition and the status renderer.
     */
    private val forecastRepository: AlertColorPalette by inject()

    private val viewModel: GeomagneticViewModel by viewModel()

    private lateinit var geoChartRenderer: KpIndexChartRenderer
    internal lateinit var statusRenderer: GeoStatusInfoRenderer
    private lateinit var animator: GeomagneticAnimator
    private lateinit var adsHelperLifecycle: AdsHelperLifecycle
    private lateinit var forecastRenderer: WeatherForecastView

    /**
     * The base class hands out its binding untyped, so it is cast to this screen's binding type.
     */
    private val contentBinding: ChartsDetailBinding
        get() = requireBinding() as ChartsDetailBinding

    override fun createBinding(view: View): ChartsDetailBinding = ChartsDetailBinding.bind(view)

    /**
     * Sends the same update(false) request that onPeriodicRefresh sends.
     */
    override fun onPause() {
        super.onPause()
        viewModel.update(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transition's visible flag goes to animator.setVisible, which also configures the
        // chart before it calls the base implementation.
        setupEnterTransition(forecastRepository, R.id.geo_button, args.isParentToChild) { visible ->
            animator.setVisible(visible)
        }

        // The callback is tied to this view's lifecycle. It makes back navigation return
        // through the shared-element transition to the geo button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUpWithTransition(
                    R.id.geo_button,
                    rootBinding.root to getString(R.string.transition_name_geomagnetic)
                )
            }
        })

        // Must match the name given to navigateUpWithTransition in the back callback, so the
        // shared element pairs up both ways.
        rootBinding.root.transitionName = getString(R.string.transition_name_geomagnetic)

        setToolbarTitle(R.string.space_weather_geomagnetic_activity_header)

        // Keeps the content hidden until render has both Kp and forecast data, or until the
        // animator's setVisible shows it.
        hideContent()
        animator = GeomagneticAnimator()
        geoChartRenderer = KpIndexChartRenderer()
        forecastRenderer = WeatherForecastView(contentBinding.forecastMerge, WeatherForecastView.Type.Geomagnetic)
        statusRenderer = GeoStatusInfoRenderer(
            forecastRepository,
            contentBinding.statusMerge,
            contentBinding.infoMerge,
            QuaraNoStatusStrings(resources),
            GeomagneticStrings(resources),
            resources.getDimension(R.dimen.card_chart_corner_radius)
        )

        // Must be assigned before the animator's queue reaches its complete state, because the ads
        // lambda reads it only at that point.
        adsHelperLifecycle = AdsHelperLifecycle(this, AdsHelperLifecycle.AdType.Small)

        // Calls render on each state from stateFlow while the view lifecycle is active.
        ObserverImpl(viewLifecycleOwner, viewModel.stateFlow, ::render)

        // When lastOrientation is true, the animator is hidden right away, though the chart is
        // still configured.
        if (lastOrientation) {
            animator.setVisible(false)
        }
    }

    private fun render(state: GeomagneticViewModel.State) {
        // The spinner runs only while the Kp data is Loading; any other status stops it.
        if (state.kpIndexData.updatingState is LoadingStatus.Loading) {
            startLoadingAnimation()
        } else {
            stopLoadingAnimation()
        }
        val kpIndexData = state.kpIndexData.value
        if (kpIndexData != null) {
            geoChartRenderer.showChart(state.kpIndexChartMode, kpIndexData)
            // Status rendering runs in the view lifecycle scope, so each state carrying Kp data
            // starts a new coroutine that is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                statusRenderer.render(kpIndexData)
            }
        }
        val forecastData = state.forecastData.value
        if (!forecastData.isNullOrEmpty()) {
            // The !! cannot fail here because isNullOrEmpty was checked just before.
            forecastRenderer.submitList(forecastData!!.toList())
        }

        // Both data sets are needed: Kp data without forecasts, or the other way round, keeps the
        // content hidden.
        if (state.kpIndexData.value != null && !state.forecastData.value.isNullOrEmpty()) {
            showContent()
        }
        // Cards are only marked ready while no animation runs. The chart and info cards go
        // together on Kp data, and the forecast card is marked even for an empty list, unlike the
        // non-empty check above.
        if (animator.isAnimating.not()) {
            if (state.kpIndexData.value != null) {
                animator.queue.markReady(contentBinding.chartMerge.root.id)
                animator.queue.markReady(contentBinding.infoMerge.root.id)
            }
            if (state.forecastData.value != null) {
                animator.queue.markReady(contentBinding.forecastMerge.root.id)
            }
        }
    }

    override fun onContentIdSelected(id: Int) = navigateTo(id)

    /**
     * After data loads, the glossary chapter for geomagnetic activity is opened.
     */
    override fun onDataLoaded() {
        openGlossaryChapter(GlossaryChapter.GeomagneticActivity)
    }

    /**
     * Requests update(true) when the content becomes visible; the periodic refresh and onPause
     * request update(false).
     */
    override fun onContentVisible() = viewModel.update(true)
    override fun onPeriodicRefresh() = viewModel.update(false)

    /**
     * Owns the card entry animation for the three content cards and the chart setup. It runs in
     * the view lifecycle scope, so it lives no longer than the view.
     */
    private inner class GeomagneticAnimator :
        AnimatedItemController<GeomagneticViewModel.State>(viewLifecycleOwner.lifecycleScope) {
        init {
            // Each card starts invisible and flattened with its pivot at the top, so the queue
            // animation grows it downward from its top edge.
            with(contentBinding.infoMerge.root) {
                alpha = 0F
                scaleY = 0F
                pivotY = 0F
            }
            with(contentBinding.chartMerge.root) {
                alpha = 0F
                scaleY = 0F
                pivotY = 0F
            }
            with(contentBinding.forecastMerge.root) {
                alpha = 0F
                scaleY = 0F
                pivotY = 0F
            }

            // Insertion order sets the animation order: info, then chart, then forecast.
            queue.addItem(contentBinding.infoMerge.root)
            queue.addItem(contentBinding.chartMerge.root)
            queue.addItem(contentBinding.forecastMerge.root)

            // Ads are shown once the queued card animations have finished
            queue.state
                .filter { it is ItemAnimationQueue.AnimationState.CompleteState }
                .distinctUntilChanged()
                .onEach {
                    adsHelperLifecycle.processAds(contentBinding.adsMerge, pendingVisibility)
                }
                .launchIn(scope)
        }

        override fun setVisible(visible: Boolean) {
            // Shows the content whether visible is true or false. The chart below is configured
            // again on every call.
            showContent()
            val chart = contentBinding.chartMerge.geoChart
            val palette = forecastRepository
            val onePx = chart.resources.dpToPx(1)
            // Turns the margin dimension from pixels back into dp, since the extra offsets are
            // given in dp. For example, 32 px at density 2 gives 16.
            val horizontalMargin = with(chart.resources) {
                getDimension(R.dimen.element_horizontal_margin) / displayMetrics.density
            }

            chart.setDragEnabled(false)
            chart.setScaleEnabled(false)
            chart.setDrawGridBackground(false)
            chart.setDrawBorders(false)
            chart.setTouchEnabled(false)
            chart.setScaleYEnabled(false)
            chart.description.isEnabled = false
            chart.legend.textColor = Color.WHITE
            chart.legend.isEnabled = false
            chart.setMinOffset(0F)
            chart.setExtraLeftOffset(horizontalMargin)
            chart.setExtraRightOffset(horizontalMargin)
            chart.setPinchZoom(false)
            CombinedData().apply {
                setData(LineData())
                notifyDataChanged()
                setValueTextColor(palette.getTextDefaultEmphasis())
            }
            // Clearing and then setting an empty CombinedData drops any earlier entries before the
            // renderer draws again.
            chart.data = null
            chart.data = CombinedData()

            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = palette.getTextDefaultEmphasis()
            xAxis.setDrawGridLines(false)
            // Colour 0 is fully transparent ARGB, so the x-axis line is not visible.
            xAxis.axisLineColor = 0

            val axisLeft = chart.axisLeft
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            // Fixes the hidden left scale at 0 to 10, so the threshold lines always sit at the
            // same heights.
            axisLeft.labelCount = 9
            axisLeft.axisMinimum = 0F
            axisLeft.axisMaximum = 10F
            axisLeft.setDrawLabels(false)
            axisLeft.setDrawGridLines(false)
            axisLeft.setDrawTopYLabelEntry(true)
            axisLeft.setDrawAxisLine(false)
            // Emptied first, since every call adds the threshold lines below again.
            axisLeft.removeAllLimitLines()

            // Dashes are six onePx units long with one-unit gaps, so they scale with the screen
            // density.
            val dashLength = 6F * onePx
            val dashSpace = onePx * 1F

            // Each threshold line takes its colour from the palette entry for its alert level and
            // uses that colour for both line and label.
            val kp4Line = LimitLine(3.66F, "Kp 4")
            kp4Line.textColor = palette.getColor(AlertLevel.Active)
            kp4Line.lineColor = kp4Line.textColor
            kp4Line.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            kp4Line.enableDashedLine(dashLength, dashSpace, 0F)
            axisLeft.addLimitLine(kp4Line)

            val kp7Line = LimitLine(6.66F, "Kp 7")
            kp7Line.textColor = palette.getColor(AlertLevel.Major)
            kp7Line.lineColor = kp7Line.textColor
            kp7Line.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            kp7Line.enableDashedLine(dashLength, dashSpace, 0F)
            axisLeft.addLimitLine(kp7Line)

            val kp9Line = LimitLine(8.66F, "Kp 9")
            kp9Line.textColor = palette.getColor(AlertLevel.Extreme)
            kp9Line.lineColor = kp9Line.textColor
            kp9Line.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
            kp9Line.enableDashedLine(dashLength, dashSpace, 0F)
            axisLeft.addLimitLine(kp9Line)

            // Only the left axis is kept, so the threshold lines and data share one scale.
            chart.axisRight.isEnabled = false

            val renderer = geoChartRenderer
            // The renderer provides both the x-axis label formatter and a custom label renderer
            // tied to the left-axis transformer.
            chart.xAxis.valueFormatter = renderer.timeInterval
            renderer.chart = chart
            renderer.xAxisRenderer = XAxisLabelRenderer(
                chart.viewPortHandler,
                chart.xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                chart.context.resources.dpToPx(1).toInt()
            )
            // If the renderer already holds a range and a data list, they are drawn again on the
            // freshly configured chart. The casts are unchecked because the stored pair has no
            // fixed types.
            renderer.chartData?.also {
                @Suppress("UNCHECKED_CAST")
                renderer.showChart(it.first as ChartRange, it.second as List<KpIndexData>)
            }
            // The base visibility logic runs only after the chart is fully set up.
            super.setVisible(visible)
        }
    }

    companion object
}
