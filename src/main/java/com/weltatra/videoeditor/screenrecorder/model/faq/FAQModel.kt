/*
 * Holds one question and answer pair that can be passed through a Parcel. writeToParcel stores the
 * question and then the answer as strings, and the CREATOR companion field reads them back in the
 * same order.
 */
package com.weltatra.videoeditor.screenrecorder.model.faq

import android.os.Parcel
import android.os.Parcelable

data class FAQModel(
    var question: String,
    var answer: String
) : Parcelable {
    /**
     * No-argument form gives a model whose question and answer are empty strings.
     */
    constructor() : this("", "")

    override fun toString(): String {
        return "FAQModel(question=$question, answer=$answer)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAQModel) return false

        if (question != other.question) return false
        if (answer != other.answer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = question.hashCode()
        // The hash is question's hash times 31 plus answer's hash, so hashes 1 and 2 give 33.
        result = 31 * result + answer.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        out.writeString(answer)
    }

    class Creator : Parcelable.Creator<FAQModel> {
        override fun createFromParcel(`in`: Parcel): FAQModel {
            // Reads question before answer to match writeToParcel; the !! throws a
            // NullPointerException if the parcel holds a null string.
            return FAQModel(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<FAQModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * HINT: The parcelable implementation needs always an helper variable "CREATOR"
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQModel> = Creator()
    }
}
