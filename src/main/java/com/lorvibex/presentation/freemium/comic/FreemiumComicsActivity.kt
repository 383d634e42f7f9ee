/*
 * Shows a screen configured by a revenue type that travels in the launching intent. start() stores
 * the type as a serializable extra, and onCreate reads it back to set the toolbar title, report
 * the matching analytics screen through a subject and add the content fragment. The screen event
 * is sent on every onCreate, including recreation, but the fragment is added only when its
 * container is empty.
 */
package com.lorvibex.presentation.freemium.comic

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable

@SupportOrientation
@AndroidEntryPoint
open class FreemiumComicsActivity : Hilt_FreemiumComicsActivity(), ObservableScreen {

    /**
     * A PublishSubject replays nothing, so observers that subscribe after onCreate miss the screen
     * sent there.
     */
    private val _screen = PublishSubject.create<Screen>()
    override val screen: Observable<Screen> = _screen

    private fun emitScreen(type: FreemiumComicsRevenueType) {
        val screen = when (type) {
            FreemiumComicsRevenueType.MEDAL -> Screen.Free.MangaList()
            FreemiumComicsRevenueType.TICKET -> Screen.WaitingFree.MangaList()
        }
        _screen.onNext(screen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_freemium_comics)
        val toolbar = findViewById<Toolbar>(R.id.freemium_comics_toolbar)!!
        // The cast throws if the extra is missing or of another type, so the activity must be
        // launched through start().
        val type = intent.getSerializableExtra(REVENUE_TYPE) as FreemiumComicsRevenueType
        toolbar.setTitle(getString(type.titleResId))
        toolbar.setNavigationOnClickListener { finish() }
        emitScreen(type)
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // one would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.freemium_comics_content) == null) {
            supportFragmentManager.commit {
                add(
                    R.id.freemium_comics_content,
                    FreemiumComicsFragment.newInstance(type)
                )
            }
        }
    }

    companion object {

        private const val REVENUE_TYPE = "revenue_type"

        fun start(activity: Activity, revenueType: FreemiumComicsRevenueType) {
            activity.startActivity(
                activity.createIntent(AppDestination.FreemiumComics)
                    .putExtra(REVENUE_TYPE, revenueType)
            )
        }
    }
}
