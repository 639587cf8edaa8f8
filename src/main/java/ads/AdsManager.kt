/*
 * Loads, caches and shows Google Mobile Ads formats: two interstitial slots, an app-open ad, and
 * native ads rendered into a CardView. It also rate-limits how often per-screen ads are due.
 * Loaded interstitials are kept in AdPrefs. The show methods reuse a cached ad when one is
 * present; otherwise they load one and show it from the load callback. Once an interstitial is
 * shown, the private callback classes clear its slot and call the matching load method to prefetch
 * the next one. On dismissal or a show failure they run the caller's continuation and stop the
 * optional Toggle that the show methods start before loading or showing.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.di.Inject
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import app.common.DeviceInfo
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.locator.ScopeType
import app.prefs.AdPrefs
import app.state.Toggle
import app.ui.hideFromLayout

@Inject(share = ScopeType.Singleton)
class AdsManager(
        private val context: Context,
        private val adsLocalSource: AdPrefs,
) {

    /**
     * Returns null when nothing has loaded yet or the last ad was shown and its slot cleared.
     * loadFullScreenAd and showFullScreenAd use that null to decide whether to load.
     */
    fun getFullScreenAd(): InterstitialAd? {
        return adsLocalSource.interstitialAd
    }

    /**
     * Event-slot counterpart of getFullScreenAd, read by loadIntermediateAd and
     * showIntermediateAd.
     */
    fun getIntermediateAd(): InterstitialAd? {
        return adsLocalSource.interstitialAd4Event
    }

    /**
     * True once at least timesRefreshCall milliseconds have passed since timestampCall. A true
     * result also restarts the window at the current time, so an immediate second call returns
     * false. Example: timestampCall 1000 and timesRefreshCall 30000; a call at 40000 gives 39000 ≥
     * 30000, so it returns true and stores 40000. A call at 50000 then gives 10000 and returns
     * false.
     */
    fun isCallRefreshDue() =
            (System.currentTimeMillis() - adsLocalSource.timestampCall >= adsLocalSource.timesRefreshCall).also {
                // The elapsed time is logged at error level on every check, whether or not the
                // window has passed.
                Log.e("Ads refresh CALL", (System.currentTimeMillis() - adsLocalSource.timestampCall).toString())
                // The timestamp moves only on a true result, so repeated false checks keep
                // measuring from the last due moment.
                if (it) adsLocalSource.timestampCall = System.currentTimeMillis()
            }

    /**
     * Same check-and-restart window as isCallRefreshDue, using the settings timestamp and
     * interval.
     */
    fun isSettingsRefreshDue(): Boolean {
        return (System.currentTimeMillis() - adsLocalSource.timestampSetting >= adsLocalSource.timesRefreshSetting).also {
            Log.e("Ads refresh SETTINGS", (System.currentTimeMillis() - adsLocalSource.timestampSetting).toString())
            if (it) adsLocalSource.timestampSetting = System.currentTimeMillis()
        }
    }

    /**
     * Same window logic, applied to the SMS timestamp and timesRefreshMessage.
     */
    fun isSmsRefreshDue(): Boolean {
        return (System.currentTimeMillis() - adsLocalSource.timestampSms >= adsLocalSource.timesRefreshMessage).also {
            Log.e("Ads refresh SMS", (System.currentTimeMillis() - adsLocalSource.timestampSms).toString())
            if (it) adsLocalSource.timestampSms = System.currentTimeMillis()
        }
    }

    /**
     * Same window logic, applied to the video-call timestamp and timesRefreshCallVideo.
     */
    fun isVideoCallRefreshDue(): Boolean {
        return (System.currentTimeMillis() - adsLocalSource.timestampVideoCall >= adsLocalSource.timesRefreshCallVideo).also {
            Log.e("Ads refresh VIDEO CALL", (System.currentTimeMillis() - adsLocalSource.timestampVideoCall).toString())
            if (it) adsLocalSource.timestampVideoCall = System.currentTimeMillis()
        }
    }

    /**
     * Must run before show so that dismissal, show failure and the showed event reach the caller's
     * continuation and the event-slot prefetch.
     */
    private fun InterstitialAd.attachIntermediateCallback(
            toggle: Toggle?, onDismissAndFailed: () -> Unit
    ) {
        fullScreenContentCallback = IntermediateAdCallback(onDismissAndFailed, toggle, this@AdsManager)
    }

    /**
     * Full-screen counterpart: installs FullScreenAdCallback, which clears and refills the
     * full-screen slot once the ad is shown.
     */
    private fun InterstitialAd.attachFullScreenCallback(
            toggle: Toggle?, onDismissAndFailed: () -> Unit
    ) {
        fullScreenContentCallback = FullScreenAdCallback(onDismissAndFailed, toggle, this@AdsManager)
    }

    @SuppressLint("MissingPermission")
    fun loadFullScreenAd() {
        // This is a prefetch. It does nothing offline or when an ad is already cached, so repeated
        // calls never replace a loaded ad. There is no failure override, so a failed load leaves
        // the slot null.
        if (!DeviceInfo.isNetworkConnected(context)) return

        if (getFullScreenAd() != null) return

        InterstitialAd.load(
                context,
                context.getString(R.string.ads_full_screen),
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // Stored without a content callback; showFullScreenAd attaches one before
                        // it shows a cached ad.
                        adsLocalSource.interstitialAd = ad
                    }
                })
    }

    @SuppressLint("MissingPermission")
    fun loadIntermediateAd() {
        // Same guards as loadFullScreenAd, applied to the event slot and its own ad unit.
        if (!DeviceInfo.isNetworkConnected(context)) return
        if (getIntermediateAd() != null) return

        InterstitialAd.load(context,
                            context.getString(R.string.ads_intermediate_event),
                            AdRequest.Builder().build(),
                            object : InterstitialAdLoadCallback() {
                                override fun onAdLoaded(ad: InterstitialAd) {
                                    adsLocalSource.interstitialAd4Event = ad
                                }
                            })
    }

    /**
     * showAppOpenAd reads this flag. AppOpenAdCallback passes false after showing, so later
     * showAppOpenAd calls go straight to onContinue until this is called with true.
     */
    fun setAdsEnabled(enabled: Boolean = true) {
        adsLocalSource.hasShowOpenAd = enabled
    }


    /**
     * Registers each asset view with adView by id, fills the views from the ad, and finishes with
     * setNativeAd. Missing body, call to action, rating or advertiser become INVISIBLE and keep
     * their space. A missing icon, price or store becomes GONE. The layout must hold these ids
     * with the cast widget types, or the casts throw.
     */
    fun populateNativeAdView(ad: NativeAd, adView: NativeAdView) {

        // All asset views are registered on adView here so that they are in place before
        // setNativeAd is called at the end.
        adView.mediaView = adView.findViewById(R.id.adsMedia)
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        adView.headlineView = adView.findViewById(R.id.adsHeadline)
        adView.bodyView = adView.findViewById(R.id.adsBody)
        adView.callToActionView = adView.findViewById(R.id.adsAction)
        adView.iconView = adView.findViewById(R.id.adsAppIcon)
        adView.priceView = adView.findViewById(R.id.adsPrice)
        adView.starRatingView = adView.findViewById(R.id.adsStars)
        adView.storeView = adView.findViewById(R.id.adsStore)
        adView.advertiserView = adView.findViewById(R.id.adsAdvertiser)

        (adView.headlineView as TextView).text = ad.getHeadline()


        // Media content is assigned only when the ad has some; otherwise the media view is left as
        // it was.
        ad.getMediaContent()?.let {
            adView.mediaView?.mediaContent = it
        }


        if (ad.getBody() == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        }
        else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.getBody()
        }

        if (ad.getCallToAction() == null) adView.callToActionView?.visibility = View.INVISIBLE
        else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = ad.getCallToAction()
        }

        // The drawable is set before the view is made visible.
        if (ad.getIcon() == null) {
            adView.iconView?.visibility = View.GONE
        }
        else {
            (adView.iconView as ImageView).setImageDrawable(ad.getIcon()?.getDrawable())
            adView.iconView?.visibility = View.VISIBLE
        }

        if (ad.getPrice() == null) {
            adView.priceView?.visibility = View.GONE
        }
        else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = ad.getPrice()
        }

        if (ad.getStore() == null) {
            adView.storeView?.visibility = View.GONE
        }
        else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = ad.getStore()
        }

        // The SDK gives the rating as a Double; it is converted to Float for the RatingBar.
        if (ad.getStarRating() == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        }
        else {
            (adView.starRatingView as RatingBar).rating = ad.getStarRating()?.toFloat() ?: 5f
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (ad.getAdvertiser() == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        }
        else {
            (adView.advertiserView as TextView).text = ad.getAdvertiser()
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // Must stay last, after every asset view is registered and filled.
        adView.setNativeAd(ad)

    }


    @SuppressLint("MissingPermission")
    fun showAppOpenAd(act: BaseActivity, toggle: Toggle?, onContinue: () -> Unit) {
        // With app-open ads disabled, the caller continues at once and the toggle is stopped
        // without ever having been started here.
        if (!adsLocalSource.hasShowOpenAd) {
            onContinue()
            toggle?.stop()
            return
        }

        // Offline, the same immediate continue is used instead of a load that cannot succeed.
        if (!DeviceInfo.isNetworkConnected(act)) {
            onContinue()
            toggle?.stop()
            return
        }

        toggle?.start()
        // The load uses the manager's context. AppOpenAdCallback later shows the ad on act and
        // calls onContinue only after dismissal or a show failure.
        AppOpenAd.load(context,
                       context.getString(R.string.ads_open_app),
                       AdRequest.Builder().build(),
                       AppOpenAdCallback(act, this, toggle, onContinue))
    }

    /**
     * With a ready ad, renders it into rootView and calls onSuccess synchronously. With null,
     * loads one from the unit chosen by type. In that case onSuccess and onFailed come from
     * NativeAdListener, and rendering happens in forNativeAd.
     */
    @SuppressLint("MissingPermission", "ServiceCast")
    fun showNativeAd(
            act: Activity,
            rootView: CardView,
            ad: NativeAd?,
            type: AdType = AdType.NONE,
            onNativeAd: (NativeAd) -> Unit = EmptyNativeAdCallback,
            onSuccess: () -> Unit = EmptySuccessCallback,
            onFailed: () -> Unit = EmptyFailureCallback,
    ) {
        if (ad != null) {
            (act.layoutInflater.inflate(R.layout.view_ads_unified, null) as NativeAdView)
                    .apply {

                        // The close button hides the whole card through hideFromLayout, not just
                        // the ad view.
                        findViewById<Button>(R.id.btnClose).setOnClickListener {
                            rootView.hideFromLayout()
                        }

                        populateNativeAdView(ad, this)

                        // Clearing first keeps at most one ad view in the card when this is called
                        // repeatedly.
                        rootView.removeAllViews()
                        rootView.addView(this)
                    }
            onSuccess()
        }
        else {
            // NONE and any unmatched type fall back to the call ad unit.
            val resourceOrder = with(type) {
                when (this) {
                    AdType.CALL -> R.string.ads_native_advanced_call
                    AdType.MESSAGE -> R.string.ads_native_advanced_message
                    AdType.NOTIFICATION -> R.string.ads_native_advanced_notification
                    else -> R.string.ads_native_advanced_call
                }
            }

            AdLoader.Builder(act,
                             act.getString(resourceOrder))
                    .forNativeAd { nativeAd ->
                        if (act.isDestroyed || act.isFinishing || act.isChangingConfigurations) {
                            nativeAd.destroy()
                            return@forNativeAd
                        }

                        // onNativeAd gets the ad before it is bound, so a caller can keep it and
                        // later pass it back as ad to take the immediate path.
                        onNativeAd(nativeAd)

                        (act.layoutInflater.inflate(R.layout.view_ads_unified, null) as NativeAdView)
                                .apply {

                                    findViewById<Button>(R.id.btnClose).setOnClickListener {
                                        rootView.hideFromLayout()
                                    }

                                    populateNativeAdView(nativeAd, this)

                                    rootView.removeAllViews()
                                    rootView.addView(this)
                                }
                    }
                    .withNativeAdOptions(NativeAdOptions.Builder()
                                                 .setVideoOptions(VideoOptions.Builder().setStartMuted(
                                                         true)
                                                                          .build())
                                                 .build())
                    .withAdListener(NativeAdListener(rootView, onFailed, onSuccess))
                    .build().loadAd(AdRequest.Builder().build())


        }
    }

    @SuppressLint("MissingPermission")
    fun showFullScreenAd(act: BaseActivity, toggle: Toggle?, onDismissAndFailed: () -> Unit) {
        // Offline, the continuation runs immediately and the toggle is stopped.
        if (!DeviceInfo.isNetworkConnected(act)) {
            onDismissAndFailed()
            toggle?.stop()
            return
        }

        toggle?.start()
        // With nothing cached, the ad is shown straight from the load callback and then stored in
        // the slot. FullScreenAdCallback clears the slot again once the ad reports it was shown.
        if (getFullScreenAd() == null) {
            InterstitialAd.load(context,
                                context.getString(R.string.ads_full_screen),
                                AdRequest.Builder().build(),
                                object : InterstitialAdLoadCallback() {

                                    override fun onAdLoaded(ad: InterstitialAd) {
                                        ad.attachFullScreenCallback(toggle, onDismissAndFailed)
                                        ad.show(act)
                                        adsLocalSource.interstitialAd = ad
                                    }

                                    // A load failure runs only the continuation here.
                                    override fun onAdFailedToLoad(error: LoadAdError) {
                                        super.onAdFailedToLoad(error)
                                        onDismissAndFailed()
                                    }
                                })
        }
        else {
            // The cached ad gets a fresh callback bound to this call's toggle and continuation
            // before it is shown.
            getFullScreenAd()?.apply {
                attachFullScreenCallback(toggle, onDismissAndFailed)
                show(act)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun showIntermediateAd(act: BaseActivity, toggle: Toggle?, onDismissAndFailed: () -> Unit) {
        // Mirrors showFullScreenAd step for step, using the event slot, its ad unit and
        // IntermediateAdCallback.
        if (!DeviceInfo.isNetworkConnected(act)) {
            onDismissAndFailed()
            toggle?.stop()
            return
        }

        toggle?.start()
        if (getIntermediateAd() == null) {
            InterstitialAd.load(context,
                                context.getString(R.string.ads_intermediate_event),
                                AdRequest.Builder().build(),
                                object : InterstitialAdLoadCallback() {

                                    override fun onAdLoaded(ad: InterstitialAd) {
                                        ad.attachIntermediateCallback(toggle, onDismissAndFailed)
                                        ad.show(act)
                                        adsLocalSource.interstitialAd4Event = ad
                                    }

                                    override fun onAdFailedToLoad(error: LoadAdError) {
                                        super.onAdFailedToLoad(error)
                                        onDismissAndFailed()
                                    }
                                })
        }
        else {
            getIntermediateAd()?.apply {
                attachIntermediateCallback(toggle, onDismissAndFailed)
                show(act)
            }
        }
    }

    /**
     * Selects the native ad unit in showNativeAd; NONE resolves to the same unit as CALL.
     */
    enum class AdType {
        NONE,
        CALL,
        MESSAGE,
        NOTIFICATION,
    }

    /**
     * Dismissal and show failure both run the continuation and stop the toggle. The showed event
     * stops the toggle without running the continuation, so the caller resumes only after the user
     * dismisses the ad.
     */
    private class IntermediateAdCallback(
            private val onDismissAndFailed: () -> Unit,
            private val toggle: Toggle?,
            private val manager: AdsManager
    ) : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            onDismissAndFailed()
            toggle?.stop()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            onDismissAndFailed()
            toggle?.stop()
        }

        override fun onAdShowedFullScreenContent() {
            // The slot must be cleared before loadIntermediateAd, which returns early while it is
            // non-null. The cleared slot also stops the shown ad from being served again from
            // cache.
            manager.adsLocalSource.interstitialAd4Event = null
            manager.loadIntermediateAd()
            toggle?.stop()
        }
    }

    /**
     * Same behaviour as IntermediateAdCallback, but for the full-screen slot and loadFullScreenAd.
     */
    private class FullScreenAdCallback(
            private val onDismissAndFailed: () -> Unit,
            private val toggle: Toggle?,
            private val manager: AdsManager
    ) : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            onDismissAndFailed()
            toggle?.stop()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            onDismissAndFailed()
            toggle?.stop()
        }

        override fun onAdShowedFullScreenContent() {
            // The slot is cleared first so that loadFullScreenAd's cache guard lets the prefetch
            // through.
            manager.adsLocalSource.interstitialAd = null
            manager.loadFullScreenAd()
            toggle?.stop()
        }
    }

    /**
     * Turns the result of the app-open load into either an immediate continue (on load failure) or
     * a shown ad that continues on dismissal.
     */
    private class AppOpenAdCallback(
            private val activity: BaseActivity,
            private val manager: AdsManager,
            private val toggle: Toggle?,
            private val onContinue: () -> Unit
    ) : AppOpenAd.AppOpenAdLoadCallback() {

        override fun onAdFailedToLoad(p0: LoadAdError) {
            onContinue()
            toggle?.stop()
        }

        /**
         * The toggle is stopped right after show is requested, not on dismissal.
         * setAdsEnabled(false) makes later showAppOpenAd calls skip loading.
         */
        override fun onAdLoaded(p0: AppOpenAd) {
            p0.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    onContinue()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    onContinue()
                }
            }
            p0.show(activity)
            manager.setAdsEnabled(false)
            toggle?.stop()
        }
    }


    /**
     * No-op defaults for showNativeAd, so its callback parameters need not be nullable.
     */
    object EmptyNativeAdCallback : (NativeAd) -> Unit {
        override fun invoke(p1: NativeAd) {
        }
    }

    object EmptySuccessCallback : () -> Unit {
        override fun invoke() {
        }
    }

    object EmptyFailureCallback : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Used only on the load path of showNativeAd. A failure hides the card and calls onFailed; a
     * successful load calls onSuccess. Rendering is done separately in forNativeAd.
     */
    private class NativeAdListener(
            private val rootView: CardView,
            private val onFailed: () -> Unit,
            private val onSuccess: () -> Unit
    ) : AdListener() {

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            rootView.hideFromLayout()
            onFailed()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            onSuccess()
        }
    }
}
