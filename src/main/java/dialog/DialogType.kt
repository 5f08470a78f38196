package dialog

/** What a dialog of AppDialogs is shown for. */
enum class DialogType { CONFIRM, USER_PAGE }
