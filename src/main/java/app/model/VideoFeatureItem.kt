/*
 * Pairs an integer icon value with a title string.
 */
package app.model

data class VideoFeatureItem(
  val icon: Int,
  val title: String
)
