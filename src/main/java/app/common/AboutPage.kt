package app.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import dev.qt.hdl.fakecallandsms.R
import we.a_2

class AboutPage private constructor(private val activity: Activity) {
    companion object Factory {
        fun create(activity: Activity) = AboutPage(activity)
    }
    /**
     * Returns this for chaining; the theme reaches only views created after this call.
     */
    fun applyDarkTheme() = apply { activity.setTheme(R.style.AppTheme_Dark) }
    fun showAbout() {
        // Handed to the builder below.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://jamiedoe.blog.example/2020/08/fake-call-and-smssimulation-application.html")
        )
        // The layout must hold a FrameLayout with id about; each call appends another view.
        activity.findViewById<FrameLayout>(R.id.about).addView(
            a_2.w0(activity)
                .e0(R.mipmap.ic_launcher)
                .g0(R.string.app_name)
                .r0(R.drawable.img_author)
                .l0(R.mipmap.profile_cover)
                .o0(true)
                .n0(13)
                .q0(activity.getString(R.string.author))
                .t0(activity.getString(R.string.competence))
                .p0(4)
                .k0(activity.getString(R.string.slogan))
                .l("Jamie%20Doe").f("jamiedoe")
                .d("jamie.doe@mail.example", R.string.app_name).v("jamie.doe.alt@mail.example")
                .j().r("Jamie Doe").u0()
                .s(R.string.app_name).w().d0(2)
                .g("jamie.doe@mail.example", R.string.app_name).m(intent).v0(true).y()
        )
    }
}
