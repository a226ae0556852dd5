/*
 * Exposes the DAO's queryDayClock, queryDayAgency and queryDayNote results as three independent
 * LiveData lists; each underlying flow is collected only while that LiveData has an active
 * observer.
 */
package com.ll.module_rabbit_roam.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ll.module_rabbit_roam.data.RabbitDataSource
import com.ll.module_rabbit_roam.data.entity.Note

class DailyRecordVM : ViewModel() {
    val dayClock: LiveData<List<Note>> = RabbitDataSource.db.dao().queryDayClock().asLiveData()
    val dayAgency: LiveData<List<Note>> = RabbitDataSource.db.dao().queryDayAgency().asLiveData()
    val dayNote: LiveData<List<Note>> = RabbitDataSource.db.dao().queryDayNote().asLiveData()
}
