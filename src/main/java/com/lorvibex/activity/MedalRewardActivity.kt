/*
 * Shows a reward screen with three buttons, each of which logs a click event and then opens a
 * different offer wall: a URL supplied by the view model and opened with an external view intent,
 * an in-app web view activity, or a helper built for the stored user id. The helper and view model
 * are assigned at the end of onCreate, after the click listeners are attached. The listeners only
 * read them when tapped, so both exist by then. onStop tells the helper to cancel an open on every
 * stop.
 */
package com.lorvibex.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.ads.tapjoy.OfferwallHelper
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.medalreward.MedalRewardViewModel
import com.lorvibex.skyfall.SkyfallWebViewActivity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.applog.ActionEvent
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class MedalRewardActivity : Hilt_MedalRewardActivity() {

    @Inject
    lateinit var appPrefsRepository: AppPrefsRepository
    @Inject
    lateinit var tapjoyOfferwallHelperFactory: OfferwallHelper.Factory

    /**
     * Built in onCreate from the injected factory and the user id in app prefs. It must be
     * assigned before onStop, which always runs after onCreate.
     */
    private lateinit var tapjoyOfferwallHelper: OfferwallHelper
    private lateinit var viewModel: MedalRewardViewModel

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(
                activity.createIntent(AppDestination.MedalReward)
            )
        }
    }

    private fun openOfferWall() {
        ActionEvent.RewardCourseClick("MedalReward", "CourseA").log()
        // The URL comes back through a callback, so the external activity starts only when the
        // view model calls it. The string is parsed as given.
        viewModel.appDriverOfferwallUrl {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    private fun openSkyfallOfferWall() {
        ActionEvent.RewardCourseClick("Skyfall", "CourseS").log()
        SkyfallWebViewActivity.start(this)
    }

    private fun openTapjoyOfferwall() {
        ActionEvent.RewardCourseClick("MedalReward", "CourseT").log()
        tapjoyOfferwallHelper.openOfferwall()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medal_reward)
        findViewById<Toolbar>(R.id.toolbar)!!.apply {
            setNavigationOnClickListener { finish() }
        }
        findViewById<View>(R.id.offerwall_button)!!.apply {
            setOnClickListener { openOfferWall() }
        }
        findViewById<View>(R.id.skyfall_button)!!.apply {
            setOnClickListener { openSkyfallOfferWall() }
        }
        findViewById<View>(R.id.tapjoy_button)!!.apply {
            setOnClickListener { openTapjoyOfferwall() }
        }

        tapjoyOfferwallHelper = tapjoyOfferwallHelperFactory.create(
            this,
            appPrefsRepository.userId
        )
        viewModel = ViewModelProvider(this)[MedalRewardViewModel::class]
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only after the Tapjoy button was tapped.
        tapjoyOfferwallHelper.cancelOpenOfferWall()
    }
}
