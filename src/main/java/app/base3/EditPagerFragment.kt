/*
 * Hosts the trim, cut and split editors as three pages of a pager that cannot be swiped. The
 * header's two click targets cancel or confirm the edit on the current page. On the cut page,
 * confirming turns the handle percentages into millisecond bounds and removes the chosen part by
 * shortening the current item, and removes a middle part by also inserting a copy. On the split
 * page it divides the current item into two adjacent items. Both paths change the video list of a
 * view model shared with the activity, then notify it. Selecting a tab pauses playback and resets
 * that page's selection.
 */
package app.base3

import adapter.TabFragmentAdapter
import app.base.BaseBindingFragment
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
import java.lang.reflect.Type
import utils.FilePickerUtils

/**
 * Hosts the trim, cut and split tabs of the editor and applies or cancels the edit of the
 * current tab.
 */
class EditPagerFragment : BaseBindingFragment<TabPagerBaseBinding>() {

    private val tag = "EditPreCutFragment"
    private val viewModel: EditVideoViewModel by activityViewModels()
    /**
     * The child fragments are created once per pager. The same instances go to the tab adapter and
     * are used directly by cancel, confirm and onDestroy.
     */
    private val trimFragment = EditTrimFragment()
    private val cutFragment = EditCutFragment()
    private val splitFragment = EditSplitFragment()

    override fun getLayoutId() = R.layout.fragment_edit_pre_cut
    /**
     * Clears seeking, resets the selection of the trim or cut page (the split page has no reset
     * here), then resets the activity's editor.
     */
    fun cancelEditing() {
        viewModel.isSeeking = false
        when (binding.vpContent.currentItem) {
            INITIAL_TAB -> trimFragment.restoreBorders()
            1 -> cutFragment.initTrimRange()
        }
        editActivity.resetEditor()
    }

    /**
     * Only pages 1 (cut) and 2 (split) change the list; page 0 does nothing here.
     */
    fun confirmEditing() {
        viewModel.isSeeking = false
        when (binding.vpContent.currentItem) {
            1 -> {
                cutFragment.initTrimRange()
                val model = cutFragment.viewModel
                val startPercent = cutFragment.leftPercent
                val endPercent = cutFragment.rightPercent
                val rangeStart = model.selectionStart
                val offset = rangeStart.toFloat()
                // Percentages are taken of the selection window. For example, selectionStart 1000,
                // selectionEnd 11000, left 25 and right 60 give span 10000, cutStart 3500 and
                // cutEnd 7000; a left of 33.33 gives 4333, rounded down to 4300.
                val span = (model.selectionEnd - rangeStart).toFloat()
                // Cut bounds, rounded down to whole 100 ms
                var cutStart = (startPercent * span / 100.0f + offset).toLong() / 100L * 100L
                var cutEnd = (span * endPercent / 100.0f + offset).toLong() / 100L * 100L
                // Clamps cutStart to no later than the item's end and cutEnd to no earlier than
                // its start.
                if (cutStart > model.videos[model.currentVideoIndex].endAt) {
                    cutStart = model.videos[model.currentVideoIndex].endAt
                }
                if (cutEnd < model.videos[model.currentVideoIndex].startFrom) {
                    cutEnd = model.videos[model.currentVideoIndex].startFrom
                }
                val gson = Gson()
                val type: Type = object : TypeToken<EditVideoItem>() {}.type
                // There are four cases. If neither bound touches an edge, the middle is removed;
                // if only the start differs, the tail goes; if only the end differs, the head
                // goes; if both match the edges, nothing changes. For example, an item 0..10000
                // cut at 3500..7000 becomes 0..3500 plus a copy 7000..10000.
                if (cutStart != model.videos[model.currentVideoIndex].startFrom &&
                    cutEnd != model.videos[model.currentVideoIndex].endAt
                ) {
                    // Keep both ends: the current item ends at cutStart, a copy starts at cutEnd
                    val copy: EditVideoItem =
                        gson.fromJson(FilePickerUtils.toJson(model.videos[model.currentVideoIndex]), type)
                    // The copy is unselected, so the selection stays on the current item.
                    copy.selected = false
                    copy.startFrom = cutEnd
                    model.videos.add(model.currentVideoIndex + 1, copy)
                    model.videos[model.currentVideoIndex].endAt = cutStart
                    // Setting LiveData.value must happen on the main thread. It announces the new
                    // list size before notifyVideosChanged runs.
                    model.stateLiveData.value = EditVideoState.listUpdated(model.currentVideoIndex, model.videos.size)
                    model.notifyVideosChanged(true)
                } else if (cutStart != model.videos[model.currentVideoIndex].startFrom) {
                    // Keeps the head, [startFrom, cutStart].
                    model.videos[model.currentVideoIndex].endAt = cutStart
                    model.notifyVideosChanged(true)
                } else if (cutEnd != model.videos[model.currentVideoIndex].endAt) {
                    // Keeps the tail, [cutEnd, endAt].
                    model.videos[model.currentVideoIndex].startFrom = cutEnd
                    model.notifyVideosChanged(true)
                }
            }

            2 -> {
                val model = splitFragment.viewModel
                val percent = splitFragment.percent
                val start = model.videos[model.currentVideoIndex].startFrom.toFloat()
                // Split point, rounded down to whole 100 ms
                val splitAt = ((model.videos[model.currentVideoIndex].endAt -
                        model.videos[model.currentVideoIndex].startFrom) * percent / 100.0f +
                        start).toLong() / 100L * 100L
                Log.i(model.logTag, "Split percent: $percent")
                Log.i(model.logTag, "Split duration: $splitAt")
                // A split landing on either edge is skipped, so no zero-length item is made.
                // Rounding can cause this: item 2000..12000 at 0.5 percent gives 2050, which
                // rounds to 2000.
                if (splitAt != model.videos[model.currentVideoIndex].startFrom &&
                    splitAt != model.videos[model.currentVideoIndex].endAt
                ) {
                    val gson = Gson()
                    val type: Type = object : TypeToken<EditVideoItem>() {}.type
                    val copy: EditVideoItem =
                        gson.fromJson(FilePickerUtils.toJson(model.videos[model.currentVideoIndex]), type)
                    copy.selected = false
                    // The copy sits right after the current item and keeps the original endAt. The
                    // two lines below make the items meet at splitAt.
                    model.videos.add(model.currentVideoIndex + 1, copy)
                    model.videos[model.currentVideoIndex].endAt = splitAt
                    model.videos[model.currentVideoIndex + 1].startFrom = splitAt
                    model.stateLiveData.value = EditVideoState.listUpdated(model.currentVideoIndex, model.videos.size)
                    model.notifyVideosChanged(true)
                }
            }
        }
    }

    /**
     * After its own teardown, calls onDestroy on each child fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.i(tag, "On destroy")
        trimFragment.onDestroy()
        cutFragment.onDestroy()
        splitFragment.onDestroy()
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast fails if the host is not an
     * EditVideoActivity.
     */
    private val editActivity get() = requireActivity() as EditVideoActivity

    override fun initViews() {

        // The order added here fixes the page indexes used throughout: 0 trim, 1 cut, 2 split.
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

        // With three pages, a limit of 3 keeps every page created, so the child bindings touched
        // in the tab listener exist.
        binding.vpContent.offscreenPageLimit = 3
        // Pages change only through the tabs, never by swiping.
        binding.vpContent.isUserInputEnabled = false

        binding.vpContent.adapter = tabAdapter

        // Each tab shows its page's title and icon.
        TabLayoutMediator(binding.tabs, binding.vpContent) { tab, position ->
            tab.text = tabAdapter.titles[position]
            tab.setIcon(tabAdapter.tabIds[position])
        }.attach()
    }

    override fun initListeners() {
        viewModel.stateData.observe(viewLifecycleOwner) { uiState ->
        }
    }

    override fun initData() {
        // The avatar view cancels the edit and the title view confirms it.
        binding.ivAvatar.setOnClickListener { cancelEditing() }
        binding.tvTitle.setOnClickListener { confirmEditing() }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each tab change stops playback and rewinds seek progress to 0, then resets the
                // page the pager currently shows.
                editActivity.pausePlayback()
                viewModel.updateSeekProgress(0.0f)

                when (binding.vpContent.currentItem) {
                    INITIAL_TAB -> trimFragment.restoreBorders()
                    1 -> {
                        cutFragment.initTrimRange()
                        viewModel.isSeeking = false
                    }

                    2 -> {
                        // Snaps the split marker to x 0 at once and zeroes the percentage to match
                        // it.
                        splitFragment.binding.topFrame.animate().x(0.0f).setDuration(0L).start()
                        splitFragment.percent = 0.0f
                    }
                }
                // Seeking is on only while the cut tab is selected; cancelEditing and
                // confirmEditing clear it.
                if (binding.tabs.selectedTabPosition == 1) viewModel.isSeeking = true
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    companion object {
        /**
         * Page index of the trim tab.
         */
        const val INITIAL_TAB = 0
    }
}
