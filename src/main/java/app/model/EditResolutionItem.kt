package app.model

/**
 * 编辑分辨率项数据
 */
data class EditResolutionItem(
    val resolution: Int,
    val original: Boolean, // 是否原画
    var selected: Boolean  // 是否选中
)
