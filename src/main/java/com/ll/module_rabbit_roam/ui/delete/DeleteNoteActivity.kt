/*
 * Shows one stored note read-only and lets the user delete it. start puts the note id in the
 * intent, and the ViewModel factory reads it back to build DeleteNoteVM. onCreate observes vm.note
 * to fill the title, content, date and the optional emoji and picture. The delete button calls
 * vm.delete, which finishes the screen from its callback.
 */
package com.ll.module_rabbit_roam.ui.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ll.module_rabbit_roam.data.RabbitDataSource
import com.ll.module_rabbit_roam.data.entity.Note
import com.ll.module_rabbit_roam.databinding.ActivityDeleteNoteBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 查看并删除一条记录
 */
class DeleteNoteActivity : AppCompatActivity() {
    private val binding by lazy { ActivityDeleteNoteBinding.inflate(layoutInflater) }
    /**
     * A custom factory is needed because DeleteNoteVM takes the id in its constructor; an intent
     * without the extra yields -1.
     */
    private val vm by viewModels<DeleteNoteVM> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DeleteNoteVM(intent.getIntExtra(NoteId, -1)) as T
        }
    }

    companion object {
        private const val NoteId = "NoteId"

        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, DeleteNoteActivity::class.java)
                .putExtra(NoteId, id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvDelete.setOnClickListener {
                vm.delete {
                    finish()
                }
            }
            vm.note.observe(this@DeleteNoteActivity) { note: Note? ->
                // Room emits null once the row is deleted, while the screen is closing.
                if (note == null) return@observe
                etTitle.text = note.title
                etContent.text = note.content
                // note.date is taken as epoch milliseconds and printed in the default locale's
                // short date-time pattern.
                tvDate.text = SimpleDateFormat().format(Date(note.date))
                ivEmojo.run {
                    // A value of -1 means no emoji and hides the view. Any other value indexes
                    // RabbitDataSource.emojis, so it must be a valid index there.
                    if (note.emoji == -1) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setImageResource(RabbitDataSource.emojis[note.emoji])
                    }
                }
                ivPaint.run {
                    // The same rule applies to the picture, which indexes RabbitDataSource.pics.
                    if (note.paint == -1) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setImageResource(RabbitDataSource.pics[note.paint])
                    }
                }
            }
        }
    }
}
