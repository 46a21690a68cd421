package com.belvitro.lotterypapers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.syvenix.R

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val blink = AnimationUtils.loadAnimation(this@SplashActivity, R.anim.blink)
        findViewById<ImageView>(R.id.splashIcon)!!.startAnimation(blink)

        // After 3000 ms the splash opens CategoryActivity, unless Back has already closed it.
        // finish() removes the splash so Back does not return to it.
        Handler().postDelayed({
            if (isFinishing) return@postDelayed
            // This method will be executed once the timer is over
            val i = Intent(this@SplashActivity, CategoryActivity::class.java)
            startActivity(i)
            // close this activity
            finish()
        }, 3000)
    }
}
