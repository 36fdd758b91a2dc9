/*
 * Shows one glossary entry full-screen as a web page loaded from the app's assets, and plays a
 * circular reveal near the top-right corner to open and close it. Opening waits for layout, then
 * expands the reveal. Closing goes through the back-press callback registered here, and also
 * through the close-button and key listeners given this fragment. The callback sets isClosing,
 * shrinks the view and then pops the navigation back stack. If the view is already gone or
 * detached, it pops at once without animating.
 */
package app.quarano.feature.glossary.ui

import android.animation.Animator
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.quarano.R
import app.quarano.databinding.WebContentBinding
import app.quarano.feature.glossary.ui2.GlossaryDetailBackListener
import app.quarano.feature.glossary.ui2.GlossaryDetailFragmentArgs
import app.quarano.feature.glossary.ui2.GlossaryDetailKeyListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.telsavo.extension.hide
import net.telsavo.extension.show
import net.telsavo.extension.showRipple
import net.telsavo.extension.toDp
import net.telsavo.extension.viewBinding

class GlossaryDetailFragment : DialogFragment(R.layout.fragment_glossary_detail) {

    private val viewModel by navArgs<GlossaryDetailFragmentArgs>()
    private val binding by viewBinding(WebContentBinding::bind)

    @JvmField var isClosing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before the dialog is created, or the full-screen theme is
        // not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // The dialog will not cancel itself, so closing runs through the listeners set in
        // onViewCreated.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val background = TypedValue()
        // Resolves references so background.data holds the theme's final colour value.
        requireContext().theme.resolveAttribute(R.attr.backgroundColor, background, true)
        binding.webView.setBackgroundColor(background.data)

        // The path is the language-specific string resource followed by the entry's link, under
        // the asset root.
        binding.webView.loadUrl("file:///android_asset/${getString(R.string.glossary_app_lang)}${viewModel.chapter.link}")

        binding.closeButton.setOnClickListener(GlossaryDetailBackListener(this))
        binding.root.showRipple()

        // The reveal reads the measured size, so it must wait until layout has run and the size is
        // no longer zero.
        view.doOnLayout {
            // Using the view's lifecycle scope cancels the delayed reveal if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                binding.root.show()
                createRevealAnimator(view, 350, false).start()
            }
        }

        dialog?.setOnKeyListener(GlossaryDetailKeyListener(this))

        // The callback lives as long as the fragment, not its view, so it holds the view only
        // weakly.
        val weakView = WeakReference(view)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isClosing = true

                val v = weakView.get()
                // A circular reveal cannot start on a detached view, so this path skips the
                // animation.
                if (v == null || v.isAttachedToWindow.not()) {
                    findNavController().popBackStack()
                    return
                }

                val animator = createRevealAnimator(v, 200, true)
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        animator.removeAllListeners()
                        // Hiding the view stops it from showing at full size again once the
                        // shrinking clip ends.
                        if (v.isAttachedToWindow) v.hide()
                        findNavController().popBackStack()
                    }
                })

                // Attachment is checked again right before starting, for the same reason as above.
                if (v.isAttachedToWindow) {
                    animator.start()
                } else {
                    findNavController().popBackStack()
                }
            }
        })
    }

    companion object {

        // Circular reveal centred near the top-right corner; when reversed it shrinks the view instead.
        fun createRevealAnimator(view: View, duration: Long, isReverse: Boolean): Animator {
            val w = view.measuredWidth
            val h = view.measuredHeight
            // This is the view's diagonal, e.g. 300×400 gives 500, so the circle covers the whole
            // view from the corner.
            val sRadius = Math.sqrt((w * w + h * h).toDouble()).toFloat()
            val eRadius = view.resources.toDp(24)
            // The centre is inset from the right edge by toDp(12) and from the top by toDp(14).
            return ViewAnimationUtils.createCircularReveal(view, w - view.resources.toDp(12).toInt(), view.resources.toDp(14).toInt(),
                    if (isReverse) sRadius else eRadius,
                    if (isReverse) eRadius else sRadius
            ).apply { this.duration = duration }
        }

    }

}
