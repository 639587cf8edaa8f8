@file:JvmName("TaskLogger")

package app.taskqueue

internal fun logMessage(
  task: Task,
  queue: TaskQueue,
  message: String
) {
  // The message is left-justified to 22 characters so that task names line up.
  TaskScheduler.logger.fine(
      "${queue.name()} ${"%-22s".format(message)}: ${task.name}")
}

/**
 * Returns a human-representation of `ns` in seconds, milliseconds or microseconds, rounded and
 * left-padded to at least 6 characters.
 */
fun formatDuration(ns: Long): String {
  // Negative values subtract the half so that truncating division rounds away from zero. For
  // example, -1500 ns gives -2 µs, and 999500 ns gives 1 ms.
  return when {
    ns <= -999500000 -> "${(ns - 500000000) / 1000000000} s "
    ns <= -999500 -> "${(ns - 500000) / 1000000} ms"
    ns <= 0 -> "${(ns - 500) / 1000} \u00b5s"
    ns < 999500 -> "${(ns + 500) / 1000} \u00b5s"
    ns < 999500000 -> "${(ns + 500000) / 1000000} ms"
    else -> "${(ns + 500000000) / 1000000000} s "
  }.padStart(6, ' ')
}
