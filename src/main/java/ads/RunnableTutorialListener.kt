package ads

import com.getkeepsafe.taptargetview.TapTargetView

// Runs the given action once the instruction target is clicked
class RunnableTutorialListener(private val runnable: Runnable) : 
    TapTargetView.Listener() {
    
    override fun onOuterCircleClick(view: TapTargetView) {
        super.onOuterCircleClick(view)
    }
    
    override fun onTargetClick(view: TapTargetView) {
        super.onTargetClick(view)
        // Runs on every call, after super.onTargetClick; nothing guards against repeats.
        runnable.run()
    }
    
    override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
}
