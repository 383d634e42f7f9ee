/*
 * Loads the user's point history on request and exposes it as a UI model through a state flow.
 * Dispatching GetPointHistory launches a coroutine that first publishes a loading state and then
 * fetches histories from the repository. It saves and reports the total count, then turns the
 * entity into lists of display text. Any exception, including a null fetch result, replaces the
 * state with an error model. The event flow never emits.
 */
package com.lorvibex.presentation.menu.pointhistory

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.v2.UserPointHistoriesEntity
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.UserPointRepository
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import com.lorvibex.userproperty.UserPropertyManager
import java.util.Date
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class PointHistoryViewModel @Inject constructor(
  private val userPointRepository: UserPointRepository,
  private val appDateFormatterProvider: AppDateFormatterProvider,
  private val appPrefsRepository: AppPrefsRepository,
  private val userPropertyManager: UserPropertyManager,
) : ViewModel(), ViewModelContract<PointHistoryUiModel, Unit, PointHistoryViewModel.Action> {
  /**
   * This screen sends no one-off events, so the flow completes without emitting anything.
   */
  override val event: Flow<Unit> = emptyFlow()

  private val _state = MutableStateFlow(PointHistoryUiModel())
  override val state = _state.asStateFlow()

  override fun dispatchAction(action: Action) {
    when (action) {
      Action.GetPointHistory -> viewModelScope.launch {
        getPointHistory()
      }
    }
  }

  sealed class Action {
    data object GetPointHistory : Action()
  }

  private suspend fun getPointHistory() {
    // Replaces the whole state, so data from an earlier load is cleared while the new one runs.
    _state.value = PointHistoryUiModel(isLoading = true)

    runCatching {
      // The !! turns a null result into an exception, which onFailure below handles the same way
      // as any error thrown inside the also block.
      userPointRepository.fetchPointHistories()!!
        .also {
          // The count is saved and sent before conversion, so a later conversion error still
          // leaves both updated.
          appPrefsRepository.pointCount = it.totalPointCount
          userPropertyManager.sendPointCount(it.totalPointCount)
        }
        .convert()
    }
      .onSuccess {
        _state.value = it
      }
      .onFailure {
        Timber.e(it)
        _state.value = PointHistoryUiModel(isError = true)
      }
  }

  // Entries without a point count or date are skipped
  private fun UserPointHistoriesEntity.convert(): PointHistoryUiModel = PointHistoryUiModel(
    totalPointCountText = totalPointCount.pointCountText(),
    availableItems = pointExpirationSchedules.filter {
      // This guard is what keeps the !! calls in the following map from throwing.
      it.pointCount != null && !it.expireDate.isNullOrEmpty()
    }.map {
      PointHistoryItemUiModel(
        pointCountText = it.pointCount!!.pointCountText(),
        dateText = it.expireDate!!.expireDateToFormatString(),
      )
    }
      .toImmutableList(),
    earnedItems = pointEarningHistories.filter {
      it.pointCount != null && !it.createdAt.isNullOrEmpty()
    }.map {
      PointHistoryItemUiModel(
        pointCountText = it.pointCount!!.pointCountText(),
        dateText = it.createdAt!!.createdAtToFormatString(),
      )
    }
      .toImmutableList(),
    usedItems = pointUseHistories.filter {
      it.pointCount != null && !it.createdAt.isNullOrEmpty()
    }.map {
      PointHistoryItemUiModel(
        pointCountText = it.pointCount!!.pointCountText(),
        dateText = it.createdAt!!.createdAtToFormatString(),
      )
    }
      .toImmutableList(),
  )

  /**
   * Groups thousands with the default locale's separator; for example, 1234567 becomes "1,234,567"
   * in an English locale.
   */
  private fun Int.pointCountText(): String = "%,d".format(this)
  private fun String.createdAtToFormatString(): String {
    // Earned and used items share this timestamp-with-zone pattern, while expiry dates use the
    // dash date pattern below.
    val date = appDateFormatterProvider.get().stringToDate(
      target = this,
      format = DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
    )
    return date.toSpecifiedFormatString()
  }

  private fun String.expireDateToFormatString(): String {
    val date = appDateFormatterProvider.get().stringToDate(
      target = this,
      format = DateFormatPattern.YYYYMMDD_DASH,
    )
    return date.toSpecifiedFormatString()
  }

  /**
   * Both parsers end here, so all three lists show their dates in the same display pattern.
   */
  private fun Date.toSpecifiedFormatString(): String {
    return appDateFormatterProvider.get().dateToString(
      date = this,
      format = DateFormatPattern.YYYYMD_JP,
    )
  }
}
