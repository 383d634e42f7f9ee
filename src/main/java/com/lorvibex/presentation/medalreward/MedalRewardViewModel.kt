/*
 * Fetches an offerwall URL from AppDriverHelper inside viewModelScope and hands it to a Java-style
 * callback; if the ViewModel is cleared first, the coroutine is cancelled and the callback may
 * never run.
 */
package com.lorvibex.presentation.medalreward

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.helper.AppDriverHelper
import java.util.function.Consumer
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MedalRewardViewModel @Inject constructor(
    private val appDriverHelper: AppDriverHelper
) : ViewModel() {
    fun appDriverOfferwallUrl(onComplete: Consumer<String>) {
        viewModelScope.launch {
            onComplete.accept(appDriverHelper.offerwallUrl())
        }
    }
}
