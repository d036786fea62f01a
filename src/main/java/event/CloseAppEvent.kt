package event

/**
 * The EventBus message the screens, the recording service and the receivers exchange: an action
 * such as "close_app", "update_list_video" or "start_record", and its payload.
 */
class CloseAppEvent(val action: String, val data: Any?)
