package com.ll.module_rabbit_roam.ui.create

import android.view.View
import com.ll.module_rabbit_roam.databinding.ActivityCreateNoteBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Renders the create screen from the VM's uiState until the caller's scope ends. The grids write
 * the chosen cell into the activity's emoji and paint, which save reads.
 */
suspend fun bindCreateState(activity: CreateNoteActivity, binding: ActivityCreateNoteBinding) {
    binding.tvDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    activity.vm.uiState.collect { state ->
        binding.run {
            tvTitle.text = state.title
            etContent.visibility = if (state.isContentVisible) View.VISIBLE else View.GONE
            ivBqSel.visibility = if (state.select == 0) View.VISIBLE else View.INVISIBLE
            ivZtSel.visibility = if (state.select == 1) View.VISIBLE else View.INVISIBLE
            ivLySel.visibility = if (state.select == 2) View.VISIBLE else View.INVISIBLE
            rvEmoji.visibility = if (state.select == 2) View.GONE else View.VISIBLE
            rvPhoto.visibility = if (state.select == 2) View.VISIBLE else View.GONE
            with(activity) {
                when (state.select) {
                    0 -> rvEmoji.emoji { activity.emoji = it }
                    1 -> rvEmoji.paint { activity.paint = it }
                }
            }
        }
    }
}
