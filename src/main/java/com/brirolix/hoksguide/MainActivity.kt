/*
 * Hosts the bottom navigation and links both it and the action bar to the navigation host's
 * controller. The four tab destinations count as top level. After that setup it calls
 * updateLaunchCount, then posts checkRateAndPrompt to the main looper 1.5 seconds later.
 */
package com.brirolix.hoksguide

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    private val TAG = "MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)


        val navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_tab4
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // The four tab IDs get no Up arrow. There is no drawer layout, and the fallback listener
        // reports false when Up cannot go further.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        initWork()
        updateLaunchCount()

        // The callback keeps a reference to this activity until it runs.
        Handler(Looper.getMainLooper()).postDelayed({
            checkRateAndPrompt(this)
        }, 1500) // 1.5 ثانية بعد الإطلاق

    }

    /**
     * Up delegates to the nav controller, which returns false when there is nothing left to pop.
     */
    override fun onSupportNavigateUp(): Boolean =
        Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()


    fun initWork(){

    }



}
