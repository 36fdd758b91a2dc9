/*
 * Shows the aurora screen: a Kp line chart, a status card and north and south ovation images, all
 * fed from one AuroraViewModel state flow. onViewCreated builds the renderers and the card
 * animator, then subscribes render. render toggles the loading animation, fills the chart and
 * status card, and passes image files to each ImageRenderer through its state flow. AuroraAnimator
 * hides the three cards, reveals them through an ItemAnimationQueue once render marks them ready,
 * and shows an ad when the queue completes.
 */
package app.quarano.feature.aurora.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.coroutines.LoadingState
import app.quarano.R
import app.quarano.common.ads.AdsHelperLifecycle
import app.quarano.databinding.ChartsContainerBinding
import app.quarano.feature.core.ui.AppContentFragment
import app.quarano.feature.forecast.AlertColorPalette
import app.quarano.feature.glossary.data.GlossaryChapter
import app.quarano.hemispheric.data.HemisphericPowerStrings
import app.core.ui.AnimatedItemController
import app.core.ui.ItemAnimationQueue
import app.quarano.common.ads.showAd as processAds
import app.quarano.feature.aurora.ui2.AuroraFragmentArgs
import app.quarano.feature.aurora.ui2.AuroraViewModel
import app.quarano.feature.aurora.ui2.KpChart
import app.quarano.feature.aurora.ui2.StatusBinder
import app.quarano.feature.aurora.ui2.renderStatus
import base.common.util.CoroutineUtils.awaitLayout
import base.common.util.CoroutineUtils.calculateInSampleSize
import core.navigation.navigateTo
import core.navigation.navigateUpWithTransition as navigateBack
import core.navigation.setupEnterTransition as bindSharedElements
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import net.telsavo.extension.ObserverImpl
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuroraFragment() : AppContentFragment<ChartsContainerBinding>(R.layout.include_aurora, R.id.navigation_aurora, "Aurora Screen") {

    private val args: AuroraFragmentArgs by navArgs()
    /**
     * Fetched from Koin on first use, with synchronized initialisation. The shared-element setup
     * and the status binder both use this palette.
     */
    private val appModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AlertColorPalette>()
    }
    private val viewModel by viewModel<AuroraViewModel>()

    /**
     * Set in onViewCreated and used only by the animator's completion handler to show the small
     * ad.
     */
    private lateinit var adsHelperLifecycle: AdsHelperLifecycle

    /**
     * These renderers are created in onViewCreated before the state observer starts, because
     * render uses them on every emission.
     */
    private lateinit var chartRenderer: StatusBinder
    private lateinit var auroraChartRenderer: KpChart
    private lateinit var northOvationImageRenderer: ImageRenderer
    private lateinit var southOvationImageRenderer: ImageRenderer

    /**
     * Created after hideContent so that its init can zero out the cards.
     */
    private lateinit var animator: AuroraAnimator

    private val contentBinding: ChartsContainerBinding
        get() = requireBinding() as ChartsContainerBinding

    override fun createBinding(view: View): ChartsContainerBinding {
        val rootBinding = ChartsContainerBinding.bind(view)
        return rootBinding
    }

    /**
     * Leaving the screen still requests images, but with force off, the same flag the periodic
     * refresh uses.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fetchImages(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindSharedElements(appModel, R.id.aurora_button, args.isParentToChild) { isVisible ->
            animator.setVisible(isVisible)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AuroraFragment.navigateBack(
                    R.id.aurora_button,
                    rootBinding.root to getString(R.string.transition_name_aurora)
                )
            }
        })

        // This is the same transition name that the back handler passes, so the return animation
        // can match the root view.
        rootBinding.root.transitionName = getString(R.string.transition_name_aurora)

        setToolbarTitle(R.string.space_weather_aurora_header)

        hideContent()

        animator = AuroraAnimator()

        auroraChartRenderer =
            KpChart(contentBinding.hemisphericChartMerge.lineChart)
        chartRenderer = StatusBinder(appModel, contentBinding.statusMerge,
            HemisphericPowerStrings(resources),
            resources.getDimension(R.dimen.card_chart_corner_radius))

        // Each hemisphere gets its own renderer in the view lifecycle scope, so image collection
        // ends when the view is destroyed.
        northOvationImageRenderer =
            ImageRenderer(
                viewLifecycleOwner.lifecycleScope,
                contentBinding.northOvationImageMerge.ovationImage0,
                contentBinding.northOvationImageMerge.ovationImage1
            )
        southOvationImageRenderer =
            ImageRenderer(
                viewLifecycleOwner.lifecycleScope,
                contentBinding.southOvationImageMerge.ovationImage0,
                contentBinding.southOvationImageMerge.ovationImage1
            )

        adsHelperLifecycle = AdsHelperLifecycle(this, AdsHelperLifecycle.AdType.Small)
        // The subscription comes last so that every renderer and the animator exist before the
        // first state reaches render.
        ObserverImpl(viewLifecycleOwner, viewModel.stateFlow, ::render)
        // Recreated from saved state (e.g. a rotation), the cards stay hidden after setup.
        if (lastOrientation) {
            animator.setVisible(false)
        }
    }

    override fun onContentIdSelected(id: Int) {
        navigateTo(id)
    }

    override fun onDataLoaded() {
        openGlossaryChapter(GlossaryChapter.Aurora)
    }

    /**
     * Becoming visible forces an image fetch, while periodic refreshes do not force one.
     */
    override fun onContentVisible() {
        viewModel.fetchImages(force = true)
    }

    override fun onPeriodicRefresh() {
        viewModel.fetchImages(force = false)
    }

    /**
     * Nothing is drawn until data has a value, so image files that arrive before the data are held
     * back until a later state.
     */
    private fun render(state: AuroraViewModel.State) {
        // The loading animation keeps running while any one of the three sources is still Loading.
        if (state.data.updatingState is LoadingState.Loading
            || state.northImage.updatingState is LoadingState.Loading
            || state.southImage.updatingState is LoadingState.Loading
        ) {
            startLoadingAnimation()
        } else {
            stopLoadingAnimation()
        }

        state.data.value?.let { data ->
            showContent()
            // Only the first 72 entries reach the chart, and a shorter list is passed whole.
            auroraChartRenderer.render(data.take(72))

            // Status rendering waits until the view lifecycle is at least started.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                chartRenderer.renderStatus(data)
            }

            // Setting an equal File again does not re-render, because a state flow ignores values
            // equal to its current one.
            state.northImage.value?.let { northOvationImageRenderer.fileFlow.value = it }
            state.southImage.value?.let { southOvationImageRenderer.fileFlow.value = it }

            animator.apply {
                // Cards are marked ready only while no reveal is running, so states that arrive
                // mid-animation leave the queue alone.
                if (!isAnimating() && state.data.value != null) {
                    queue.markReady(contentBinding.hemisphericChartMerge.root.id)
                    queue.markReady(contentBinding.northOvationImageMerge.root.id)
                    queue.markReady(contentBinding.southOvationImageMerge.root.id)
                }
            }
        }
    }

    inner class AuroraAnimator : AnimatedItemController<AuroraViewModel.State>(viewLifecycleOwner.lifecycleScope) {

        init {
            // Each card starts invisible and collapsed to zero height with its pivot on the top
            // edge, so the reveal grows it downward.
            contentBinding.hemisphericChartMerge.root.apply {
                alpha = 0f
                scaleY = 0f
                pivotY = 0f
            }
            contentBinding.northOvationImageMerge.root.apply {
                alpha = 0f
                scaleY = 0f
                pivotY = 0f
            }
            contentBinding.southOvationImageMerge.root.apply {
                alpha = 0f
                scaleY = 0f
                pivotY = 0f
            }
            queue.apply {
                addItem(contentBinding.hemisphericChartMerge.root)
                addItem(contentBinding.northOvationImageMerge.root)
                addItem(contentBinding.southOvationImageMerge.root)
            }
            // When the queue reports completion, the ad slot is processed with pendingVisibility.
            // distinctUntilChanged drops a repeated equal completion state, so the ad is not
            // handled twice for it.
            queue.state.filterIsInstance<ItemAnimationQueue.AnimationState.CompleteState>()
                .distinctUntilChanged()
                .onEach {
                    adsHelperLifecycle.processAds(
                        contentBinding.adsMerge,
                        pendingVisibility
                    )
                }
                .launchIn(scope)
        }

        /**
         * Shows the fragment content before the base controller applies visibility, so the cards
         * animate inside a visible container.
         */
        override fun setVisible(isVisible: Boolean) {
            this@AuroraFragment.showContent()
            super.setVisible(isVisible)
        }

    }

    /**
     * Holds both ImageViews weakly, so each render returns early once its view is gone.
     */
    class ImageRenderer(
        scope: CoroutineScope,
        image0: ImageView,
        image1: ImageView
    ) {
        @JvmField val image0Ref: WeakReference<ImageView> = WeakReference(image0)
        @JvmField val image1Ref: WeakReference<ImageView> = WeakReference(image1)

        /**
         * Null is the start value and is filtered out, so only files that render sets trigger
         * drawing.
         */
        val fileFlow: MutableStateFlow<File?> = MutableStateFlow(null)


        init {
            // withIndex chooses the path: the first file fades image1 in, and every later file
            // cross-fades. Collection suspends during each animation, and only the newest file set
            // in the meantime is drawn afterward.
            fileFlow.filterNotNull().withIndex().onEach {
                if (it.index == 0) {
                    renderImage(it.value)
                } else {
                    renderImageFaded(it.value)
                }
            }.launchIn(scope)
        }

        /**
         * The view is hidden first and sized after layout, so the decode targets its real
         * dimensions. A failed decode sets a null bitmap, and the view still fades in.
         */
        private suspend fun renderImage(file: File) {
            val image1 = image1Ref.get() ?: return
            image1.alpha = 0.0f
            awaitLayout(image1)
            val width = image1.width
            val height = image1.height
            val bitmap = decodeFile(file, width, height)
            // Lets a cancelled collection stop before the bitmap reaches the view.
            yield()
            image1.setImageBitmap(bitmap)
            // The coroutine resumes only from the end action, so the next file waits for this
            // fade. alphaBy adds 1 to the alpha of 0 set above.
            suspendCancellableCoroutine<Unit> { cont ->
                image1.animate()
                    .alphaBy(1.0f)
                    .withEndAction { cont.resume(Unit) }
                    .start()
            }
        }

        /**
         * The new bitmap goes onto image0 underneath at full alpha, and image1 fades out to reveal
         * it. image1 then takes the same bitmap and returns to full alpha, leaving both views
         * equal for the next change.
         */
        private suspend fun renderImageFaded(file: File) {
            val width: Int
            val height: Int
            val bitmap: Bitmap?
            val image0 = image0Ref.get() ?: return
            awaitLayout(image0)
            width = image0.width
            height = image0.height

            bitmap = decodeFile(file, width, height)
            yield()
            image0Ref.get()?.apply {
                setImageBitmap(bitmap)
                alpha = 1f
            }
            suspendCancellableCoroutine<Unit> { cont ->
                image1Ref.get()?.animate()
                    ?.alpha(0f)
                    ?.withEndAction {
                        image1Ref.get()?.apply {
                            setImageBitmap(bitmap)
                            alpha = 1f
                        }
                        cont.resume(Unit)
                    }
                    ?.start()
            }
        }


        /**
         * Returns an immutable bitmap untouched. Otherwise it builds a new ARGB_8888 bitmap and
         * recycles the input, so callers must not reuse the bitmap they passed in.
         */
        private fun removeDarkPixels(bitmap: Bitmap): Bitmap {
            if (!bitmap.isMutable) {
                return bitmap
            }
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            for (i in 0 until width) {
                for (j in 0 until height) {

                    // Pixels are stored row by row. For example, with width 100, column 5 of row 2
                    // sits at index 205.
                    val current = pixels[j * width + i]
                    val r = current shr 16 and 0xFF
                    val g = current shr 8 and 0xFF
                    val b = current and 0xFF
                    // All three channels must be below 30, and alpha is ignored. For example,
                    // 0xFF1A1A1A (26, 26, 26) becomes 0, while 0xFF1E0000 has red at 30 and is
                    // kept.
                    if (r < 30 && g < 30 && b < 30) {
                        pixels[j * width + i] = 0 // make near-black pixels transparent
                    }
                }
            }
            val blackPixelsRemoved = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            bitmap.recycle()
            return blackPixelsRemoved

        }

        /**
         * A bounds-only decode fills in the image size, calculateInSampleSize picks a downscale
         * for the given width and height, and a second decode builds a mutable bitmap that
         * removeDarkPixels can rewrite. Decoding runs on IO and filtering runs on Default, and an
         * exception in either step yields null.
         */
        suspend fun decodeFile(file: File, width: Int, height: Int): Bitmap? {
            return withContext(Dispatchers.IO) {
                BitmapFactory
                    .Options()
                    .apply {
                        inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.path, this)
                        inSampleSize = calculateInSampleSize(this, width, height)
                        inMutable = true
                        inJustDecodeBounds = false
                    }
                    .runCatching { BitmapFactory.decodeFile(file.path, this) }
                    .getOrNull()
                    ?.let { bitmap ->
                        withContext(Dispatchers.Default) {
                            runCatching { removeDarkPixels(bitmap) }.getOrNull()
                        }
                    }
            }
        }

        companion object {
            /** The entries that the compiled First/NextAnimationContinuation resume. */
            @JvmStatic
            suspend fun renderImage(renderer: ImageRenderer, file: File) = renderer.renderImage(file)

            /**
             * Delegates to the cross-fade path, just as the entry above delegates to the
             * first-image path.
             */
            @JvmStatic
            suspend fun renderImageFaded(renderer: ImageRenderer, file: File) = renderer.renderImageFaded(file)
        }
    }

}
