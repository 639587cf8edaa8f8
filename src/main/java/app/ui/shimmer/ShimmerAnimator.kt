/*
 * Sweeps a shimmer gradient across a view by animating its gradientX property from one edge to the
 * other with an ObjectAnimator. startShimmer waits for layout through the view's setup callback,
 * since the sweep ends at the view's width. runAnimation then flags the view as shimmering,
 * applies the stored repeat, duration and delay, and starts. Repeat defaults to infinite.
 */
package app.ui.shimmer

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class ShimmerAnimator {

	private var repeatCount: Int = ObjectAnimator.INFINITE
	private var duration: Long = 3000
	private var startDelay: Long = 0
	private var direction: Int = 0

	private var animator: ObjectAnimator? = null
	private var listener: Animator.AnimatorListener? = null

	val isAnimating: Boolean
		get() = animator?.isRunning ?: false

	fun <V> startShimmer(shimmerView: V) where V : View, V : ShimmerView {
		// A running animator makes further calls a no-op.
		if (isAnimating) return
		val animationSetupCallback = Runnable {
			runAnimation(shimmerView, this@ShimmerAnimator)
		}
		// Before layout the width is 0, which would give an empty sweep.
		if (!shimmerView.isLaidOut) {
			shimmerView.setAnimationSetupCallback(object : ShimmerHelper.SetupCallback {
				override fun onSetup(view: View?) {
					animationSetupCallback.run()
				}
			})
		} else {
			animationSetupCallback.run()
		}
	}

	companion object {
		fun <V> runAnimation(view: V, shimmerAnimator: ShimmerAnimator)
				where V : View, V : ShimmerView {
			view.setShimmering(true)
			val startX: Float
			val endX: Float
			// direction 1 sweeps the gradient from right to left
			if (shimmerAnimator.direction != 1) {
				startX = 0f
				endX = view.width.toFloat()
			} else {
				startX = view.width.toFloat()
				endX = 0f
			}
			shimmerAnimator.animator =
				ObjectAnimator.ofFloat(view, "gradientX", startX, endX)
			shimmerAnimator.animator?.repeatCount = shimmerAnimator.repeatCount
			shimmerAnimator.animator?.duration = shimmerAnimator.duration
			shimmerAnimator.animator?.startDelay = shimmerAnimator.startDelay
			shimmerAnimator.animator?.addListener(
				object : Animator.AnimatorListener {
					override fun onAnimationStart(animation: Animator) {
					}

					override fun onAnimationEnd(animation: Animator) {
						view.setShimmering(false)
						view.postInvalidateOnAnimation()
						// Clearing the animator makes isAnimating false, so startShimmer can run
						// again.
						shimmerAnimator.animator = null
					}

					override fun onAnimationCancel(animation: Animator) {
					}

					override fun onAnimationRepeat(animation: Animator) {
					}
				})
			if (shimmerAnimator.listener != null) {
				shimmerAnimator.animator?.addListener(shimmerAnimator.listener)
			}
			shimmerAnimator.animator?.start()
		}
	}
}
