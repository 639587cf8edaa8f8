package app.args

/** A screen (activity or fragment) that errors, routes and finishing are dispatched from. */
interface Dispatcher
