package event

/** Posted on EventBus after the stored flows change, so MainActivity reloads its list. */
class DataRefreshEvent
