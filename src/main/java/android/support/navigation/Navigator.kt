/*
 * Base class for fragment navigators that run FragmentManager transactions one after another
 * through a queue and keep navigation state in the host's SavedStateRegistry. Subclasses add work
 * with addTransaction. Each committed transaction's commit callback pops it and starts the next
 * one. Saving state pauses the queue, and the host's ON_START restarts it from the head. The host
 * lifecycle observer registers the state provider on ON_CREATE, and on ON_DESTROY it removes that
 * registration and clears the listeners.
 */
package android.support.navigation

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManagerHost
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import navigation.FragmentTx
import navigation.FragmentTxImpl
import navigation.NavEntry
import navigation.NavOptions
import navigation.NavStateStore
import navigation.OnNavigatedListener
import java.util.ArrayDeque
import kotlin.reflect.KClass

abstract class Navigator(
    val fragmentManager: FragmentManager,
    @IdRes val container: Int
) {

    companion object {
        /**
         * The key under which this navigator's bundle is saved, restored and unregistered.
         */
        const val SAVED_STATE_KEY = "com:support:core:navigation:navigator"
    }

    private val transactions = TransactionQueue()

    /**
     * Starts true so transactions run as soon as they are added; onSaveState sets it false, so
     * later work waits until ON_START.
     */
    private var resumed: Boolean = true

    private var listeners = ArrayList<OnNavigatedListener>()

    val stateManager = NavStateStore()

    private val mObserver = object : LifecycleEventObserver {
        private var savedStateRegistry: SavedStateRegistry? = null
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // The registry is fetched at ON_CREATE so any restored state is read before
                    // navigation happens.
                    savedStateRegistry = FragmentManagerHost.savedStateRegistryOf(fragmentManager)
                    registerSavedState(savedStateRegistry!!)
                }
                Lifecycle.Event.ON_START -> {
                    if (!resumed) {
                        resumed = true
                        // Only the head is executed here; its completion then runs the rest of the
                        // queue.
                        transactions.runFirst()
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    source.lifecycle.removeObserver(this)
                    // Removes the provider so the registry stops calling into this navigator after
                    // it is destroyed.
                    savedStateRegistry?.unregisterSavedStateProvider(SAVED_STATE_KEY)
                    listeners.clear()
                    savedStateRegistry = null
                }
                else -> {

                }

            }
        }

    }

    private val savedStateProvider = SavedStateRegistry.SavedStateProvider {
        saveStateBundle()
    }

    init {
        FragmentManagerHost.lifecycleOf(fragmentManager).addObserver(mObserver)
    }

    fun addListener(function: OnNavigatedListener) {
        // Duplicates are ignored, so each listener is notified once per navigation.
        if (listeners.contains(function)) return
        listeners.add(function)
    }

    /**
     * Fragments are found by the entry's id() used as their tag.
     */
    fun NavEntry.fragment() = fragmentManager.findFragmentByTag(id())

    abstract fun getCurrentDestination(): NavEntry?

    fun NavEntry.requireFragment() =
        fragment() ?: error("Not found requireFragment ${id()}")

    abstract fun navigate(
        destType: KClass<out Fragment>,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    )

    fun popBackStack(): Boolean {
        return popBackStackWithResult(null)
    }

    abstract fun popBackStackWithResult(result: Bundle?): Boolean

    protected open fun notifyNavigated(kClass: KClass<out Fragment>) {
        listeners.forEach {
            it.onNavigated(kClass)
        }
    }

    protected open fun onRestoreState(saved: Bundle) {
        stateManager.restoreState(saved)
    }

    /**
     * A subclass that skips super leaves the queue running and the state unsaved.
     */
    @CallSuper
    protected open fun onSaveState(state: Bundle) {
        resumed = false
        stateManager.saveState(state)
    }

    private fun registerSavedState(registry: SavedStateRegistry) {
        // Unregistering first is needed because registering a key that is already taken throws,
        // for example when ON_CREATE fires again.
        registry.unregisterSavedStateProvider(SAVED_STATE_KEY)
        registry.registerSavedStateProvider(SAVED_STATE_KEY, savedStateProvider)
        // consumeRestoredStateForKey throws before restoration; it returns null when nothing was
        // saved under the key.
        if (registry.isRestored) {
            registry.consumeRestoredStateForKey(SAVED_STATE_KEY)?.let {
                onRestoreState(it)
            }
        }
    }

    private fun saveStateBundle(): Bundle {
        return Bundle().also {
            onSaveState(it)
        }
    }

    protected fun addTransaction(function: (FragmentTx) -> Unit) {
        transactions.enqueue(Transaction(function))
    }

    private inner class Transaction(val action: (FragmentTx) -> Unit) {
        private var completion: (() -> Unit)? = null

        fun execute() {
            val transaction = fragmentManager.beginTransaction()
            action(FragmentTxImpl(transaction))
            // The callback runs after the commit's operations are executed; it pops this
            // transaction and starts the next.
            transaction.runOnCommit { invokeCompletion() }
            transaction.commit()
        }

        private fun invokeCompletion() {
            completion?.invoke()
        }

        fun setCompletion(completion: (() -> Unit)?) {
            this.completion = completion
        }
    }

    private inner class TransactionQueue {
        private val transactions: ArrayDeque<Transaction> = ArrayDeque()
        fun runFirst() {
            if (transactions.isEmpty()) return
            transactions.first.execute()
        }

        fun peekCurrent(): Transaction? = if (transactions.isNotEmpty()) {
            transactions.peekFirst()
        } else null

        fun isEmpty() = transactions.isEmpty()

        /**
         * needExecute is read before the add, so only a transaction added to an empty, resumed
         * queue runs at once. Example: A is added to an empty queue and runs; B is added while A
         * is pending and waits; A's completion pops A and runs B.
         */
        fun enqueue(transaction: Transaction) = synchronized(this@TransactionQueue) {
            val needExecute = isEmpty() && resumed

            // The completion pops the head, which relies on the completing transaction being the
            // first one in the queue.
            transaction.setCompletion {
                transactions.pop()
                peekCurrent()?.execute()
            }

            transactions.add(transaction)

            if (needExecute) {
                transaction.execute()
            }

        }

    }

}
