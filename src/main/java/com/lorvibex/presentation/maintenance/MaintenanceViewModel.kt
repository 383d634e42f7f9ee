/*
 * Answers a Reload action by showing progress and asking MaintenanceService about the given time,
 * while a random minimum delay runs alongside. It then hides progress and opens the splash screen
 * if maintenance is over. Events pass through a buffered channel exposed as a Flow; state carries
 * no data.
 */
package com.lorvibex.presentation.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.MaintenanceService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MaintenanceViewModel @Inject constructor(private val maintenanceService: MaintenanceService) :
    ViewModel(), ViewModelContract<Unit, MaintenanceViewModel.Event, MaintenanceViewModel.Action> {
    sealed class Event {
        data class ShowProgress(val showProgress: Boolean) : Event()
        object OpenSplash : Event()
    }

    sealed class Action {
        data class Reload(val currentMillis: Long) : Action()
    }

    /**
     * With a buffered channel, send suspends only when the buffer is full. Through receiveAsFlow,
     * each event reaches exactly one collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    override val event: Flow<Event> = eventChannel.receiveAsFlow()
    override val state = MutableStateFlow(Unit)

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.Reload -> viewModelScope.launch {
                eventChannel.send(Event.ShowProgress(true))
                // Keeps the progress shown for at least a random 1.5 to 2 seconds
                val communicationWaitingTime = launch { delay(Random.nextLong(1500, 2000)) }
                val isDuringMaintenance = maintenanceService.isDuringMaintenance(action.currentMillis)
                communicationWaitingTime.join()
                eventChannel.send(Event.ShowProgress(false))
                // While maintenance is ongoing, only the progress is hidden, and the user stays
                // here to retry.
                if (!isDuringMaintenance) {
                    eventChannel.send(Event.OpenSplash)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // runCatching keeps any exception from close inside onCleared.
        runCatching {
            eventChannel.close()
        }
    }
}
