package com.ll.module_rabbit_roam.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ll.module_rabbit_roam.data.entity.Note
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {

    /**
     * Returns the newest Clock note (type 0), if any. The Flow emits again whenever the note table
     * changes.
     */
    @Query("SELECT * FROM note WHERE type = 0 ORDER BY id DESC LIMIT 1")
    fun queryDayClock(): Flow<List< Note >>

    @Query("SELECT * FROM note WHERE id = :id LIMIT 1")
    fun queryNoteById(id: Int): Flow<Note>

    // type is stored as an integer through RabbitDataSource.Converters
    @Query("SELECT * FROM note WHERE type = 1")
    fun queryDayAgency(): Flow<List<Note>>

    /**
     * 2 is the code that Converters gives to CreateModel.Note.
     */
    @Query("SELECT * FROM note WHERE type = 2")
    fun queryDayNote(): Flow<List<Note>>

    /**
     * Returns the new row id.
     */
    @Insert
    fun insertNote(note: Note): Long

    @Delete
    fun deleteNote(note: Note): Int
}
