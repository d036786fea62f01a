/*
 * Shows settings as a single-choice list. When carbonEdit is tapped, it passes the chosen index to
 * onSelected and then dismisses. Row taps arrive through onSettingSelected, which moves the
 * selected flag within the shared settings list and rebuilds the adapter so the check mark
 * follows.
 */
package app.dialogs

import android.app.Activity
import settings.ResolutionAdapter
import settings.SettingItem
import settings.SettingSelectionListener
import settings.SettingType
import app.base.BaseActivityDialog
import app.binding.ListTextsBinding
import com.weltatra.videoeditor.screenrecorder.R

/** Dialog that lets the user pick one of the given settings. */
class SettingsDialog(
    activity: Activity,
    private val title: String?,
    private val settings: ArrayList<SettingItem>,
    private val onSelected: ((Int) -> Unit)?
) : BaseActivityDialog<ListTextsBinding>(activity, R.style.AppTheme_Dialog), SettingSelectionListener {

    private val activity: Activity = activity
    /** Starts at the item shown checked, so confirming without a tap keeps it. */
    private var selectedIndex: Int = settings.indexOfFirst { it.selected }

    override fun getLayoutId(): Int = R.layout.alert_single_choice

    override fun initViews() {
        binding.run {

            title.text = this@SettingsDialog.title
            // Set up the adapter
            refreshAdapter()
            setCancelable(true)
            setContentView(root)
        }
    }

    override fun initListeners() {
        binding.apply {
            carbonEdit.setOnClickListener {
                // selectedIndex is -1 if no item started out selected and none was tapped.
                onSelected?.invoke(selectedIndex)
                dismiss()
            }
        }
    }

    override fun onSettingSelected(position: Int, type: SettingType) {
        selectedIndex = position

        for (setting in settings) {
            setting.selected = false
        }
        // Clearing every flag first keeps exactly one item selected; position must be a valid
        // index into settings.
        settings[position].selected = true

        refreshAdapter()
    }
    private fun refreshAdapter() {
        // A new adapter is built on each refresh instead of notifying the old one.
        val adapter = ResolutionAdapter(activity, settings, this)
        binding.listView.setAdapter(adapter)
    }

    companion object {
        const val DEFAULT_STATE : Int = 0
    }
}
