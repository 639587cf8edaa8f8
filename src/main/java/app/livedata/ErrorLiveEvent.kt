package app.livedata

import app.state.ErrorObserver

/** The errors of one owner, each reported once. */
class ErrorLiveEvent : LiveEvent<Throwable>(), ErrorObserver
