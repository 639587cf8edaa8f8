package app.taskqueue

/** A named unit of work that belongs to at most one [TaskQueue]. */
abstract class Task(
  @get:JvmName("name") val name: String,
  @get:JvmName("cancelable") val cancelable: Boolean = true
) {
  @get:JvmName("queue")
  var queue: TaskQueue? = null

  var nextExecuteNanos = -1L

  /** Runs this task once. */
  abstract fun runOnce(): Long

  override fun toString(): String = name

  /**
   * Attaches this task to [queue]. Attaching it again to the same queue does nothing; attaching it
   * to a second queue is an error.
   */
  fun enqueue(queue: TaskQueue) {
    // Compares by identity, so only this same queue instance counts as already attached.
    if (this.queue === queue) return
    // Throws IllegalStateException, so the task keeps its first queue.
    check(this.queue == null) { "task is in multiple queues" }
    this.queue = queue
  }
}
