/*
 * An Activity for writing a note: it collects a title, content, an optional emoji position, an
 * optional paint position and picked photo paths, then passes them to CreateNoteVM.save. start()
 * stores a CreateModel as a serializable extra, the lazy model reads it back, and the ViewModel
 * factory builds CreateNoteVM from that model. onCreate turns the three tab icons into
 * vm.selectState values and wires the photo strip to a local mutable list. It also launches
 * bindCreateState with this activity and its binding. The emoji and paint fields hold the selected
 * grid positions, which the emoji() and paint() extensions read when they bind cells.
 */
package com.ll.module_rabbit_roam.ui.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.module_rabbit_roam.R
import com.ll.module_rabbit_roam.clicks
import com.ll.module_rabbit_roam.data.RabbitDataSource
import com.ll.module_rabbit_roam.databinding.ActivityCreateNoteBinding
import com.ll.module_rabbit_roam.databinding.ItemEmojiBinding
import com.ll.module_rabbit_roam.databinding.ItemPhotoBinding
import com.ll.module_rabbit_roam.databinding.ItemPhotoHeadBinding
import com.ll.module_rabbit_roam.ui.dialog.CreateFinishDialog
import com.ll.module_rabbit_roam.utils.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.sy.module_ad_switch_manager.AdShowControlUtils
import java.io.File
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * 创建游记
 */
class CreateNoteActivity : AppCompatActivity() {
    private val binding by lazy { ActivityCreateNoteBinding.inflate(layoutInflater) }
    /**
     * The cast throws if the activity was started without this extra or with another type, so
     * launch it through start().
     */
    private val model by lazy { intent.getSerializableExtra(CreateUI) as CreateModel }
    /**
     * The factory reads model on first creation, so the intent extra must already be present when
     * vm is first accessed.
     */
    internal val vm by viewModels<CreateNoteVM> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CreateNoteVM(model) as T
        }
    }
    /**
     * -1 means nothing is selected, so no grid cell matches it and no cell is highlighted.
     */
    var emoji = -1 //选择的emoji
    var paint = -1//绘画

    companion object {
        /**
         * start() writes the extra under this key, and the model property reads it back under the
         * same key.
         */
        private const val CreateUI = "CreateModel"

        @JvmStatic
        fun start(context: Context, model: CreateModel) {
            val intent = Intent(context, CreateNoteActivity::class.java)
                .putExtra(CreateUI, model)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")

        binding.apply {
            // The picker callback and item clicks change this list in place and then call
            // notifyDataSetChanged; save receives a snapshot through toList().
            val photos = mutableListOf<String>()
            ivBack.setOnClickListener {
                onBackPressed()
            }
            //监听按钮点击
            merge(
                ivBq.clicks().map { 0 },
                ivZt.clicks().map { 1 },
                ivLy.clicks().map { 2 }
            ).onEach {
                // The three icons map to 0, 1 and 2. launchIn(lifecycleScope) ties collection to
                // the activity's lifecycle.
                vm.selectState.value = it
            }.launchIn(lifecycleScope)

            tvCommit.setOnClickListener {
                val title = etTitle.text.toString().trim()
                // The title is checked first, so a blank title stops the save even when the
                // content is also blank.
                if (title.isBlank()) {
                    ToastUtils.showLong("请输入标题!")
                    return@setOnClickListener
                }
                val content = etContent.text.toString().trim()
               // Only the Clock model may save empty content, for example title "a" with content
               // "" reaches save as "".
               if(model!= CreateModel.Clock){
                   if (content.isBlank()) {
                       ToastUtils.showLong("请输入内容!")
                       return@setOnClickListener
                   }
               }
                // finish() runs only if the ViewModel invokes this callback.
                vm.save(title, content, emoji, paint, photos.toList()) {
                    finish()
                }
            }

            //设置图片
            rvPhoto.bindAdapter<String, ItemPhotoBinding> {
                layoutManger = LinearLayoutManager(this@CreateNoteActivity, RecyclerView.HORIZONTAL, false)
                headerViewBinding = ItemPhotoHeadBinding.inflate(layoutInflater)
                headerViewBinding?.root?.setOnClickListener {
                    // Picked images are copied into the app sandbox through SandboxTransformUtils,
                    // and their availablePath values are appended without a duplicate check.
                    PictureSelector.create(this@CreateNoteActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSandboxFileEngine { context, srcPath, mineType, call ->
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
                        }
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null result adds nothing but still refreshes the list.
                                result?.forEach { photos.add(it.availablePath) }
                                binding.rvPhoto.adapter?.notifyDataSetChanged()
                            }

                            override fun onCancel() {
                            }
                        })
                }
                // Each item is a file path, so Glide loads it from a File.
                onBindView { holder, item, _ ->
                    Glide.with(this@CreateNoteActivity).load(File(item)).into(holder.shapeableImageView)
                }
                // remove() deletes only the first equal path, so an image picked twice needs two
                // taps to remove it completely.
                onItemClick { _, item, _ ->
                    photos.remove(item)
                    binding.rvPhoto.adapter?.notifyDataSetChanged()
                }
            }.submitList(photos)

            //响应各种页面切换
            lifecycleScope.launch {
                launch {
                    bindCreateState(this@CreateNoteActivity, binding)
                }
            }
        }
    }


    override fun onBackPressed() {
        // Back is intercepted: the first callback calls super to leave the screen, and the empty
        // second callback keeps the user here.
        CreateFinishDialog(this,
            {
                super.onBackPressed()
            },
            {
            }
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // This check repeats on every resume, including the return from the photo picker.
        AdShowControlUtils.checkShowTab1Ad(
            this,
            SwitchKeyUtils.getAdStatus(),
            UserInfoUtils.getInstance().isVip,
            "checkShowTab1Ad",
            null
        )
    }

    /**
     * Builds a 7-column grid of RabbitDataSource.emojis. A tap only reports its position through
     * index, so the highlight moves only if the caller updates emoji. For example, a tap on cell 3
     * with emoji set to 3 highlights cell 3 and clears the others after the full rebind.
     */
    fun RecyclerView.emoji(index: (Int) -> Unit) {
        bindAdapter<Int, ItemEmojiBinding> {
            layoutManger = GridLayoutManager(this@emoji.context, 7)
            onBindView { holder, item, position ->
                holder.ivEmoji.setImageResource(item)
                if (emoji == position) {
                    holder.ivEmoji.setBackgroundResource(R.drawable.shape_emoji_bg_sel)
                } else {
                    // Cells are recycled, so an unselected cell must clear its background, or an
                    // old highlight could remain.
                    holder.ivEmoji.setBackgroundDrawable(null)
                }
            }
            onItemClick { _, _, position ->
                index(position)
                this@emoji.adapter?.notifyDataSetChanged()
            }
        }.submitList(RabbitDataSource.emojis)
    }

    /**
     * Works like emoji() but draws RabbitDataSource.pics and compares positions with the paint
     * field.
     */
    fun RecyclerView.paint(index: (Int) -> Unit) {
        bindAdapter<Int, ItemEmojiBinding> {
            layoutManger = GridLayoutManager(this@paint.context, 7)
            onBindView { holder, item, position ->
                holder.ivEmoji.setImageResource(item)
                if (paint == position) {
                    holder.ivEmoji.setBackgroundResource(R.drawable.shape_emoji_bg_sel)
                } else {
                    holder.ivEmoji.setBackgroundDrawable(null)
                }
            }
            onItemClick { _, _, position ->
                index(position)
                this@paint.adapter?.notifyDataSetChanged()
            }
        }.submitList(RabbitDataSource.pics)
    }

}
