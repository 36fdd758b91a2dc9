/*
 * Shows the home screen: four alert buttons colored from the view model's state, plus a background
 * image that slides in once and cross-fades on later updates. onStart asks five use cases to
 * refresh. The view model's state reaches render through ObserverImpl, which is tied to the view
 * lifecycle. render hands values to ButtonColorRenderer and image files to ImageRenderer. Whether
 * fromChildToParentInfo is present decides the transitions, the slide duration, and whether the
 * buttons start hidden and pop in. Both renderers are rebuilt in each onViewCreated, so their
 * cached colors and image index start over with every new view.
 */
package app.home.ui

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import app.quarano.R
import app.quarano.feature.forecast.AlertColorPalette
import app.quarano.databinding.FragmentHomeBinding
import base.common.util.CoroutineUtils
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import net.telsavo.extension.ObserverImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.max

class HomeFragment : Fragment(R.layout.fragment_home) {

    private val args: HomeFragmentArgs by navArgs()
    private val alertColors: AlertColorPalette by inject()
    private val preferences: SharedPreferences by inject()
    private val homeViewModel: HomeViewModel by viewModel()
    val binding: FragmentHomeBinding by CoroutineUtils.viewBinding(this, FragmentHomeBinding::bind)

    /**
     * Assigned in onViewCreated; render reads it, so render must not run before the view exists.
     */
    private lateinit var imageRenderer: ImageRenderer
    private lateinit var buttonColorRenderer: ButtonColorRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container transform and the shared-axis enter apply only when navigation passed
        // fromChildToParentInfo. It morphs from R.id.status_merge to the view id carried in that
        // info, with scrim and container both using the palette's limed spruce color.
        args.fromChildToParentInfo?.let { info ->
            sharedElementEnterTransition = MaterialContainerTransform().apply {
                drawingViewId = R.id.nav_host_fragment
                scrimColor = alertColors.getLimedSpruce()
                setAllContainerColors(alertColors.getLimedSpruce())
                transitionDirection = MaterialContainerTransform.TRANSITION_DIRECTION_ENTER
                fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
                setPathMotion(MaterialArcMotion())
                endViewId = info.endViewId
                startViewId = R.id.status_merge
                duration = 250
            }
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                .apply {
                    duration = 300
                    // Setting this to null leaves only the primary Z-axis animation.
                    secondaryAnimatorProvider = null
                }
        }
        // Set on every creation, whether or not the enter transitions were set.
        exitTransition = Hold().apply { duration = 300 }
    }

    /**
     * Runs on each start, including returns from other screens, so the data is refreshed every
     * time the fragment becomes visible. The jobs live in viewModelScope, so they keep running
     * after the view goes away.
     */
    override fun onStart() {
        super.onStart()
        homeViewModel.run {
            viewModelScope.launch { geomagneticUseCase.update(false) }
            viewModelScope.launch { xRayUseCase.update(false) }
            viewModelScope.launch { protonUseCase.update(false) }
            viewModelScope.launch { hemisphericUseCase.update(false) }
            viewModelScope.launch { forecastUseCase.update(false) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val viewScope = viewLifecycleOwner.lifecycleScope
        // resolveAttribute with resolveRefs true follows references, so data holds the final
        // colorPrimaryDark value, which ImageRenderer adds to each pixel.
        val imageColor = TypedValue().run {
            requireContext()
                .theme
                .resolveAttribute(R.attr.colorPrimaryDark, this, true)
            data
        }
        // True when coming back from a child screen. The image then slides in over 200 ms instead
        // of 250 ms, and the button pop-in is skipped.
        val animateIn = args.fromChildToParentInfo != null

        // The view lifecycle scope cancels the renderer's flow collection when the view is
        // destroyed, even though the fragment lives on.
        imageRenderer = ImageRenderer(
            viewScope,
            imageColor,
            binding.homeLayout,
            binding.suviImage0,
            binding.suviImage1,
            if (animateIn) 200L else 250L
        )

        buttonColorRenderer = ButtonColorRenderer(alertColors)

        binding.root.setOnClickListener(NoOpClickListener.INSTANCE)
        binding.geoButton.setOnClickListener(GeomagneticClickListener(this))
        binding.flareButton.setOnClickListener(XRayClickListener(this))
        binding.protonButton.setOnClickListener(RadiationClickListener(this))
        binding.auroraButton.setOnClickListener(AuroraClickListener(this))

        // render receives each state of homeViewModel.state for as long as viewLifecycleOwner
        // allows.
        ObserverImpl(viewLifecycleOwner, homeViewModel.state, ::render)
    }

    /**
     * Each button is repainted only when its level differs from the cached value. The -1 start
     * values mean the first real level always paints.
     */
    private fun render(state: HomeViewModel.State) {
        with(buttonColorRenderer) {
            state.geoData?.index?.let {
                if (it != kpColor) {
                    kpColor = it
                    binding.geoButton.setBackgroundColor(
                        alertColors.colorForKp(kpColor)
                    )
                    // animateButtons is called after each paint, but it only acts once all four
                    // values are set.
                    if (args.fromChildToParentInfo == null) animateButtons()
                }
            }
            state.protonData?.level?.let {
                if (it != protonColor) {
                    protonColor = it
                    binding.protonButton.setBackgroundColor(
                        alertColors.colorForLevel(protonColor)
                    )
                    if (args.fromChildToParentInfo == null) animateButtons()
                }
            }
            state.xRayData?.level?.let {
                // The x-ray level is cached in geomagneticColor and colors flareButton.
                if (it != geomagneticColor) {
                    geomagneticColor = it
                    binding.flareButton.setBackgroundColor(
                        alertColors.colorForLevel(geomagneticColor)
                    )
                    if (args.fromChildToParentInfo == null) animateButtons()
                }
            }
            // Unlike the other three buttons, there is no change check here. Every non-null
            // hemispheric state repaints the button with the larger hemisphere value; for example,
            // southern 2 and northern 3 give 3.
            state.hemisphericData?.let {
                auroraColor = max(it.southern, it.northern)
                binding.auroraButton.setBackgroundColor(
                    alertColors.colorForLevel(auroraColor)
                )
                if (args.fromChildToParentInfo == null) animateButtons()
            }
        }
        // A StateFlow skips a value equal to the current one, so passing the same File again does
        // not restart an animation.
        state.bgImage?.let {
            imageRenderer.update(it)
        }
    }


    /**
     * Holds only weak references to its views, so a renderer that outlives the view keeps nothing
     * alive; each step returns quietly if a view is gone.
     */
    class ImageRenderer(
        scope: CoroutineScope,
        private val color: Int,
        layout: View,
        image0: ImageView,
        image1: ImageView,
        private val durationMillis: Long
    ) {
        private val layoutRef = WeakReference(layout)
        @JvmField val image0Ref = WeakReference(image0)
        @JvmField val image1Ref = WeakReference(image1)

        /**
         * Starts as null, which filterNotNull drops, so the first real file gets index 0. A
         * StateFlow also conflates values: files set while a render is still running collapse to
         * the latest one.
         */
        private val fileFlow = MutableStateFlow<File?>(null)

        init {
            // The first image slides in, every later one cross-fades over it
            fileFlow
                .filterNotNull()
                .withIndex()
                .onEach {
                    // onEach runs items one at a time. renderImage suspends until its animation
                    // ends, so no crossfade can start before the slide-in finishes.
                    if (it.index == 0) {
                        renderImage(it.value)
                    } else {
                        crossfade(it.value)
                    }
                }
                .launchIn(scope)
        }

        fun update(file: File) {
            fileFlow.value = file
        }

        /**
         * The image is hidden before layout and moved half the layout width to the right. For
         * example, a width of 1080 starts the image 540 px right, then it slides to 0 while fading
         * in.
         */
        private suspend fun renderImage(file: File) {
            val image1 = image1Ref.get() ?: return
            val layout = layoutRef.get() ?: return
            image1.alpha = 0f

            // Width and height are read only after these awaits, so the decode size and offset are
            // not taken from an unmeasured view.
            CoroutineUtils.awaitLayout(image1)
            CoroutineUtils.awaitLayout(layout)
            image1.translationX = layout.width / 2f
            val bitmap = decodeFile(file, image1.width, image1.height)
            // Lets cancellation take effect after the slow decode, before the view is touched.
            yield()
            image1.setImageBitmap(bitmap)
            // Suspends until withEndAction runs ResumeRunnable with the continuation. alphaBy(1f)
            // works from the alpha of 0 set above.
            suspendCancellableCoroutine<Unit> { cont ->
                image1.animate()
                    .alphaBy(1f)
                    .translationX(0f)
                    .setDuration(durationMillis)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .withEndAction(ResumeRunnable(cont))
                    .start()
            }
        }

        /**
         * image0 is shown opaque with the new bitmap under image1, then image1 fades out. This
         * function does not wait for the fade, so the next file may begin while the fade runs. At
         * the fade's end, BitmapShowRunnable receives this renderer and the bitmap.
         */
        private suspend fun crossfade(file: File) {
            val image0 = image0Ref.get() ?: return
            CoroutineUtils.awaitLayout(image0)
            val bitmap = decodeFile(file, image0.width, image0.height)
            yield()
            image0Ref.get()?.apply {
                setImageBitmap(bitmap)
                alpha = 1f
            }
            image1Ref.get()
                ?.animate()
                ?.alpha(0f)
                ?.setDuration(durationMillis)
                ?.withEndAction(BitmapShowRunnable(this, bitmap))
                ?.start()
        }

        /**
         * Decodes in two passes. The first fills only the bounds so a sample size can be chosen
         * for the target view size; the second decodes the pixels. The result is null if the
         * second decode fails or returns null, or if tinting throws, and null is then passed to
         * setImageBitmap.
         */
        private suspend fun decodeFile(file: File, width: Int, height: Int) =
            withContext(Dispatchers.IO) {
                val bitMapOptions = BitmapFactory
                    .Options()
                    .apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.path, bitMapOptions)
                bitMapOptions.inSampleSize =
                    CoroutineUtils.calculateInSampleSize(
                        bitMapOptions,
                        width,
                        height
                    )
                // Requesting a mutable bitmap is what lets tintBitmap take its tinting branch. An
                // immutable result is returned untinted.
                bitMapOptions.inMutable = true
                bitMapOptions.inJustDecodeBounds = false
                val bitmap = kotlin.runCatching {
                    BitmapFactory.decodeFile(file.path, bitMapOptions)
                }.getOrNull() ?: return@withContext null
                // The per-pixel loop runs on the Default dispatcher, which suits CPU-bound work,
                // while the file read stays on IO.
                withContext(Dispatchers.Default) {
                    kotlin.runCatching {
                        tintBitmap(bitmap)
                    }.getOrNull()
                }
            }

        // Adds the theme color to every pixel, each channel kept within 0..255
        private fun tintBitmap(bitmap: Bitmap): Bitmap {
            // The index y * width + x is row-major, matching getPixels with stride width. Alpha is
            // forced to 255. For example, a red of 200 plus a theme red of 100 gives 299, clamped
            // to 255.
            if (bitmap.isMutable) {
                val width: Int = bitmap.width
                val height: Int = bitmap.height
                // Holds one Int per pixel, so a 1000 x 1000 image needs a 4 MB array.
                val pixels = IntArray(width * height)
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                var r: Int
                var g: Int
                var b: Int

                for (x in 0 until width) {
                    for (y in 0 until height) {
                        val i = y * width + x
                        val red = Color.red(pixels[i])
                        val green = Color.green(pixels[i])
                        val blue = Color.blue(pixels[i])
                        r = red + Color.red(color) - 1
                        r = r.coerceIn(0, 255)
                        g = green + Color.green(color) - 1
                        g = g.coerceIn(0, 255)
                        b = blue + Color.blue(color) - 1
                        b = b.coerceIn(0, 255)
                        pixels[i] = Color.argb(255, r, g, b)
                    }
                }
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                val mutableBitmap: Bitmap = Bitmap.createBitmap(
                    pixels,
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                // The original is recycled only after its pixels were copied into the new bitmap.
                // Callers must use the returned bitmap, never the one they passed in.
                bitmap.recycle()
                return mutableBitmap
            }
            return bitmap
        }

        companion object {
            /** The entries that the compiled First/NextAnimationContinuation resume. */
            @JvmStatic
            suspend fun firstAnimation(renderer: ImageRenderer, file: File) = renderer.renderImage(file)

            @JvmStatic
            suspend fun nextAnimation(renderer: ImageRenderer, file: File) = renderer.crossfade(file)
        }
    }

    /**
     * An inner class, because it reads the fragment's args and binding. It must be built after the
     * view exists.
     */
    inner class ButtonColorRenderer(
        val alertColors: AlertColorPalette
    ) {

        /**
         * A value of -1 means no level received yet. Both render's change checks and the all-ready
         * test in animateButtons rely on it.
         */
        var kpColor: Int = -1
        var geomagneticColor: Int = -1
        var protonColor: Int = -1
        var auroraColor: Int = -1

        /**
         * Cleared on the first pop-in, so the buttons animate at most once per renderer, which
         * means once per view.
         */
        private var pendingAnimation = true

        init {
            // The buttons start hidden only on a fresh arrival. When returning from a child screen
            // they stay visible and never pop in.
            if (args.fromChildToParentInfo == null) {
                CoroutineUtils.hideView(binding.geoButton)
                CoroutineUtils.hideView(binding.flareButton)
                CoroutineUtils.hideView(binding.protonButton)
                CoroutineUtils.hideView(binding.auroraButton)
            }
        }

        fun animateButtons() {
            // Waits until all four levels have arrived, so the buttons appear together rather than
            // one by one.
            if (pendingAnimation &&
                kpColor > -1 &&
                protonColor > -1 &&
                geomagneticColor > -1 &&
                auroraColor > -1
            ) {
                pendingAnimation = false

                // Each button is reset, set to zero scale and alpha, and grown to full size over
                // 150 ms. All four start together.
                binding.geoButton.apply {
                    CoroutineUtils.resetForAnimation(this)
                    alpha = 0f
                    scaleX = 0f
                    scaleY = 0f
                    animate()
                        .alpha(1f)
                        .scaleY(1f)
                        .scaleX(1f)
                        .setDuration(150)
                        .start()
                }

                binding.protonButton.apply {
                    CoroutineUtils.resetForAnimation(this)
                    alpha = 0f
                    scaleX = 0f
                    scaleY = 0f
                    animate()
                        .alpha(1f)
                        .scaleY(1f)
                        .scaleX(1f)
                        .setDuration(150)
                        .start()
                }
                binding.flareButton.apply {
                    CoroutineUtils.resetForAnimation(this)
                    alpha = 0f
                    scaleX = 0f
                    scaleY = 0f
                    animate()
                        .alpha(1f)
                        .scaleY(1f)
                        .scaleX(1f)
                        .setDuration(150)
                        .start()
                }

                binding.auroraButton.apply {
                    CoroutineUtils.resetForAnimation(this)
                    alpha = 0f
                    scaleX = 0f
                    scaleY = 0f
                    animate()
                        .alpha(1f)
                        .scaleY(1f)
                        .scaleX(1f)
                        .setDuration(150)
                        .start()
                }
            }
        }

    }

}
