/*
 * Base fragment that inflates a shared container layout, with a toolbar and bottom buttons, and
 * places each subclass's layout inside its scroll view. Subclasses supply createBinding, which
 * requireBinding calls lazily on that inner layout and caches until onDestroyView clears it.
 * onViewCreated wires the container buttons and builds the LoadingMenuAnimator, so the
 * loading-animation methods must only run after it. Those methods also publish the loading state
 * through loadingFlow. While resumed, a coroutine calls onPeriodicRefresh once a minute, and each
 * resume logs a screen-view analytics event.
 */
package app.quarano.feature.core.ui

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewbinding.ViewBinding
import app.core.ui.BackPressClickListener
import app.core.ui.BottomSheetClickListener
import app.core.ui.DelayedLoadRunnable
import app.core.ui.NavigateBackClickListener
import app.core.ui.PageSelectedCallback
import app.core.ui.RefreshClickListener
import app.quarano.R
import app.quarano.databinding.FragmentContentContainerBinding
import app.analytics.AnalyticsHolder
import app.quarano.feature.glossary.data.GlossaryChapter
import app.quarano.feature.forecast.DialogDestroyObserver
import app.quarano.feature.forecast.DialogResultObserver
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.telsavo.extension.hide
import net.telsavo.extension.show
import net.telsavo.extension.viewBinding
import org.koin.android.ext.android.get
import java.io.Serializable

/**
 * layoutId is inflated into the container's scroll view, navigationId must name a destination on
 * the back stack when the view is created, and screenName is sent with each screen-view event.
 */
abstract class AppContentFragment<T : ViewBinding>(@LayoutRes private val layoutId: Int, @IdRes private val navigationId: Int,private val screenName:String= "") : Fragment() {

    /**
     * Null until requireBinding first runs for the current view, and reset in onDestroyView so a
     * recreated view gets a fresh binding.
     */
    private var binding: T? = null

    /**
     * Assigned in onViewCreated; calling startLoadingAnimation or stopLoadingAnimation before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _loadingMenuAnimator: LoadingMenuAnimator

    /**
     * False on first creation; onCreate reads it from the saved state after a recreation.
     */
    protected var lastOrientation: Boolean = false

    /**
     * Cancelled on pause and destroy, and replaced on every resume, so at most one refresh loop
     * runs at a time.
     */
    private var refreshJob: Job? = null

    private val loadingState = MutableStateFlow(false)

    val loadingFlow: StateFlow<Boolean> = loadingState

    /**
     * Resolved from Koin on first use, which is the first onResume.
     */
    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsHolder>()
    }

    abstract fun onContentIdSelected(id: Int)
    abstract fun onDataLoaded()

    protected val rootBinding: FragmentContentContainerBinding by viewBinding(FragmentContentContainerBinding::bind)

    abstract fun createBinding(view: View): T

    open fun onContentVisible () {

    }

    open fun onPeriodicRefresh() {

    }

    fun openGlossaryChapter(chapter: GlossaryChapter) {
        val navController = findNavController()
        val bundle = Bundle()
        // Chooses the bundle method at runtime from the type of GlossaryChapter; either way the
        // value goes under the key "chapter" for the detail destination.
        if (Parcelable::class.java.isAssignableFrom(GlossaryChapter::class.java)) {
            bundle.putParcelable("chapter", chapter as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(GlossaryChapter::class.java)) {
                throw UnsupportedOperationException(GlossaryChapter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("chapter", chapter as Serializable)
        }
        navController.navigate(R.id.action_global_navigation_glossary_detail, bundle, null, null)
    }

    fun requireBinding(): T {
        binding?.let { return it }
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED))
            throw IllegalStateException("bindings not allow when fragment views are destroyed")
        // The subclass layout is the scroll view's first child because onCreateView inflates it
        // there; next() throws NoSuchElementException if the scroll view has no child.
        return createBinding(rootBinding.containerScrollView.children.iterator().next()).also { binding = it }
    }

    fun showContent() {
        rootBinding.toolbarText.show()
        // Resetting to 0 first makes alphaBy(1F) fade the title from 0 to 1. The icons start from
        // the 0 set in onViewCreated.
        rootBinding.toolbarText.alpha = 0F
        rootBinding.toolbarText.animate().alphaBy(1F).start()
        rootBinding.bottomSheetIcon.animate().alphaBy(1F).start()
        rootBinding.bottomUpdateIcon.animate().alphaBy(1F).start()
        rootBinding.toolbarInfoIcon.animate().alphaBy(1F).start()
        rootBinding.toolbarBackIcon.animate().alphaBy(1F).start()
    }

    fun hideContent() {
        rootBinding.toolbarText.hide()
    }

    fun setToolbarTitle(@StringRes titleRes: Int) {
        rootBinding.toolbarText.setText(titleRes)
    }

    fun startLoadingAnimation() {
        loadingState.value = true
        _loadingMenuAnimator.isLoadingHidden = false

        // Starts the drawable only on the first call of a loading phase, so repeated calls do not
        // restart it.
        if (!_loadingMenuAnimator.isAnimating) {
            _loadingMenuAnimator.isAnimating = true
            (_loadingMenuAnimator.icon as? Animatable)?.start()
        }
    }

    fun stopLoadingAnimation() {
        loadingState.value = false
        // Does not call stop on the drawable; it only clears the flags, and only when an animation
        // is marked as running.
        if (_loadingMenuAnimator.isAnimating) {
            _loadingMenuAnimator.isAnimating = false
            _loadingMenuAnimator.isLoadingHidden = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle, as on first creation, yields false.
        lastOrientation = savedInstanceState?.getBoolean(APP_CONTENT_FRAGMENT_LAST_ORIENTATION, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_content_container, container, false).apply {
            val scrollView = findViewById<ViewGroup>(R.id.container_scroll_view)
            // Passing scrollView as root attaches the subclass layout to it, which requireBinding
            // relies on.
            View.inflate(requireContext(), layoutId, scrollView)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Always stores true, so any recreated instance reads true into lastOrientation.
        outState.putBoolean(APP_CONTENT_FRAGMENT_LAST_ORIENTATION, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()

        rootBinding.bottomUpdateButton.setOnClickListener(RefreshClickListener(this))
        // The icons start transparent and are faded in by showContent.
        rootBinding.toolbarBackIcon.alpha = 0F
        rootBinding.toolbarInfoIcon.alpha = 0F
        rootBinding.bottomUpdateIcon.alpha = 0F
        rootBinding.bottomSheetIcon.alpha = 0F

        // Must follow view creation, because the animator's initializer reads the update icon's
        // drawable from rootBinding.
        _loadingMenuAnimator = LoadingMenuAnimator()

        rootBinding.toolbarBackButton.setOnClickListener(BackPressClickListener(this))
        rootBinding.toolbarInfoButton.setOnClickListener(NavigateBackClickListener(this))
        rootBinding.bottomSheetButton.setOnClickListener(BottomSheetClickListener(this))

        // Throws IllegalArgumentException if navigationId is not on the back stack.
        val backStackEntry = navController.getBackStackEntry(navigationId)
        val lifecycleOwner = viewLifecycleOwner
        val block = PageSelectedCallback(this)
        // Deliver bottom sheet results to this page while both lifecycles are alive
        val resultObserver = DialogResultObserver(backStackEntry, "app.bottom.sheet.key", block)
        backStackEntry.lifecycle.addObserver(resultObserver)
        // This observer is tied to the view lifecycle, whereas the result observer is tied to the
        // back-stack entry.
        lifecycleOwner.lifecycle.addObserver(DialogDestroyObserver(backStackEntry, resultObserver))
    }

    override fun onResume() {
        super.onResume()
        val bundle = bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName,FirebaseAnalytics.Param.SCREEN_CLASS to this::class.java.simpleName)
        analytics.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle)
        // Cancels any loop left over before a new one starts.
        refreshJob?.cancel()
        // Refresh once a minute until the job is cancelled
        refreshJob = lifecycleScope.launch {
            while (true) {
                onPeriodicRefresh()
                // onPeriodicRefresh runs immediately on resume and then every 60000 ms, that is,
                // once per minute.
                delay(60000L)
            }
        }
    }

    // The loop runs only while the screen is shown; onResume starts it again.
    override fun onPause() {
        refreshJob?.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancelling a job that onPause already cancelled has no effect.
        refreshJob?.cancel()
        super.onDestroy()
    }

    /**
     * Inner class, so it can read the fragment's rootBinding and view; it is created once per view
     * in onViewCreated.
     */
    inner class LoadingMenuAnimator : Animatable2Compat.AnimationCallback() {

        @JvmField var isLoadingHidden: Boolean = false

        var isAnimating: Boolean = false

        /**
         * Captured once at construction; the start and stop methods act on this drawable.
         */
        @JvmField val icon: Drawable = rootBinding.bottomUpdateIcon.drawable

        /**
         * Bound to the main looper so the posted runnable runs on the UI thread.
         */
        private val handler: Handler = Handler(Looper.getMainLooper())

        init {
            AnimatedVectorDrawableCompat.registerAnimationCallback(icon, this)
        }

        override fun onAnimationEnd(drawable: Drawable) {
            // Posts only while the fragment's view is attached, so nothing is queued after the
            // view leaves the window.
            if (view?.isAttachedToWindow == true) {
                handler.post(DelayedLoadRunnable(this))
            }
        }

    }

    companion object {
        private const val APP_CONTENT_FRAGMENT_LAST_ORIENTATION = "APP_CONTENT_FRAGMENT_LAST_ORIENTATION"
    }
}
