/*
 * Checks the service locator's sharing rules under Robolectric. The application is installed into
 * the locator before each test, and getInjector() then hands out instances whose lifetime follows
 * the share scope named in each class's Inject annotation. Singleton classes come back as one
 * instance built with the application context. Unannotated classes are rebuilt through their
 * constructor on every get, while their own dependencies keep their scopes. Scoped lookups through
 * getScoped tie each instance to an activity or fragment owner.
 */
package app.locator

import android.app.Application
import android.content.Context
import android.support.di.Inject
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@Inject(share = ScopeType.Singleton)
class SingleThing(val context: Context)

@Inject(share = ScopeType.Activity)
class ActivityThing

@Inject(share = ScopeType.FragmentOrActivity)
class OwnThing : java.io.Closeable {
    /**
     * Set by close, so the test can see that destroying the owner closed this instance.
     */
    var closed = false
    override fun close() { closed = true }
}

class PlainThing(val single: SingleThing)

@RunWith(RobolectricTestRunner::class)
class LocatorTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun install() {
        // Runs before every test, with an empty configuration block, so that getInjector() in each
        // test resolves against this application.
        app.install { }
    }

    @Test
    fun singletonIsSharedAndBuiltWithTheApplication() {
        val first = getInjector().get(SingleThing::class.java)
        assertSame(first, getInjector().get(SingleThing::class.java))
        assertSame(app, first.context)
    }

    @Test
    fun classWithoutAnnotationIsBuiltByItsConstructorEachTime() {
        val one = getInjector().get(PlainThing::class.java)
        val two = getInjector().get(PlainThing::class.java)
        assertNotSame(one, two)
        // The constructor parameter is still resolved through the locator, so the singleton rule
        // holds for it even though its holder is rebuilt.
        assertSame(one.single, two.single)
    }

    @Test
    fun scopesFollowTheirOwners() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        val injector = getInjector()

        // Activity scope: a fragment shares its activity's instance.
        assertSame(
            injector.getScoped(ActivityThing::class.java, activity),
            injector.getScoped(ActivityThing::class.java, fragment)
        )
        // FragmentOrActivity scope: each owner has its own, closed when the owner is destroyed.
        val own = injector.getScoped(OwnThing::class.java, activity)
        assertSame(own, injector.getScoped(OwnThing::class.java, activity))
        assertNotSame(own, injector.getScoped(OwnThing::class.java, fragment))
        // Driving the activity through pause, stop and destroy to DESTROYED is what must close the
        // activity-owned instance.
        controller.pause().stop().destroy()
        assert(activity.lifecycle.currentState == Lifecycle.State.DESTROYED)
        assert(own.closed)
    }
}
