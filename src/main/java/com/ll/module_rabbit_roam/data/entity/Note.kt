package com.ll.module_rabbit_roam.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ll.module_rabbit_roam.ui.create.CreateModel

/**
 * An id of 0 lets Room generate the key on insert. Emoji and paint default to -1; photos holds the
 * paths of the picked photos.
 */
@Entity(tableName = "note")
data class Note(
    var title: String,
    var content: String,
    var type: CreateModel,
    var emoji: Int = -1,
    var paint: Int = -1,
    var photos: List<String> = emptyList(),
    var close: Int = 0,
    var date: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true) var id: Int = 0
)
