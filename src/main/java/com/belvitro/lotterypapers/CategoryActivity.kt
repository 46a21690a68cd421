/*
 * Shows four category buttons, each of which opens MainActivity with a "category" extra set to one
 * of four fixed strings; MainActivity matches that string to choose its web service request.
 * onCreate wires every click listener first and then calls loadAds, which puts a banner ad under
 * the content. onDestroy releases that banner. The options menu adds a share action that sends a
 * store link built from the app's package name.
 */
package com.belvitro.lotterypapers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.syvenix.R

class CategoryActivity : AppCompatActivity() {

    var valuePass = ""
    var ll_adbellow: LinearLayout? = null
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_1)
        // The `!!` makes onCreate throw if the layout lacks this view. If no app can handle the
        // link, startActivity throws, and the exception is only printed.
        findViewById<TextView>(R.id.otherApp)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=sample_publisher")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        findViewById<TextView>(R.id.img_c)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // MainActivity compares this extra against the same four strings. An unmatched
                // value makes it skip the request and show only ads.
                val intent1 = Intent(this@CategoryActivity,MainActivity::class.java).putExtra("category","category_1")
                startActivity(intent1)
            }

        })
        // The value comes from these strings, not from the view ids, so img_a sends category_2
        // while img_c sends category_1.
        findViewById<TextView>(R.id.img_a)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent2 = Intent(this@CategoryActivity,MainActivity::class.java).putExtra("category","category_2")
                startActivity(intent2)
            }

        })
        findViewById<TextView>(R.id.img_b)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent3 = Intent(this@CategoryActivity,MainActivity::class.java).putExtra("category","category_3")
                startActivity(intent3)
            }

        })
        findViewById<TextView>(R.id.img_d)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent4 = Intent(this@CategoryActivity,MainActivity::class.java).putExtra("category","category_4")
                startActivity(intent4)
            }

        })
        loadAds()
    }

    /**
     * The SDK is initialized before the banner is created. If ll_adbellow is not found, the `?.`
     * call skips addView, but the banner is still created and loaded.
     */
    private fun loadAds() {
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this)
        ll_adbellow = findViewById<LinearLayout>(R.id.ll_adbellow)
        adView = AdView(this,resources.getString(R.string.fb_Banner), AdSize.BANNER_HEIGHT_50)
        ll_adbellow?.addView(adView)
        adView?.loadAd()
    }

    override fun onDestroy() {
        // Releases the banner from loadAds before the activity goes away.
        adView?.destroy()
        super.onDestroy()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Returning true marks the share item as handled even when the chooser throws. Other items
        // fall through to super.
        if(id==R.id.action_share){
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                // The link uses the runtime package name, so it follows whichever applicationId
                // the build produces.
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Download Thai Lotto 123 app from play store https://play.google.com/store/apps/details?id=" + applicationContext.packageName
                )
                startActivity(Intent.createChooser(intent, "Share"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
