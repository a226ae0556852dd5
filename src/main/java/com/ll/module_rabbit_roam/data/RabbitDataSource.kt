/*
 * Holds the app's Room database for notes, plus two lists of drawable ids. The lazy db builds the
 * database on first use and runs the version 1 to 2 migration when needed. It registers Converters
 * so Note's CreateModel type and photo list can be stored as plain columns. Callers reach NoteDao
 * through db.dao(); CreateNoteVM, for example, inserts from an IO coroutine.
 */
package com.ll.module_rabbit_roam.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_rabbit_roam.R
import com.ll.module_rabbit_roam.data.dao.NoteDao
import com.ll.module_rabbit_roam.data.entity.Note
import com.ll.module_rabbit_roam.ui.create.CreateModel

object RabbitDataSource {

    /**
     * Built once, on first access, against the application context; every dao() call after that
     * shares this instance. Room applies the migration only when the existing note.db file is at
     * version 1.
     */
    val db by lazy {
        Room.databaseBuilder(BaseApplication.getApplication(), NoteDataBase::class.java, "note.db")
            .addMigrations(object : Migration(1, 2) {
                // Rows that already exist get an empty string, which textToPhotos reads back as an
                // empty list, so old notes load with no photos. The NOT NULL constraint fits the
                // non-null String that photosToText returns.
                override fun migrate(db: SupportSQLiteDatabase) {
                    db.execSQL("ALTER TABLE note ADD COLUMN photos TEXT NOT NULL DEFAULT ''")
                }
            })
            .build()
    }

    class Converters {
        /**
         * Any code other than 1 or 2, including 0, reads back as Clock, so an unexpected stored
         * value still loads instead of failing.
         */
        @TypeConverter
        fun codeToType(value: Int): CreateModel {
            return when (value) {
                1 -> CreateModel.Agency
                2 -> CreateModel.Note
                else -> CreateModel.Clock
            }
        }

        /**
         * These codes must match the branches above and the type = 0, 1 and 2 queries in
         * NoteDao. Changing one would change the meaning of rows already saved.
         */
        @TypeConverter
        fun typeToCode(value: CreateModel): Int {
            return when (value) {
                CreateModel.Agency -> 1
                CreateModel.Note -> 2
                CreateModel.Clock -> 0
            }
        }

        /** Photo paths are stored one per line. */
        @TypeConverter
        fun photosToText(value: List<String>): String = value.joinToString("\n")

        /**
         * An empty string gives an empty list rather than a list holding one empty path.
         * photosToText writes an empty list back as that same empty string, so the round trip is
         * stable. For example, "a\nb" becomes [a, b].
         */
        @TypeConverter
        fun textToPhotos(value: String): List<String> = if (value.isEmpty()) emptyList() else value.split("\n")
    }

    /**
     * Version 2 added the photos column through the migration in db. Changing Note's columns needs
     * a version bump and a migration, or Room refuses to open the existing file.
     */
    @Database(entities = [Note::class], version = 2, exportSchema = false)
    @TypeConverters(Converters::class)
    abstract class NoteDataBase : RoomDatabase() {
        /**
         * Room generates the implementation, so get the DAO through db rather than creating one.
         */
        abstract fun dao(): NoteDao

    }

    /**
     * Drawable resource ids offered as emoji choices, in display order; adding or removing an
     * entry shifts the positions of those after it.
     */
    val emojis = listOf(
        R.drawable.emo_01,
        R.drawable.emo_02,
        R.drawable.emo_03,
        R.drawable.emo_04,
        R.drawable.emo_05,
        R.drawable.emo_06,
        R.drawable.emo_07,
        R.drawable.emo_08,
        R.drawable.emo_09,
        R.drawable.emo_10,
        R.drawable.emo_11,
        R.drawable.emo_12,
        R.drawable.emo_13,
        R.drawable.emo_14,
        R.drawable.emo_15,

        R.drawable.emo_17,
        R.drawable.emo_18,
        R.drawable.emo_19,
        R.drawable.emo_20,
        R.drawable.emo_21,
        R.drawable.emo_22,
        R.drawable.emo_23,
        R.drawable.emo_24,
        R.drawable.emo_25,
        R.drawable.emo_26,
        R.drawable.emo_27,
        R.drawable.emo_28,
        R.drawable.emo_29,
        R.drawable.emo_30,
        R.drawable.emo_31,
        R.drawable.emo_32,
        R.drawable.emo_33,
        R.drawable.emo_34,
        R.drawable.emo_35,
        R.drawable.emo_36,
    )

    /**
     * A second list of drawable ids, kept separate from emojis.
     */
    val pics = listOf(
        R.drawable.artist_palette,
        R.drawable.american_football,
        R.drawable.bad_minton,
        R.drawable.q_baseball,
        R.drawable.q_basketball,
        R.drawable.boxing_glove,
        R.drawable.bowling_bl,
        R.drawable.bullseye_j,
        R.drawable.crystal_ball,
        R.drawable.christmas_tree,
        R.drawable.confetti_ball,
        R.drawable.diving_mask,
        R.drawable.firecr_acker,
        R.drawable.fishing_pole,
        R.drawable.framed_picture,
        R.drawable.ice_skate,
        R.drawable.hallo_ween,
        R.drawable.game_die,
        R.drawable.joy_stick,
        R.drawable.mahjong_red,
        R.drawable.ping_pong,
        R.drawable.party_popper,
        R.drawable.pina_ta,
        R.drawable.pool_ball,
        R.drawable.red_envelope,
        R.drawable.soccer_ball,
        R.drawable.teddy_bear,
        R.drawable.tro_phy,
        R.drawable.ten_nis,
        R.drawable.spar_kles,
        R.drawable.spade_suit,
        R.drawable.martial_arts_uniform,
        R.drawable.grinning_cat,
        R.drawable.fire_works,
        R.drawable.smiling_face,
    )

}
