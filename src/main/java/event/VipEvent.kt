package event

/** Posted on EventBus when a run is refused; data is the text VipDialog shows, and MainActivity shows it. */
class VipEvent(val data: String)
