package languageui

import app.state.LoadStatus
import com.weltatra.videoeditor.screenrecorder.model.language.LanguageModel

/** The language list the language screen shows, with the chosen language first. */
class LanguageUiState(
    val languages: ArrayList<LanguageModel>,
    val selected: LanguageModel,
    val status: LoadStatus = LoadStatus.SUCCESS
)
