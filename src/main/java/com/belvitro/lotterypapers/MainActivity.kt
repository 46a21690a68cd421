package com.belvitro.lotterypapers

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.syvenix.AdptSongList
import com.syvenix.R
import com.syvenix.model.CategoryRecordsItem
import com.syvenix.model.CategoryResponse
import com.syvenix.webservice.WS_Manager
import com.syvenix.webservice.WebserviceCallBack

import java.util.ArrayList

/**
 * Shows the list for one category, chosen by the "category" extra, with a banner and an
 * interstitial ad.
 */
class MainActivity : AppCompatActivity() {
    private val RECOVERY_REQUEST = 1
    var mWS_Manager : WS_Manager? = null
    var recordList:ArrayList<CategoryRecordsItem> = ArrayList()
    private var interstitialAd: InterstitialAd? = null
    private var adView: AdView? = null
    internal var ll_adbellow: LinearLayout? = null
    private val TAG = "TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mWS_Manager = WS_Manager(this)
        if (this.intent != null) {
            // A missing or unknown extra matches no branch, because Kotlin's nullable equals
            // returns false for null. In that case no request is made and the list stays empty.
            // The arguments are already percent-encoded, with %20 for each space.
            when {
                intent.getStringExtra("category").equals("category_1") -> apiCall(
                    "Thai%20Lottery%20VIP?view=Grid%20view"
                )
                intent.getStringExtra("category").equals("category_2") -> apiCall(
                    "Thai%20Lottery%20123?view=Grid%20view"
                )
                intent.getStringExtra("category").equals("category_3") -> apiCall(
                    "Thai%20Lottery%204PC?view=Grid%20view"
                )
                intent.getStringExtra("category").equals("category_4") -> apiCall(
                    "Thai%20Lottery%20Results?view=Grid%20view"
                )
            }
        }
        loadAds()
    }

    private fun loadAds() {
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this)
        ll_adbellow = findViewById<LinearLayout>(R.id.ll_adbellow)
        adView = AdView(this,resources.getString(R.string.fb_Banner), AdSize.BANNER_HEIGHT_50)
        ll_adbellow?.addView(adView)
        adView?.loadAd()

        // The interstitial is shown from onAdLoaded as soon as it finishes loading, so it can
        // appear over the list at any time while the screen is open. Load errors are only logged.
        interstitialAd = InterstitialAd(this,resources.getString(R.string.fb_Interstitial))
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")

                // Show the ad, unless the screen is already closing
                if (!isFinishing) interstitialAd?.show()
            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        interstitialAd?.setAdListener(interstitialAdListener)
        interstitialAd?.loadAd()
    }

    override fun onDestroy() {
        adView?.destroy()
        interstitialAd?.destroy()
        super.onDestroy()
    }

    private fun apiCall(category: String) {
        // Only a CategoryResponse fills the list; any other response object is ignored.
        mWS_Manager!!.call_getCategory(category, object:WebserviceCallBack{
            override fun onResponse(obj: Any?) {
                try{
                    if(obj is CategoryResponse){
                        // If records is null or not an ArrayList, the cast throws. The catch logs
                        // it, shows the server error toast, and the list stays without an adapter.
                        recordList = obj.records as ArrayList<CategoryRecordsItem>
                        findViewById<ListView>(R.id.youtubeList)!!.adapter = AdptSongList(this@MainActivity, recordList)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    Toast.makeText(this@MainActivity, "Some thing wrong from server side", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
