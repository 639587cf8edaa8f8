/*
 * Wraps a lambda as a Task whose runOnce runs it and returns -1.
 */
package app.taskqueue

internal class BlockTask(
  private val block: () -> Unit,
  private val tag: String,
  private val flag: Boolean,
  name: String,
  cancelable: Boolean
) :
  Task(name, cancelable) {

  override fun runOnce() = block().let { -1L }
}
