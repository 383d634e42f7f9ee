/*
 * Provides a shared base for activities: every content-setting method inflates the common base
 * container and places the screen's own view inside it, whether an XML layout, a Compose tree or a
 * data-binding layout. Each resume emits on appeared, and two helpers add fragments through the
 * support fragment manager.
 */
package com.lorvibex.activity

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorvibex.R
import com.lorvibex.fragments.BaseFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseActivity : AppCompatActivity() {
    /**
     * A PublishSubject, so a subscriber only sees resumes that happen after it subscribes; nothing
     * earlier is replayed.
     */
    private val _appeared = PublishSubject.create<Unit>()
    open val appeared: Observable<Unit> = _appeared
    private val disposable = SerialDisposable(Disposable.empty())

    override fun onResume() {
        super.onResume()
        _appeared.onNext(Unit)
    }

    // Wraps the given layout in the shared base container.
    override fun setContentView(layoutResID: Int) {
        @SuppressLint("InflateParams")
        val root = layoutInflater.inflate(R.layout.base_content_layout, null) as ViewGroup

        // Index 0 puts the screen's view before the container's existing children, so they are
        // drawn over it. Because the parent is null, the inflated root's own layout params are not
        // applied.
        root.addView(layoutInflater.inflate(layoutResID, null), 0)

        super.setContentView(root)
    }
    fun setContent(
        content: @Composable () -> Unit
    ) {
        @SuppressLint("InflateParams")
        val root = layoutInflater.inflate(R.layout.base_content_layout, null) as ViewGroup
        val composeView = ComposeView(this)
        composeView.setContent(content)
        // Unlike the XML variants, the Compose view is appended after the container's existing
        // children.
        root.addView(composeView)
        super.setContentView(root)
    }
    fun <T : ViewDataBinding> setContentViewForDataBinding(layoutResID: Int): T {
        @SuppressLint("InflateParams")
        val activity = layoutInflater.inflate(R.layout.base_content_layout, null) as ViewGroup

        @Suppress("UNCHECKED_CAST")
        val binding = DataBindingUtil.inflate<T>(layoutInflater, layoutResID, null, false)
        // The binding is inflated unattached and then inserted at index 0, as in setContentView.
        // It is returned so the caller can set its variables.
        activity.addView(binding.root, 0)
        super.setContentView(activity)

        return binding
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replacing the held disposable disposes the previous one.
        disposable.set(Disposable.empty())
    }

    fun addFragment(resId: Int, fragment: BaseFragment) {
        // commit schedules the transaction to run later rather than at once.
        val tran = supportFragmentManager.beginTransaction()
        tran.add(resId, fragment)
        tran.commit()
    }
    fun addFragment(resId: Int, fragment: BaseFragment, tag: String) {
        supportFragmentManager.beginTransaction().apply{
            add(resId, fragment, tag)
            commit()
        }
    }
}
