/*
 * Shows a store book in the viewer library's ViewerFragment, restyled and instrumented, and links
 * its ViewerListener callbacks to MDViewerViewModel. launch starts it with an mddc_id extra.
 * onCreate installs a layout inflater factory, registers observers for the view model's events,
 * pipes the view model's screens into screen, and then sends viewSignal. The viewer fragment is
 * placed each time viewingBookData emits. When the reader reaches the end, endSignal is sent and
 * the view model's storeBook, if any, is posted to bookEvent, whose observer relaunches this
 * activity with that book's mddcId.
 */
package com.lorvibex.presentation.store.viewer

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.GridView
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvibex.R
import com.lorvibex.data.entity.StoreBookEntity
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.view.StoreViewerBookmarkItemView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.velvaro.mdbooks.viewer.fragment.ViewerFragment
import jp.velvaro.mdbooks.viewer.fragment.ViewerListener

@SupportOrientation
@AndroidEntryPoint
open class MDViewerActivity :
    Hilt_MDViewerActivity(), ViewerListener, ObservableScreen {
    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP clears the activities above the destination when it is already
         * in the task, instead of stacking another viewer on top; the id travels under the key
         * "mddc_id".
         */
        @JvmStatic
        fun launch(activity: FragmentActivity, mddcId: String) {
            activity.startActivity(
                activity
                    .createIntent(AppDestination.MDViewer)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("mddc_id", mddcId)
            )
        }
    }

    /**
     * Set by Hilt during super.onCreate, so neither this nor crashlyticsService may be touched
     * before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    private lateinit var viewModel: MDViewerViewModel
    /**
     * A PublishSubject, so subscribers to screen receive only the screens emitted after they
     * subscribe; nothing is replayed.
     */
    private val screenSubject = PublishSubject.create<Screen>()
    override val screen: Observable<Screen> get() = screenSubject

    /**
     * Becomes true in onReachEnd and stays true for this instance; a recreated activity starts
     * again at false.
     */
    private var reachedEnd: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, because AppCompat installs its own factory there and a
        // LayoutInflater accepts only one factory, throwing if a second is set. Names this factory
        // does not handle go to delegate.createView, so AppCompat's widget substitution still
        // applies.
        layoutInflater.factory2 = MDViewerLayoutInflaterFactory(delegate)
        // Passing null drops saved state, so the fragment manager does not restore the old viewer
        // fragment after recreation; a fresh one is added when viewingBookData emits.
        super.onCreate(null)
        // 画面のキャプチャを禁止する
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        crashlyticsService.log("MDViewerActivity onCreate")
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(MDViewerViewModel::class.java)
        viewModel.messageEvent.observe(
            this,
            Observer {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        )
        // Each posted book relaunches this activity through launch with that book's mddcId.
        viewModel.bookEvent.observe(
            this,
            Observer<StoreBookEntity> { launch(this, it.mddcId) }
        )
        // Inflated after the factory is set, so the layout's views pass through it; the layout
        // must contain the fragment_viewer container.
        setContentView(R.layout.activity_mdviewer)
        viewModel.viewingBookData.observe(
            this,
            Observer {
                // Each emission replaces whatever viewer is present with a new MDViewerFragment,
                // and commitNow applies the change synchronously before the observer returns.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_viewer, MDViewerFragment())
                    .commitNow()
            }
        )
        viewModel.errorEvent.observe(
            this,
            Observer { finish() }
        )
        // screenSubject also takes completion or error from screens, after which screen emits
        // nothing more.
        viewModel.screens.subscribe(screenSubject)
        // Sent on every onCreate, including after rotation, once all the observers above are
        // registered.
        viewModel.viewSignal.onNext(Unit)
    }

    override fun onResume() {
        super.onResume()
        crashlyticsService.log("MDViewerActivity onResume")
    }

    override fun onPause() {
        super.onPause()
        crashlyticsService.log("MDViewerActivity onPause")
        // Only a real close is reported, while the view model still lives; a rotation is not one.
        if (isFinishing) viewModel.closeSignal.onNext(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        crashlyticsService.log("MDViewerActivity onDestroy")
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    // ViewerListener
    override fun onReady() {}

    /**
     * This and the other empty ViewerListener callbacks are ignored by this activity.
     */
    override fun onOverEndPage(overEnd: Boolean) {}

    /**
     * endSignal reaches the view model before the book is posted. postValue then hands the book to
     * the bookEvent observer on the main thread, and that observer relaunches the viewer.
     */
    override fun onReachEnd() {
        crashlyticsService
            .log("MDViewerActivity onReachEnd()")
        viewModel.endSignal.onNext(Unit)
        val book = viewModel.storeBook

        if (book != null) {
            viewModel.bookEvent.postValue(book)
        }
        reachedEnd = true
    }

    override fun onSelectedItemTOC() {}

    override fun onDisplayTOC() {}

    override fun onDisplayBookmarkList() {}

    override fun onSelectedItemBookmarkList() {}

    /**
     * Viewer errors are only logged to Crashlytics; the activity stays open.
     */
    override fun onError(e: Exception) {
        crashlyticsService
            .logException(e)
    }

    override fun onShowPageNavigation() {}

    override fun onTraitSeekBar() {}

    override fun onPageDrag() {}

    override fun onPageViewportChange(viewport: IntArray?) {}

    override fun onChangeSpreadMode(spreadMode: Boolean) {}

    private val pageTapSubject = PublishSubject.create<Unit>()

    /**
     * The filter reads reachedEnd on each tap, so taps pass only once the end has been reached.
     */
    fun observePageTaps(): Observable<Unit> =
        pageTapSubject
            .filter { reachedEnd }

    /**
     * Every view inflated through this activity's LayoutInflater passes here. Four tag names get
     * restyled widgets, and the rest go to AppCompat.
     */
    class MDViewerLayoutInflaterFactory(private val delegate: AppCompatDelegate) : LayoutInflater.Factory2 {
        /**
         * The three-argument form produces nothing; on a Factory2, LayoutInflater calls the
         * four-argument form.
         */
        override fun onCreateView(
            name: String,
            context: Context,
            attrs: AttributeSet
        ): View? = null

        override fun onCreateView(
            parent: View?,
            name: String,
            context: Context,
            attrs: AttributeSet
        ): View? {
            val inflater = LayoutInflater.from(context)
            return when {
                // Matched by full class name, so only tags written as the AppCompat Toolbar's
                // qualified name are replaced; the back icon is swapped only if the layout already
                // set one.
                TextUtils.equals(Toolbar::class.java.name, name) ->
                    Toolbar(context, attrs)
                        .apply {
                            setBackgroundResource(R.drawable.bg_toolbar)
                            if (navigationIcon != null) {
                                setNavigationIcon(R.drawable.btn_nav_back_key)
                            }
                            elevation = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp).toFloat()
                        }

                // Inflates tab_layout_store_viewer in place of the declared tag, so the tag's own
                // attributes are not applied. attachToRoot is false because LayoutInflater adds
                // the returned view itself.
                TextUtils.equals(TabLayout::class.java.name, name) ->
                    inflater.inflate(
                        R.layout.tab_layout_store_viewer,
                        parent as ViewGroup?,
                        false
                    ).also {
                        // Requires a non-null parent holding an R.id.toolbar view, or this throws.
                        // The shadow moves to the parent, and the toolbar and tabs drop to zero
                        // elevation.
                        with(parent as ViewGroup) {
                            setBackgroundResource(R.color.white)
                            elevation = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp).toFloat()
                            findViewById<View>(R.id.toolbar).elevation = 0f
                            it.elevation = 0f
                        }
                    }

                // Bare names, as framework widgets are written in layout XML without a package.
                TextUtils.equals("GridView", name) ->
                    GridView(context, attrs).apply {
                        setBackgroundResource(R.color.store_viewer_bookmark_list_background)
                    }

                TextUtils.equals("TwoLineListItem", name) ->
                    StoreViewerBookmarkItemView(context, attrs)

                else ->
                    delegate.createView(parent, name, context, attrs)
            }
        }
    }

    /**
     * Wraps each ViewerFragment lifecycle call in Crashlytics log lines before and after super. A
     * crash log therefore shows whether a failure happened inside the library call. It calls
     * FirebaseCrashlytics directly, not CrashlyticsService.
     */
    class MDViewerFragment : ViewerFragment() {
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onActivityCreated before super")
            super.onActivityCreated(savedInstanceState)
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onActivityCreated after super")
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onActivityResult before super")
            super.onActivityResult(requestCode, resultCode, data)
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onActivityResult after super")
        }

        override fun onConfigurationChanged(newConfig: Configuration) {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onConfigurationChanged before super")
            super.onConfigurationChanged(newConfig)
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onConfigurationChanged after super")
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onCreateView before super")
            // Held so the after-super line is logged before the view is returned.
            val result = super.onCreateView(inflater, container, savedInstanceState)
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onCreateView after super")
            return result
        }

        override fun onDestroy() {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onDestroy before super")
            super.onDestroy()
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onDestroy after super")
        }

        override fun onDestroyView() {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onDestroyView before super")
            super.onDestroyView()
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onDestroyView after super")
        }

        override fun onPause() {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onPause before super")
            super.onPause()
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onPause after super")
        }

        override fun onResume() {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onResume before super")
            super.onResume()
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onResume after super")
        }

        override fun onStart() {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onStart before super")
            super.onStart()
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onStart after super")
        }

        override fun onStop() {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onStop before super")
            super.onStop()
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onStop after super")
        }

        /**
         * The inflated view must contain both seek bars, because a null from findViewById makes
         * the with block below throw.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onViewCreated before super")
            super.onViewCreated(view, savedInstanceState)
            FirebaseCrashlytics.getInstance().log("MDViewerFragment onViewCreated after super")

            with(view.findViewById<SeekBar>(R.id.fragment_view_seek_sb)) {
                progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.seekbar_progress, null)
                thumb = ResourcesCompat.getDrawable(resources, R.drawable.btn_viewer_knob, null)
            }
            with(view.findViewById<SeekBar>(R.id.fragment_view_seek_sb_py)) {
                progressDrawable = ResourcesCompat.getDrawable(resources, R.drawable.seekbar_progress, null)
                thumb = ResourcesCompat.getDrawable(resources, R.drawable.btn_viewer_knob, null)
            }
        }
    }
}
