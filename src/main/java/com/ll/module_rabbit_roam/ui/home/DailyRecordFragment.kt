/*
 * Shows one day's records: a Sunday-to-Saturday strip of the current week with today marked, the
 * title and emoji of the latest clock entry, and two switchable lists of agency items and notes.
 * DailyRecordVM supplies these through its dayClock, dayAgency and dayNote LiveData, which
 * onViewCreated observes on the view lifecycle and feeds into adapters made by bindAdapter.
 * Tapping a list item opens DeleteNoteActivity with that item's id. The add button opens a popup
 * that dims the window and leads to CreateNoteActivity in agency or note mode. Each onResume
 * requests an information-flow ad into flContainer.
 */
package com.ll.module_rabbit_roam.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.ll.module_rabbit_roam.R
import com.ll.module_rabbit_roam.data.RabbitDataSource
import com.ll.module_rabbit_roam.data.entity.Note
import com.ll.module_rabbit_roam.databinding.FragmentDailyRecordBinding
import com.ll.module_rabbit_roam.databinding.ItemHomeAgencyBinding
import com.ll.module_rabbit_roam.databinding.ItemCalendarBinding
import com.ll.module_rabbit_roam.databinding.ItemHomeNoteBinding
import com.ll.module_rabbit_roam.databinding.ItemHomePopBinding
import com.ll.module_rabbit_roam.ui.create.CreateModel
import com.ll.module_rabbit_roam.ui.create.CreateNoteActivity
import com.ll.module_rabbit_roam.ui.delete.DeleteNoteActivity
import com.sy.module_ad_switch_manager.AdSwitchManger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DailyRecordFragment : Fragment(R.layout.fragment_daily_record) {

    companion object {
        @JvmStatic
        fun newInstance(): DailyRecordFragment {
            return DailyRecordFragment()
        }
    }

    /**
     * Scoped to this fragment, so the same DailyRecordVM outlives view recreation and its LiveData
     * hands the last values to each new set of observers.
     */
    private val vm: DailyRecordVM by viewModels()
    /**
     * Binds to the current view on each access, so a recreated view gets its own listeners. It must
     * not be touched before onCreateView returns.
     */
    private val binding: FragmentDailyRecordBinding
        get() = FragmentDailyRecordBinding.bind(requireView())
    /**
     * Inflated once per fragment and reused by every popup show, while its click listeners are set
     * again in each onViewCreated.
     */
    private val popBinding: ItemHomePopBinding by lazy {
        ItemHomePopBinding.inflate(layoutInflater)
    }
    /**
     * Created as focusable and sized to wrap the popup layout.
     */
    private val popWindow: PopupWindow by lazy {
        PopupWindow(popBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    /**
     * With no arguments, SimpleDateFormat uses the default locale's pattern. Both list adapters
     * share this instance to render each note's millisecond date.
     */
    private val format by lazy {
        SimpleDateFormat()
    }

    /**
     * Restores full window opacity, undoing the 0.7 dimming from clickPop, then dismisses the
     * popup. The dismiss listener set in clickPop then writes the same value again.
     */
    private fun closeDialog() {
        val params = requireActivity().window.attributes
        params.alpha = 1f
        requireActivity().window.attributes = params
        popWindow.dismiss()
    }


    /**
     * All wiring happens here rather than in onCreateView because the binding getter needs
     * requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTheWeek()




        binding.run {

            tvEmoji.setOnClickListener {
                CreateNoteActivity.start(requireContext(), CreateModel.Clock)
            }

            ivPop.setOnClickListener {
                clickPop()
            }

            // Only the last entry is shown, and an empty list leaves the previous text and image
            // in place. An emoji of -1 means none, so an image is set only for a real index into
            // RabbitDataSource.emojis.
            vm.dayClock.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    it.last().run {
                        tvEmoji.text = title

                        if (emoji != -1) {
                            ivEmoji.setImageResource(RabbitDataSource.emojis[emoji])
                        }
                    }
                }
            }

            // Two-column grid. A tap opens DeleteNoteActivity for that note's id.
            val agencyAdapter = rvAgency.bindAdapter<Note, ItemHomeAgencyBinding> {
                layoutManger = GridLayoutManager(requireContext(), 2)
                onBindView { itemViewHolder, itemData, _ ->
                    itemViewHolder.tvTitle.text = itemData.title
                    itemViewHolder.tvContent.text = itemData.content
                    itemViewHolder.tvDate.text = format.format(Date(itemData.date))
                }
                onItemClick { _, itemData,_ ->
                    DeleteNoteActivity.start(requireContext(), itemData.id)
                }
            }

            // An empty update clears the list, so a deleted last item disappears too.
            vm.dayAgency.observe(viewLifecycleOwner) {
                agencyAdapter.submitList(it)
                LogUtils.d(it.size.toString())
            }

            // Single-column list whose rows can also show an emoji and a picture.
            val noteAdapter = rvNote.bindAdapter<Note, ItemHomeNoteBinding> {
                layoutManger = LinearLayoutManager(requireContext())
                onBindView { itemViewHolder, itemData, _ ->
                    itemViewHolder.tvTitle.text = itemData.title
                    itemViewHolder.tvContent.text = itemData.content
                    itemViewHolder.tvDate.text = format.format(Date(itemData.date))

                    itemViewHolder.ivEmojo.run {
                        // A value of -1 marks a missing emoji. The view is explicitly hidden so a
                        // recycled row doesn't keep an older image, and any other value indexes
                        // RabbitDataSource.emojis.
                        if (itemData.emoji == -1) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(RabbitDataSource.emojis[itemData.emoji])
                        }
                    }
                    itemViewHolder.ivPaint.run {
                        // Same rule for the picture, which is indexed into RabbitDataSource.pics.
                        if (itemData.paint == -1) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(RabbitDataSource.pics[itemData.paint])
                        }
                    }




                }
                onItemClick { _, itemData,_ ->
                    DeleteNoteActivity.start(requireContext(), itemData.id)
                }
            }

            // As with the agency list, an empty update clears the notes.
            vm.dayNote.observe(viewLifecycleOwner) {
                noteAdapter.submitList(it)
            }


            // Switches to the agency tab: shows its indicator and list, hides the note ones, and
            // swaps text colors so the dark color marks the active tab.
            tvAgency.setOnClickListener {
                ivNotes.visibility = View.GONE
                ivAgency.visibility = View.VISIBLE
                tvNotes.setTextColor(Color.parseColor("#ffa09f9f"))
                tvAgency.setTextColor(Color.parseColor("#ff2e2e2e"))
                rvAgency.visibility = View.VISIBLE
                rvNote.visibility = View.GONE
            }

            // Mirror of the agency tab handler, with the roles swapped.
            tvNotes.setOnClickListener {
                ivNotes.visibility = View.VISIBLE
                ivAgency.visibility = View.GONE
                tvAgency.setTextColor(Color.parseColor("#ffa09f9f"))
                tvNotes.setTextColor(Color.parseColor("#ff2e2e2e"))
                rvAgency.visibility = View.GONE
                rvNote.visibility = View.VISIBLE
            }

        }


        // Each popup entry opens the editor only when PublicFunction.checkCanUsedByPosition(1,
        // true) passes, but the popup closes in either case.
        popBinding.run {
            tvAgency.setOnClickListener {
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    CreateNoteActivity.start(requireContext(), CreateModel.Agency)
                }
                closeDialog()
            }
            tvNotes.setOnClickListener {
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    CreateNoteActivity.start(requireContext(), CreateModel.Note)
                }
                closeDialog()
            }

        }

    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("AdShowUtils:----->flowAd:"+ SwitchKeyUtils.getFlowId(0))

        // Requested on every resume under the name informationAd, with the ad switch status and
        // the user's VIP flag, into flContainer.
        AdSwitchManger.loadInformationFlowAd(true, SwitchKeyUtils.getAdStatus(),
            UserInfoUtils.getInstance().isVip(), requireActivity(),
            "informationAd", binding.flContainer)
    }

    /**
     * Dims the activity window to 70% opacity while the popup is open and restores it on any
     * dismissal, whether from an outside tap or from closeDialog.
     */
    private fun clickPop() {
        val params = requireActivity().window.attributes

        params.alpha = 0.7f
        requireActivity().window.attributes = params

        // This listener replaces the previous one on each show and writes back the same params
        // object with alpha reset to 1.
        popWindow.setOnDismissListener {
            params.alpha = 1f
            requireActivity().window.attributes = params
        }

        // Offsets are in pixels from ivPop's bottom-left corner, placing the popup 500 to the left
        // and 350 up.
        popWindow.showAsDropDown(binding.ivPop, -500, -350)
    }


    /**
     * Builds seven entries of (weekday label, day of month, today's weekday) for the current week
     * and binds them to a seven-column grid.
     */
    private fun getTheWeek() {
        val c = Calendar.getInstance()
        // The cells run Sun to Sat, so the week must start on Sunday whatever the locale says.
        c.firstDayOfWeek = Calendar.SUNDAY
        //当前是星期几
        val weekNow = c[Calendar.DAY_OF_WEEK]//1Sunday,2 Monday


        // Every entry carries the same third value, today's DAY_OF_WEEK, so the binder can compare
        // it with each cell's position.
        val resultData = mutableListOf<Triple<String, String, Int>>()

        val list = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        repeat(7) {
            // Moves the calendar to weekday it + 1 within the same Sunday-first week (1 is Sunday).
            c.set(Calendar.DAY_OF_WEEK, it + 1)
            // For example, if today is Wednesday the 10th, the strip reads Sun 7 through Sat 13.
            // Near a month boundary, the days continue into the neighbouring month.
            resultData.add(Triple(list[it], c[Calendar.DAY_OF_MONTH].toString(), weekNow))
        }


        binding.rvCalendar.bindAdapter<Triple<String, String, Int>, ItemCalendarBinding> {
            layoutManger = GridLayoutManager(requireContext(), 7)
            // Highlights the cell of the current weekday
            onBindView { itemViewHolder, itemData, position ->
                itemViewHolder.tvWeek.text = itemData.first
                itemViewHolder.tvDay.text = itemData.second
                // Position 0 is Sunday, so on a Wednesday (weekNow 4) only position 3 is marked
                // selected.
                itemViewHolder.root.isSelected = itemData.third == position + 1
            }
        }.submitList(resultData)
    }


}
