/*
 * Drives the create screen for one CreateModel. uiState combines the fixed model with selectState
 * into the matching UIState, and save inserts a new Note of that model. save reports the result
 * with a toast and calls close only after a successful insert.
 */
package com.ll.module_rabbit_roam.ui.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_rabbit_roam.data.RabbitDataSource
import com.ll.module_rabbit_roam.data.entity.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreateNoteVM(private val model: CreateModel) : ViewModel() {

    /**
     * Writing a new value here makes uiState emit again with the same kind of state.
     */
    val selectState = MutableStateFlow(0)

    /**
     * Starts as Clock(0) until a collector arrives, even when the model is Agency or Note. The
     * upstream keeps running for 5 seconds after the last collector leaves.
     */
    val uiState: StateFlow<UIState> = combine(flowOf(model), selectState) { state, select ->
        when (state) {
            CreateModel.Clock -> UIState.Clock(select)
            CreateModel.Agency -> UIState.Agency(select)
            CreateModel.Note -> UIState.Note(select)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UIState.Clock(0))


    fun save(title: String, content: String, emoji: Int, paint: Int, photos: List<String>, close: () -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // insertNote returns the new row id. Note that close is called on the IO dispatcher,
            // not on the main thread.
            if (RabbitDataSource.db.dao().insertNote(Note(title, content, model, emoji, paint, photos))!=-1L) {
                ToastUtils.showLong("保存成功")
                close()
            } else {
                ToastUtils.showLong("保存失败")
            }
        }
    }

}
