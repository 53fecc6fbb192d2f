/*
 * Hosts the app's screens under one toolbar, a bottom navigation bar and a banner ad. onCreate
 * inflates the views, replays bar requests queued before the views existed, and links the toolbar
 * and tabs to the NavController. Its destination listeners restore the bars on tabs and count
 * opened poems toward an interstitial ad. Screens call the public methods to show or hide bars,
 * open settings, or change theme and title, and intent actions select a tab.
 */
package air.com.arsnetworks.poems.ui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.ActivityMainBinding
import air.com.arsnetworks.poems.services.daily.BackgroundMusicService
import air.com.arsnetworks.poems.ui.base.BaseActivity
import air.com.arsnetworks.poems.ui.dialog.custom.ChangeListDialog
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.ViewUtils
import air.com.arsnetworks.poems.utils.interfaces.CheckedChangeListener

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var isMusicPlaying = false
    // Screens restored with the activity (after a rotation) ask for the bars in onAttach, before
    // the binding exists: their requests wait for it
    private val barRequests = mutableListOf<(ActivityMainBinding) -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Requests queued by bars() while binding was unset are applied now, in the order they
        // came; later requests run at once.
        barRequests.forEach { it(binding) }

        // The fragment under main_nav_host_fragment must be a NavHostFragment, or the cast throws.
        val navHost = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        // Top-level destinations are taken from the bottom menu's item ids, so those ids must
        // match destination ids. A menu of four items gives four destinations that show no Up
        // arrow.
        val topLevelDestinations = binding.bottomNavigation.menu.run { (0 until size()).map { getItem(it).itemId } }
        appBarConfiguration = AppBarConfiguration(topLevelDestinations.toSet())
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNavigation.setupWithNavController(navController)
        // Some screens hide the bars and leave them hidden: the tabs bring them back
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id in topLevelDestinations) {
                showToolbar()
                showBottomNavigation()
            }
        }

        // The keep-screen-on choice is read once here; a change takes effect only when the
        // activity is created again.
        if (viewModel.isScreenOn()) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        showAdBanner()
        // Each poem opened counts towards the interstitial ad
        viewModel.setAdInterval(AppConfig.adInterval)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.verse_pager_dest) {
                viewModel.plusAdCounter()
                // showInterstitialAd resets the counter, so the next ad needs a fresh run of poem
                // openings.
                if (viewModel.checkShowInterstitialAd()) showInterstitialAd()
            }
        }
        viewModel.changeListDialog.observe(this) { data ->
            ChangeListDialog(this, data.title, data.body, object : CheckedChangeListener {
                override fun onChecked(checked: Boolean) = viewModel.changeNotShowChangeList(checked)
            }).show()
        }
        viewModel.getChangeList()
        // Handles the intent that created the activity; intents sent to an existing instance
        // arrive through onNewIntent.
        handleAction(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAction(intent)
    }

    private fun handleAction(intent: Intent?) {
        // A null intent or any other action changes nothing. Setting selectedItemId navigates
        // through the tab wiring, and inShowingDaily is set first so it already holds when that
        // navigation runs.
        when (intent?.action) {
            "DAILY_POEM_ACTION" -> {
                AppConfig.inShowingDaily = true
                binding.bottomNavigation.selectedItemId = R.id.daily_poem_dest
            }
            "SERVICE_ALERT_ACTION" -> binding.bottomNavigation.selectedItemId = R.id.poets_dest
        }
    }

    private fun showAdBanner() {
        binding.adView.adListener = AdBannerListener()
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Each call loads a new ad and shows it as soon as it loads. The counter is reset when the
     * request is made, whether or not an ad arrives.
     */
    private fun showInterstitialAd() {
        val interstitialAd = InterstitialAd(this)
        interstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() = interstitialAd.show()
        }
        interstitialAd.loadAd(AdRequest.Builder().build())
        viewModel.resetAdCounter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_music) {
            val intent = Intent(this, BackgroundMusicService::class.java)
            if (isMusicPlaying) stopService(intent) else ContextCompat.startForegroundService(this, intent)
            // The flag flips after the call, so it records what was last asked of the service.
            // invalidateOptionsMenu then has the menu prepared again.
            isMusicPlaying = !isMusicPlaying
            invalidateOptionsMenu()
            return true
        }
        if (item.itemId == R.id.action_settings) {
            showSettings()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up goes through the NavController with the top-level set, and falls back to the default
     * handling when it cannot navigate.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    fun isMusicPlaying() = isMusicPlaying

    fun showSettings() = navController.navigate(R.id.settings_dest)

    private fun bars(request: (ActivityMainBinding) -> Unit) {
        // Applies the change now when the views exist, otherwise queues it for onCreate.
        if (::binding.isInitialized) request(binding) else barRequests.add(request)
    }

    fun hideBottomNavigation() = bars { ViewUtils.hideView(it.bottomNavigation) }

    fun showBottomNavigation() = bars { ViewUtils.showView(it.bottomNavigation) }

    fun hideToolbar() = bars { ViewUtils.hideView(it.toolbar, fromTop = true) }

    fun showToolbar() = bars { ViewUtils.showView(it.toolbar) }

    fun selectHomeTab() {
        // Only marks the tab as checked, so unlike setting selectedItemId no navigation follows.
        // onCreate must have run first.
        binding.bottomNavigation.menu.findItem(R.id.poets_dest).isChecked = true
    }

    fun changeTheme(isDark: Boolean) {
        viewModel.setTheme(isDark)
        setTheme(isDark)
    }

    fun changeTitle(title: String) {
        supportActionBar?.title = title
    }
}
