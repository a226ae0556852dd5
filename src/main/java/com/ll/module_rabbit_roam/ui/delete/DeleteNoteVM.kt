/*
 * Loads one note by id as LiveData and deletes it on the IO dispatcher, toasting the result and
 * calling close only when deletion succeeds.
 */
package com.ll.module_rabbit_roam.ui.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.ll.module_rabbit_roam.data.RabbitDataSource
import com.ll.module_rabbit_roam.data.entity.Note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteNoteVM(private val id: Int) : ViewModel() {
    val note: LiveData<Note> = RabbitDataSource.db.dao().queryNoteById(id).asLiveData()

    fun delete(close: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // value is filled only after an observer activates the query, so an unobserved or
            // not-yet-loaded note makes delete do nothing.
            note.value?.let {
                if (RabbitDataSource.db.dao().deleteNote(it) != -1) {
                    ToastUtils.showLong("删除成功!")
                    close()
                } else {
                    ToastUtils.showLong("删除失败!")
                }
            }
        }
    }
}
