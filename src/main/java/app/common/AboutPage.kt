/*
 * Builds an author "about" card with the material-about builder library and adds it to a
 * FrameLayout in the given activity. Create the page through the factory, optionally call
 * applyDarkTheme, then call showAbout; applyDarkTheme returns the same instance so the calls
 * chain.
 */
package app.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import dev.qt.hdl.fakecallandsms.R
import com.vansuita.materialabout.builder.AboutBuilder

class AboutPage private constructor(private val activity: Activity) {
    companion object Factory {
        fun create(activity: Activity) = AboutPage(activity)
    }
    /**
     * Android applies a theme set this way only to views created afterwards, so call this before
     * the activity creates the views it should affect.
     */
    fun applyDarkTheme() = apply { activity.setTheme(R.style.AppTheme_Dark) }
    fun showAbout() {
        // A view intent for a web page, handed to the builder's introduce action.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://jamiedoe.blog.example/2020/08/fake-call-and-smssimulation-application.html")
        )
        // The activity's current layout must contain a FrameLayout with id about; otherwise
        // findViewById returns null and the call fails.
        activity.findViewById<FrameLayout>(R.id.about).addView(
            AboutBuilder.with(activity)
                .setAppIcon(R.mipmap.ic_launcher)
                .setAppName(R.string.app_name)
                .setPhoto(R.drawable.img_author)
                .setCover(R.mipmap.profile_cover)
                .setLinksAnimated(true)
                .setDividerDashGap(13)
                .setName(activity.getString(R.string.author))
                .setSubTitle(activity.getString(R.string.competence))
                .setLinksColumnsCount(4)
                .setBrief(activity.getString(R.string.slogan))
                .addGooglePlayStoreLink("Jamie%20Doe").addFacebookLink("jamiedoe")
                .addEmailLink("jamie.doe@mail.example", R.string.app_name).addSkypeLink("jamie.doe.alt@mail.example")
                .addFiveStarsAction().addMoreFromMeAction("Jamie Doe").setVersionNameAsAppSubTitle()
                .addShareAction(R.string.app_name).addUpdateAction().setActionsColumnsCount(2)
                .addFeedbackAction("jamie.doe@mail.example", R.string.app_name).addIntroduceAction(intent).setWrapScrollView(true).build()
        )
    }
}
