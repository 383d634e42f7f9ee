/*
 * Holds a not-found reply to a task update, read by Gson: an error code naming whether the task,
 * book title or episode was not found, plus a message.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UpdateTaskNotFoundEntity(
    @SerializedName("error")
    val error: Error,
    @SerializedName("message")
    val message: String,
) {
    /**
     * Each constant is matched to the JSON string named in its SerializedName.
     */
    enum class Error(val value: String) {
        @SerializedName("TASK_NOT_FOUND")
        TASK_NOT_FOUND("TASK_NOT_FOUND"),

        @SerializedName("BOOK_TITLE_NOT_FOUND")
        BOOK_TITLE_NOT_FOUND("BOOK_TITLE_NOT_FOUND"),

        @SerializedName("EPISODE_NOT_FOUND")
        EPISODE_NOT_FOUND("EPISODE_NOT_FOUND"),
    }
}
