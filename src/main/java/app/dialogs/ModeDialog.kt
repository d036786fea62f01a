/*
 * Lets the user toggle an enabled flag and choose one of four modes, numbered 0 to 3, and reports
 * each change to OptionListener right after updating the visuals. initViews applies the theme for
 * isEnabled and highlights selectedMode; a value outside 0 to 3 leaves the layout's default look.
 * The Done button goes through ClickHandler with kind 0, which highlights option 3 and reports
 * mode 3 without dismissing. The dialog is closed by Back or by the back key.
 */
package app.dialogs

import android.content.Context
import app.base.BaseActivityDialog
import app.binding.AlertSettingsCameraBinding
import com.weltatra.videoeditor.screenrecorder.R

class ModeDialog(
    context: Context,
    private val isEnabled: Boolean,
    private val selectedMode: Int,
    val listener: OptionListener
) : BaseActivityDialog<AlertSettingsCameraBinding>(context, R.style.AppTheme_Dialog) {
    override fun getLayoutId(): Int = R.layout.alert_settings_camera

    override fun initViews() {
        binding.apply {
            if (isEnabled) {
                applyEnabledTheme()
            } else {
                applyDisabledTheme()
            }

            // Apply selected mode highlighting
            when (selectedMode) {
                0 -> highlightOption0()
                1 -> highlightOption1()
                2 -> highlightOption2()
                3 -> highlightOption3()
            }
        }

        setCancelable(true)
        setContentView(binding.root)

    }

    override fun initListeners() {
        binding.apply {
            // Each button restyles first and then notifies, so the UI already matches when the
            // listener runs.
            BtnEnableSwitch.setOnClickListener {
                applyEnabledTheme()
                listener.onEnabledChanged(true)
            }
            BtnDisableSwitch.setOnClickListener {
                applyDisabledTheme()
                listener.onEnabledChanged(false)
            }
            BtnOn.setOnClickListener {
                highlightOption0()
                listener.onModeSelected(0)
            }
            BtnSwitch.setOnClickListener {
                highlightOption1()
                listener.onModeSelected(1)
            }
            BtnOff.setOnClickListener {
                highlightOption2()
                listener.onModeSelected(2)
            }
            BtnBack.setOnClickListener { dismiss() }
            // ClickHandler casts its target to ModeDialog for kind 0, so this pairing must stay in
            // step with that cast.
            BtnDone.setOnClickListener(ClickHandler(this@ModeDialog, 0))
        }
    }


    /**
     * The enabled theme makes the first icon and title black and the disable pair gray;
     * applyDisabledTheme sets the exact reverse.
     */
    fun applyEnabledTheme() {
        binding.apply {
            BtnIconSwitch.setColorFilter(context.getColor(R.color.black))
            TitleRadio.setTextColor(context.getColor(R.color.black))
            BtnIconSwitchDisable.setColorFilter(context.getColor(R.color.gray))
            TitleRadioSwitch.setTextColor(context.getColor(R.color.gray))
        }
    }

    /**
     * Each highlight function sets all four radio views, so the previous selection's styling is
     * overwritten rather than stacked. Mode 1 puts mode_radio on FrameRadio.
     */
    fun highlightOption1() {
        binding.apply {
            FrameRadio.setBackgroundResource(R.drawable.mode_radio)
            BtnRadio.setImageResource(R.drawable.ic_radio_selected)
            FrameRadioSwitch.setBackgroundResource(R.drawable.btn_border)
            BtnRadioSwitch.setBackgroundResource(R.drawable.btn_border)
        }
    }

    /**
     * Mode 3 puts mode_radio on BtnRadioSwitch.
     */
    fun highlightOption3() {
        binding.apply {
            BtnRadioSwitch.setBackgroundResource(R.drawable.mode_radio)
            FrameRadio.setBackgroundResource(R.drawable.btn_border)
            BtnRadio.setImageResource(R.drawable.ic_radio_selected)
            FrameRadioSwitch.setBackgroundResource(R.drawable.btn_border)
        }
    }

    /**
     * Mode 0 is the only mode that uses ic_radio_auto, and it leaves every frame bordered.
     */
    fun highlightOption0() {
        binding.apply {
            BtnRadio.setImageResource(R.drawable.ic_radio_auto)
            FrameRadio.setBackgroundResource(R.drawable.btn_border)
            FrameRadioSwitch.setBackgroundResource(R.drawable.btn_border)
            BtnRadioSwitch.setBackgroundResource(R.drawable.btn_border)
        }
    }

    /**
     * Mode 2 puts mode_radio on FrameRadioSwitch.
     */
    fun highlightOption2() {
        binding.apply {
            FrameRadioSwitch.setBackgroundResource(R.drawable.mode_radio)
            FrameRadio.setBackgroundResource(R.drawable.btn_border)
            BtnRadio.setImageResource(R.drawable.ic_radio_selected)
            BtnRadioSwitch.setBackgroundResource(R.drawable.btn_border)
        }
    }

    fun applyDisabledTheme() {
        binding.apply {
            BtnIconSwitch.setColorFilter(context.getColor(R.color.gray))
            TitleRadio.setTextColor(context.getColor(R.color.gray))
            BtnIconSwitchDisable.setColorFilter(context.getColor(R.color.black))
            TitleRadioSwitch.setTextColor(context.getColor(R.color.black))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    companion object {
        const val DEFAULT_STATE : Int = 0
    }
}
