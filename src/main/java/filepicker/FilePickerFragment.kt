/*
 * Shows one tab of media files of a single type (1 opens videos, 2 opens images) and lets the user
 * select them in order. initViews attaches an adapter and starts loading through the view model.
 * The observer set in initListeners then reacts to numbered UiState codes by hiding views,
 * building the list, redrawing rows or passing selections to FilePickerActivity. Taps post those
 * codes to viewModel.state. selectItem and deselectItem edit the view model's items and
 * selectedMap, keyed by list position, where an orderNo of 0 means unselected.
 */
package filepicker

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.BaseBindingFragment
import app.binding.ListLoadingBinding
import app.overlay.util.hide
import app.overlay.util.show
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.FilePickerActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.file_picker.viewmodel.FilePickerFragmentViewModel
import com.weltatra.videoeditor.screenrecorder.ui.component.image_viewer.ImageViewerActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.video_player.VideoPlayerActivity
import filepicker.model.FilePickerItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import utils.FilePickerUtils

class FilePickerFragment() :
    BaseBindingFragment<ListLoadingBinding>(),
    ItemClickListener {

    // Kept in the arguments, so a fragment that the system re-creates keeps its type.
    constructor(fileType: Int) : this() {
        arguments = Bundle().apply { putInt("file_type", fileType) }
    }

    /**
     * requireArguments throws if the fragment was built with the no-argument constructor and never
     * given arguments; a bundle without the key gives 0.
     */
    val fileType: Int get() = requireArguments().getInt("file_type")

    /**
     * Scoped to this fragment, so each tab gets its own view model.
     */
    val viewModel: FilePickerFragmentViewModel by viewModels()
    /**
     * Passed to the adapter by reference, so both see the same list.
     */
    val selectedItems = ArrayList<FilePickerItem>()
    var adapter: FilePickerAdapter? = null

    override fun initViews() {

        val fileAdapter =
            FilePickerAdapter(
                requireContext(),
                selectedItems,
                fileType,
                this
            )
        binding.itemList.adapter = fileAdapter

        // Starts loading files of this fragment's type through the host activity's content
        // resolver.
        viewModel.loadFiles(
            requireActivity().contentResolver,
            fileType
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_file_picker
    }

    /**
     * The Disposable returned by subscribe below is not kept, which is what the CheckResult lint
     * check would flag.
     */
    @SuppressLint("CheckResult")
    override fun initListeners() {
        // UiState.status codes: 1 hides the empty icons, 2 delivers loaded files, 4 gives changed
        // positions, 5 selects, 6 deselects. Other codes are ignored.
        viewModel.results.observe(viewLifecycleOwner) { uiState: UiState ->
            when (uiState.status) {
                1 -> {
                    binding.iconImage.hide()
                    binding.backgroundImage.hide()
                }
                // files loaded
                2 -> {
                    // The loading bar is hidden before the cast, so it goes away even if the value
                    // is not a list.
                    binding.loadingBar.hide()
                    try {
                        // Unchecked cast: a value that is not an ArrayList throws here and is
                        // caught below, while wrong element types are not checked at this point.
                        val files = uiState.value as ArrayList<FilePickerItem>
                        // An empty result shows the icon for type 1 or the background image for
                        // type 2; any other type shows neither, and the list is still built.
                        if (files.isEmpty()) {
                            when (fileType) {
                                1 -> {
                                    binding.iconImage.show()
                                }
                                2 -> {
                                    binding.backgroundImage.show()
                                }
                            }
                        }
                        // Builds the item list in the background, then binds the adapter on the main thread
                        Single.fromCallable(ItemListCallable(this, files))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AdapterBinder(this), ErrorConsumer)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // item positions changed
                4 -> {
                    try {
                        // Each listed position is redrawn; if no adapter is held yet, nothing
                        // happens.
                        val indexList = uiState.value as ArrayList<Int>
                        for (index in indexList) {
                            adapter?.notifyItemChanged(index)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // item selected
                5 -> {
                    try {
                        // A null activity or a host that is not FilePickerActivity makes the cast
                        // throw, which the catch below absorbs.
                        val item = uiState.value as FilePickerItem
                        (activity as FilePickerActivity).addItem(item)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // item deselected
                6 -> {
                    try {
                        // Deselection goes to the activity's view model instead of its addItem.
                        val item = uiState.value as FilePickerItem
                        (activity as FilePickerActivity).viewModel.removeFile(item)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Acts as a toggle: orderNo 0 marks an unselected item, so it posts code 5, and any other
     * order posts code 6. For example, an item with orderNo 3 posts UiState(6, "", item).
     */
    override fun onItemSelected(item: FilePickerItem) {
        if (item.orderNo == 0) {
            viewModel.state.value = UiState(5, "", item)
        } else {
            viewModel.state.value = UiState(6, "", item)
        }
    }

    /**
     * Types other than 1 and 2 do nothing, and so does a detached fragment whose activity is null.
     */
    override fun openItem(item: FilePickerItem) {
        when (fileType) {
            2 -> {
                activity?.let {
                    val intent = Intent(
                        requireContext(),
                        ImageViewerActivity::class.java
                    )
                    // The image viewer gets a one-item list as JSON under "items", while the video
                    // player below gets the single item under "item".
                    val items = arrayListOf(item)
                    val serializedData: String =
                        FilePickerUtils.toJson(
                            items
                        )
                    intent.putExtra("items", serializedData)
                    intent.putExtra("hide_controller", true)
                    // Tags the launch with the host activity's simple class name plus
                    // "_FilePicker".
                    intent.putExtra("key_tracking_screen_from", it::class.java.simpleName + "_FilePicker")
                    startActivity(intent)
                }
            }
            1 -> {
                activity?.let {
                    val intent = Intent(
                        it,
                        VideoPlayerActivity::class.java
                    )
                    val serializedData: String =
                        FilePickerUtils.toJson(item)
                    intent.putExtra("item", serializedData)
                    intent.putExtra("hide_controller", true)
                    intent.putExtra("key_tracking_screen_from", it::class.java.simpleName + "_FilePicker")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Applies a selection only when the position is in range and the stored item there has the
     * same id, so a copy that no longer matches the list is ignored. For example, an item at
     * position 3 with orderNo 2 sets items[3].orderNo to 2, stores items[3] in selectedMap under
     * key 3 and posts code 4 with [3].
     */
    fun selectItem(item: FilePickerItem) {
        val position = item.position
        if (position < viewModel.items.size && viewModel.items[position].id == item.id) {
            viewModel.items[position].orderNo = item.orderNo
            viewModel.selectedMap[position] = viewModel.items[position]
            viewModel.state.value = UiState(4, "", arrayListOf(position))
        }
    }

    /**
     * Clears one selection and closes the gap in the numbering. For example, with orders A=1, B=2,
     * C=3, deselecting B sets B to 0 and moves C from 3 to 2, then posts both positions.
     */
    fun deselectItem(item: FilePickerItem) {
        val position = item.position
        val order = item.orderNo
        val changed = ArrayList<Int>()
        if (position < viewModel.items.size && viewModel.items[position].id == item.id) {
            viewModel.selectedMap.remove(position)
            viewModel.items[position].orderNo = 0
            changed.add(position)
        }
        // Items selected after the removed one move up by one in the selection order
        for (entry in viewModel.selectedMap.entries) {
            val key = entry.key
            if (viewModel.items[key].orderNo > order) {
                viewModel.items[key].orderNo--
                val selected = viewModel.selectedMap[key]
                if (selected != null) {
                    selected.orderNo = viewModel.items[key].orderNo
                }
                changed.add(key)
            }
        }
        // Posts code 4 only when at least one row changed.
        if (changed.isNotEmpty()) {
            viewModel.state.value = UiState(4, "", changed)
        }
    }
}
