/*
 * Shows a native ad in a fragment's ad card, but only for users whose billing state is Standard;
 * any other known state hides the card. Construction registers the helper as a lifecycle observer
 * and starts combining the card binding with the billing view model's state. showAd supplies that
 * binding once the stub is inflated. Each emission that has a known state, a SKU map and a binding
 * runs processAds, which loads an ad, fills the card's views by ad size and wires the secondary
 * button to a purchase listener. The shown ad is destroyed when it is replaced and when the
 * fragment is destroyed.
 */
package app.quarano.common.ads

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsHolder
import app.logging.LogRouter
import app.quarano.common.ads2.AdsViewModel
import app.quarano.common.ads2.SkuPurchaseClickListener
import app.quarano.databinding.NativeAdBinding
import app.quarano.feature.billing.data.BillingState
import app.quarano.feature.billing.ui.BillingViewModel
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.isActive
import net.telsavo.extension.gone
import net.telsavo.extension.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.ref.WeakReference

class AdsHelperLifecycle(
  @JvmField val fragment: Fragment,
  private val adType: AdType
) : LifecycleObserver, KoinComponent {

  /**
   * Big adds Media and Price to the assets that Small shows.
   */
  enum class AdType {
    Big, Small
  }

  /**
   * Resolved lazily, on first use inside processAds.
   */
  private val adsViewModel by fragment.viewModel<AdsViewModel>()
  /**
   * Kept as the Lazy delegate itself, so callers and init reach the model through value.
   */
  val billingViewModel = fragment.viewModel<BillingViewModel>()
  /**
   * The ad now on screen; released in processAds before replacement and in onDestroyEvent.
   */
  private var currentAdHandle: NativeAd? = null

  private val analytics by inject<AnalyticsHolder>()
  /**
   * Stays null until showAd binds the inflated card; each new value re-runs the combine in init.
   */
  var adsBindingState = MutableStateFlow<NativeAdBinding?>(null)

  init {
    fragment.lifecycle.addObserver(this)
    // Collected in viewLifecycleOwner's scope, so the helper must be built after the fragment's
    // view exists (Fragment throws otherwise), and collection stops when that view is destroyed.
    // After catch logs an error to analytics and LogRouter, the flow ends and is not restarted.
    combine(
      flow = adsBindingState,
      flow2 = billingViewModel.value.state
    ) { nativeAdBinding, billingState ->
      val skuMap = billingState.skuMap

      // Waits until the billing state is known, SKUs are loaded and a card exists; while any of
      // these is missing, the card is left as it is.
      if (billingState.billingState == BillingState.Unknown
        || skuMap == null
        || nativeAdBinding == null
      ) {
        return@combine
      }

      // Standard users see the ad; any other known state hides the card.
      if (billingState.billingState == BillingState.Standard) {
        processAds(nativeAdBinding, skuMap)
      } else {
        nativeAdBinding.root.gone()
      }
    }
      .catch { error ->
        with(analytics) {
          analytics.logEvent("combine_error", bundleOf("error_message" to error.message))
        }
        LogRouter.rootTree.errorThrowable(error)
      }
      .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
  }

  /**
   * Loads one ad and binds it into the card; called from the combine in init and through the
   * companion's showAdsView.
   */
  private suspend fun processAds(
    mergeAdsBinding: NativeAdBinding,
    skuMap: Map<String, SkuDetails>
  ) {
    var ad = adsViewModel.adsLoader.getNativeAds()

    // Loops again only to refetch a stale ad; cancelling the collecting scope ends the loop.
    while (kotlin.coroutines.coroutineContext.isActive) {
      // 1000 * 60 * 60 = 3,600,000 ms, one hour: an ad created more than an hour earlier on the
      // elapsedRealtime clock is loaded again. A null ad skips this check.
      if ((ad.ad != null && (ad.timeCreated + (1000 * 60 * 60)) < SystemClock.elapsedRealtime())) {
        ad = adsViewModel.adsLoader.getNativeAds()
        continue
      }

      // The previous ad is released before the handle moves on, even when the new result holds no
      // ad.
      currentAdHandle?.destroy()
      currentAdHandle = ad.ad

      with(analytics) {
        // Logs the error code when loading failed, or a separate event when the result has neither
        // an ad nor an error.
        if (ad.error != null) {
          analytics.logEvent(
            "ad_error",
            bundleOf(
              "screen_class" to fragment.javaClass.simpleName,
              "error_code" to ad.error?.code
            )
          )
        } else if (ad.ad == null) {
          analytics.logEvent("ad_is_null", bundleOf("screen_class" to fragment.javaClass.simpleName))
        }
      }

      // With no ad, the card keeps whatever it showed before, and the loop exits at the break
      // below.
      ad.ad?.let { nativeAd ->

        with(mergeAdsBinding) {
          // Registers each view with the ad container and hides the optional ones first; the
          // checks below show them again according to the asset set.
          unifiedAdv.mediaView = adMedia
          adMedia.gone()
          unifiedAdv.headlineView = adHeadline
          unifiedAdv.bodyView = body
          body.gone()
          unifiedAdv.callToActionView = callToAction
          unifiedAdv.iconView = icon
          unifiedAdv.priceView = price
          price.gone()
          unifiedAdv.starRatingView = ratingBar
          unifiedAdv.storeView = reviewCount
          reviewCount.gone()
          unifiedAdv.advertiserView = adAdvertiser
        }

        mergeAdsBinding.unifiedAdv.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        mergeAdsBinding.adHeadline.text = nativeAd.headline

        // For example, a Small card never gets media or price, so adMedia and price stay gone.
        val visibleAssets = when (adType) {
          AdType.Big -> setOf(
            AdAssetType.Icon,
            AdAssetType.StarRating,
            AdAssetType.Media,
            AdAssetType.Body,
            AdAssetType.Price,
            AdAssetType.Advertiser
          )
          AdType.Small -> setOf(
            AdAssetType.Icon,
            AdAssetType.StarRating,
            AdAssetType.Body,
            AdAssetType.Advertiser
          )
        }

        if (AdAssetType.Media in visibleAssets) {
          with(mergeAdsBinding.adMedia) {
            show()
            nativeAd.mediaContent?.let {
              this.setMediaContent(it)
            }
          }
        } else {
          mergeAdsBinding.adMedia.gone()
        }

        if (AdAssetType.Body in visibleAssets) {
          with(mergeAdsBinding.body) {
            val bodyText = nativeAd.body
            if (bodyText != null) {
              visibility = View.VISIBLE
              text = bodyText
            } else {
              visibility = View.GONE
            }
          }
        } else {
          mergeAdsBinding.body.gone()
        }

        // The call to action does not depend on the asset set and is shown for both sizes whenever
        // the ad has text.
        with(mergeAdsBinding.callToAction) {
          val buttonText = nativeAd.callToAction
          if (buttonText != null) {
            visibility = View.VISIBLE
            text = buttonText
          } else {
            visibility = View.GONE
          }
        }

        if (AdAssetType.Icon in visibleAssets) {
          mergeAdsBinding.icon.show()
          with(mergeAdsBinding.icon) {
            val image = nativeAd.icon
            if (image != null) {
              visibility = View.VISIBLE
              setImageDrawable(image.drawable)
            } else {
              visibility = View.GONE
            }
          }
        } else {
          mergeAdsBinding.icon.gone()
        }

        if (AdAssetType.Price in visibleAssets) {
          mergeAdsBinding.price.show()
          with(mergeAdsBinding.price) {
            val price = nativeAd.price
            if (price != null) {
              visibility = View.VISIBLE
              text = price
            } else {
              visibility = View.GONE
            }
          }
        } else {
          mergeAdsBinding.price.gone()
        }

        if (AdAssetType.StarRating in visibleAssets) {
          mergeAdsBinding.ratingBar.show()
          with(mergeAdsBinding.ratingBar) {
            val rating = nativeAd.starRating
            if (rating != null) {
              visibility = View.VISIBLE
              setRating(rating.toFloat())
            } else {
              visibility = View.GONE
            }
          }
        } else {
          mergeAdsBinding.ratingBar.gone()
        }

        // Store is in neither set above, so reviewCount is always hidden.
        if (AdAssetType.Store in visibleAssets) {
          mergeAdsBinding.reviewCount.show()
          with(mergeAdsBinding.reviewCount) {
            val store = nativeAd.store
            if (store != null) {
              visibility = View.VISIBLE
              text = store
            } else {
              visibility = View.GONE
            }
          }
        } else {
          mergeAdsBinding.reviewCount.gone()
        }

        if (AdAssetType.Advertiser in visibleAssets) {
          mergeAdsBinding.adAdvertiser.show()
          with(mergeAdsBinding.adAdvertiser) {
            val advertiser = nativeAd.advertiser
            if (advertiser != null) {
              visibility = View.VISIBLE
              text = advertiser
            } else {
              visibility = View.GONE
            }
          }
        } else {
          mergeAdsBinding.adAdvertiser.gone()
        }

        nativeAd.mediaContent?.hasVideoContent()
        // The ad is attached only after every asset view is filled, and then the card is made
        // visible.
        mergeAdsBinding.unifiedAdv.setNativeAd(nativeAd)
        mergeAdsBinding.root.show()

        // getValue throws NoSuchElementException when the map lacks this key; the catch in init
        // then logs it and ends collection.
        val sku = skuMap.getValue("subscribe_three_months")

        with(mergeAdsBinding) {
          // The listener reaches the activity only through a WeakReference.
          secondaryButton.setOnClickListener(
            SkuPurchaseClickListener(
              this@AdsHelperLifecycle,
              WeakReference(fragment.requireActivity()),
              sku
            )
          )
        }
      }
      // Exits after a single pass once the ad is fresh or absent.
      break
    }
  }

  /**
   * Frees the ad handle when the fragment itself, not just its view, is destroyed.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroyEvent() {
    currentAdHandle?.destroy()
  }

  /**
   * Lets callers outside the class run the private processAds.
   */
  companion object {
    /** The entry that the compiled ShowAdsViewContinuation resumes. */
    @JvmStatic
    suspend fun showAdsView(helper: AdsHelperLifecycle, binding: NativeAdBinding, skuMap: Map<String, SkuDetails>) =
      helper.processAds(binding, skuMap)
  }

  enum class AdAssetType {
    Icon,
    StarRating,
    Body,
    Media,
    Price,
    Store,
    Advertiser
  }
}

/**
 * The detail screens' entry, once their cards have animated in: the ads stub becomes the native ad
 * card, handed to the helper (it fills the card or hides it); [animate] fades the card in.
 */
fun AdsHelperLifecycle.showAd(stub: android.view.ViewStub, animate: Boolean?) {
  // A ViewStub removes itself from its parent when inflated, so a second call returns without
  // binding again.
  val card = if (stub.parent != null) stub.inflate() else return
  // A null or false value shows the card at once at full alpha.
  if (animate == true) {
    card.alpha = 0f
    card.animate().alpha(1f).start()
  }
  // Publishing the binding triggers the combine set up in init.
  adsBindingState.value = NativeAdBinding.bind(card)
}
