/*
 * Holds a single mutable date string; data-class equality compares only that string.
 */
package filepicker.model

data class DateItem(
    var date : String
)
