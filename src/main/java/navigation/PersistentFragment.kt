package navigation

/**
 * A fragment that may keep itself on screen when back is pressed.
 */
interface PersistentFragment {

    /** True when the fragment handled back itself, so nothing is popped. */
    fun handlesBack(): Boolean
}
