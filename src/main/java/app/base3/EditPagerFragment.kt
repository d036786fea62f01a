package app.base3

import adapter.TabFragmentAdapter
import android.util.Log
import androidx.fragment.app.activityViewModels
import app.binding.TabPagerBaseBinding
import app.model.EditVideoItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditCutFragment
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditSplitFragment
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.fragment.EditTrimFragment
import json.toJson
import java.lang.reflect.Type
import tabs.TabConfigurer

/**
 * Hosts the trim, cut and split tabs of the editor and applies or cancels the edit of the
 * current tab.
 */
class EditPagerFragment : BaseBindingFragment<TabPagerBaseBinding>() {

    private val tag = "EditPreCutFragment"
    private val viewModel: EditVideoViewModel by activityViewModels()
    /**
     * Created once with this fragment; onDestroy forwards to each of them.
     */
    private val trimFragment = EditTrimFragment()
    private val cutFragment = EditCutFragment()
    private val splitFragment = EditSplitFragment()

    override val layoutId = R.layout.fragment_edit_pre_cut
    /**
     * Tab 0 restores the trim borders and tab 1 resets the cut range; tab 2 has no reset step. The
     * editor is reset in every case.
     */
    private fun cancelEditing() {
        viewModel.isSeeking = false
        when (binding.pager.currentItem) {
            INITIAL_TAB -> trimFragment.restoreBorders()
            1 -> cutFragment.initTrimRange()
        }
        editActivity.resetEditor()
    }

    /**
     * Applies the edit of the current tab; tab 0 has no apply step here.
     */
    private fun confirmEditing() {
        viewModel.isSeeking = false
        when (binding.pager.currentItem) {
            1 -> {
                cutFragment.initTrimRange()
                val model = cutFragment.viewModel
                val startPercent = cutFragment.startPercent
                val endPercent = cutFragment.endPercent
                val rangeStart = model.rangeStart
                val offset = rangeStart.toFloat()
                val span = (model.rangeEnd - rangeStart).toFloat()
                // Cut bounds, rounded down to whole 100 ms
                var cutStart = (startPercent * span / 100.0f + offset).toLong() / 100L * 100L
                var cutEnd = (span * endPercent / 100.0f + offset).toLong() / 100L * 100L
                // cutStart never goes past the item's end.
                if (cutStart > model.videos[model.currentSelectedVideo].endAt) {
                    cutStart = model.videos[model.currentSelectedVideo].endAt
                }
                // cutEnd never goes before the item's start.
                if (cutEnd < model.videos[model.currentSelectedVideo].startFrom) {
                    cutEnd = model.videos[model.currentSelectedVideo].startFrom
                }
                // The JSON round trip gives a separate item object for the copy.
                val gson = Gson()
                val type: Type = object : TypeToken<EditVideoItem>() {}.type
                if (cutStart != model.videos[model.currentSelectedVideo].startFrom &&
                    cutEnd != model.videos[model.currentSelectedVideo].endAt
                ) {
                    // Keep both ends: the current item ends at cutStart, a copy starts at cutEnd
                    val copy: EditVideoItem =
                        gson.fromJson(model.videos[model.currentSelectedVideo].toJson(), type)
                    copy.selected = false
                    copy.startFrom = cutEnd
                    model.videos.add(model.currentSelectedVideo + 1, copy)
                    // The copy was taken before this change, so it keeps the original endAt.
                    model.videos[model.currentSelectedVideo].endAt = cutStart
                    // Reports the current index and the new list size.
                    model.mutableStateData.i(
                        EditVideoState.listUpdated(model.currentSelectedVideo, model.videos.size)
                    )
                    model.notifyVideosChanged(true)
                } else if (cutStart != model.videos[model.currentSelectedVideo].startFrom) {
                    model.videos[model.currentSelectedVideo].endAt = cutStart
                    model.notifyVideosChanged(true)
                } else if (cutEnd != model.videos[model.currentSelectedVideo].endAt) {
                    model.videos[model.currentSelectedVideo].startFrom = cutEnd
                    model.notifyVideosChanged(true)
                }
            }

            2 -> {
                val model = splitFragment.viewModel
                val percent = splitFragment.percent
                // E.g. an item of 2000..8000 ms at percent 33.3 gives 3998, stored as 3900.
                val start = model.videos[model.currentSelectedVideo].startFrom.toFloat()
                // Split point, rounded down to whole 100 ms
                val splitAt = ((model.videos[model.currentSelectedVideo].endAt -
                        model.videos[model.currentSelectedVideo].startFrom) * percent / 100.0f +
                        start).toLong() / 100L * 100L
                Log.i(model.tag, "Split percent: $percent")
                Log.i(model.tag, "Split duration: $splitAt")
                // A split at either end would leave an empty piece, so it is skipped.
                if (splitAt != model.videos[model.currentSelectedVideo].startFrom &&
                    splitAt != model.videos[model.currentSelectedVideo].endAt
                ) {
                    val gson = Gson()
                    val type: Type = object : TypeToken<EditVideoItem>() {}.type
                    val copy: EditVideoItem =
                        gson.fromJson(model.videos[model.currentSelectedVideo].toJson(), type)
                    copy.selected = false
                    model.videos.add(model.currentSelectedVideo + 1, copy)
                    model.videos[model.currentSelectedVideo].endAt = splitAt
                    // The copy at the next index keeps the original endAt and takes the part after
                    // splitAt.
                    model.videos[model.currentSelectedVideo + 1].startFrom = splitAt
                    model.mutableStateData.i(
                        EditVideoState.listUpdated(model.currentSelectedVideo, model.videos.size)
                    )
                    model.notifyVideosChanged(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(tag, "On destroy")
        trimFragment.onDestroy()
        cutFragment.onDestroy()
        splitFragment.onDestroy()
    }

    private val editActivity get() = requireActivity() as EditVideoActivity

    override fun initViews() {

        val tabAdapter = TabFragmentAdapter(requireActivity())
        tabAdapter.addFragmentWithId(
            trimFragment, getString(R.string.trim),
            R.drawable.ic_pre_cut_24px
        )
        tabAdapter.addFragmentWithId(
            cutFragment, getString(R.string.cut),
            R.drawable.ic_cut_24px
        )
        tabAdapter.addFragmentWithId(
            splitFragment, getString(R.string.split),
            R.drawable.ic_round_content_cut_24
        )

        // With three pages this keeps every tab alive, so their views and state exist when
        // switching.
        binding.pager.offscreenPageLimit = 3
        // Swiping is off, so pages change only through the tabs.
        binding.pager.isUserInputEnabled = false

        binding.pager.adapter = tabAdapter

        TabLayoutMediator(
            binding.tabs, binding.pager,
            TabConfigurer(tabAdapter, 4)
        ).attach()
    }

    override fun initListeners() {
        viewModel.stateData.observe(viewLifecycleOwner) { uiState ->
        }
    }

    override fun initData() {
        binding.icon.setOnClickListener { cancelEditing() }
        binding.title.setOnClickListener { confirmEditing() }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                editActivity.pausePlayback()
                viewModel.updateSeekProgress(0.0f)

                when (binding.pager.currentItem) {
                    INITIAL_TAB -> trimFragment.restoreBorders()
                    1 -> {
                        cutFragment.initTrimRange()
                        viewModel.isSeeking = false
                    }

                    2 -> {
                        // Moves topFrame back to x 0 at once, matching percent 0.
                        splitFragment.binding.topFrame.animate().x(0.0f).setDuration(0L).start()
                        splitFragment.percent = 0.0f
                    }
                }
                // Seeking stays on only while tab 1 is selected.
                if (binding.tabs.selectedTabPosition == 1) viewModel.isSeeking = true
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
