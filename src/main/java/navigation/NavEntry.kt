/*
 * A Parcelable back-stack record that survives process death. The destination class is written as
 * its class name and looked up again with Class.forName on restore, so restoring fails if that
 * fragment class is renamed or removed. The fragment itself is never stored: createFragment builds
 * a new one by reflection each time.
 */
package navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlin.reflect.KClass

/**
 * One back stack entry. Its id is the tag of its fragment in the container, and also its state
 * key: two entries with the same id share one fragment. Entries opened with singleTop or
 * restoreState are transient: their fragment is kept when they leave the stack, to be found again.
 */
@Parcelize
class NavEntry(
    private val destinationClass: @WriteWith<FragmentClassParceler> KClass<out Fragment>,
    private val id: String,
    val navOptions: NavOptions?
) : Parcelable {

    val isTransient: Boolean
        get() = navOptions?.isSingleTop == true || navOptions?.isRestoreState == true

    fun id(): String = id

    fun destinationClass(): KClass<out Fragment> = destinationClass

    fun stateKey(): String = id

    /**
     * The destination needs a no-argument constructor that reflection can reach; otherwise
     * getDeclaredConstructor or newInstance throws.
     */
    fun createFragment(): Fragment = destinationClass.java.getDeclaredConstructor().newInstance()
}

@Suppress("UNCHECKED_CAST")
internal fun fragmentClassOf(name: String): KClass<out Fragment> =
    (Class.forName(name) as Class<out Fragment>).kotlin

internal object FragmentClassParceler : Parceler<KClass<out Fragment>> {
    override fun create(parcel: Parcel) = fragmentClassOf(parcel.readString()!!)
    override fun KClass<out Fragment>.write(parcel: Parcel, flags: Int) = parcel.writeString(java.name)
}

internal object OptionalFragmentClassParceler : Parceler<KClass<out Fragment>?> {
    /**
     * A null class is written as a null string and read back as null, so a NavOptions without
     * popUpTo survives the round trip.
     */
    override fun create(parcel: Parcel) = parcel.readString()?.let(::fragmentClassOf)
    override fun KClass<out Fragment>?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.java?.name)
}
