/*
 * Inflates the notification settings layout, then binds it to a view model taken from the injected
 * factory, so the layout's switches read and write preference flags. The toolbar's navigation icon
 * goes back.
 */
package com.lorvibex.presentation.menu.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.databinding.FragmentMenuNotificationSettingBinding
import com.lorvibex.presentation.home.rankings.BackClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuNotificationSettingFragment : Hilt_MenuNotificationSettingFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs lazily on first access, after Hilt has injected viewModelFactory.
     */
    private val viewModel by viewModels<MenuNotificationSettingViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_menu_notification_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The committed binding base has no static bind(View), so DataBindingUtil binds it.
        val binding = DataBindingUtil.bind<FragmentMenuNotificationSettingBinding>(view)!!
        // Gives the layout expressions access to the view model's flags.
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 5))
    }

}
