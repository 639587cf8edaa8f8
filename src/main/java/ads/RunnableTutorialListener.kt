package ads

// Runs the given action once the instruction target is clicked
class RunnableTutorialListener(private val runnable: Runnable) : 
    i6.c_2.m_2() {
    
    override fun a(view: i6.c_2) {
        super.a(view)
    }
    
    override fun c(view: i6.c_2) {
        super.c(view)
        // Runs on every call, after super.c; nothing guards against repeats.
        runnable.run()
    }
    
    override fun d(view: i6.c_2, value: Boolean) {}
}
