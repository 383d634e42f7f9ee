/*
 * Hosts the file manager screen: onCreate sets the layout and adds a MenuFileManagerFragment to
 * the container only on a fresh start. The companion start() launches the screen through the
 * intent built for AppDestination.FileManager.
 */
package com.lorvibex.presentation.menu.filemanager

import android.app.Activity
import android.os.Bundle
import com.lorvibex.R
import com.lorvibex.fragments.menu.MenuFileManagerFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class FileManagerActivity : Hilt_FileManagerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_menu_file_manager)

        // Both checks keep a restored or already present fragment from being added a second time
        // after recreation, for example on rotation.
        if (savedInstanceState == null) {
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                supportFragmentManager.beginTransaction().apply {
                    add(
                        R.id.fragment_container,
                        MenuFileManagerFragment.newInstance(),
                    )
                }.commit()
            }
        }
    }

    companion object {
        /**
         * The target activity is whatever AppDestination.FileManager resolves to in createIntent,
         * not necessarily this class.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                activity.createIntent(AppDestination.FileManager)
            )
        }
    }
}
