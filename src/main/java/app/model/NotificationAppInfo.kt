/*
 * Declares what implementers expose about an app for notification display: package name, id, name,
 * a loaded Drawable and two Int resource ids for the notification icon and its color. The
 * companion holds one keyword-to-icon list shared by all implementers. Each entry pairs a
 * lowercase key with an Int resource id taken from the app's drawable or mipmap resources or from
 * android.R.drawable platform resources.
 */
package app.model

import android.graphics.drawable.Drawable
import dev.qt.hdl.fakecallandsms.R

interface NotificationAppInfo {
    val packageNameApp: String
    val id: Int
    val name: String
    val iconAppDrawable: Drawable
    /**
     * Plain Int with no resource annotation, unlike iconAppDrawable which is already a Drawable.
     */
    val iconNotificationRes: Int
    val colorIconNotificationRes: Int

    companion object {
        /**
         * A var ArrayList, so both its contents and the reference can be changed at runtime by any
         * code, and every caller sees the change. Keys are mostly single words; "google plus" and
         * "play games" contain spaces and "google.android.apps.docs" contains dots. Some keys
         * share an icon: website and browser both use R.mipmap.website, message and messaging both
         * use stat_notify_chat, and telegram appears twice with the same drawable, so either entry
         * gives the same id. ArrayList keeps insertion order.
         */
        var iconNotifications =
            arrayListOf(
                "facebook"                  to R.drawable.ic_fb,
                "messenger"                 to R.drawable.ic_fb_messenger,
                "gmail"                     to R.drawable.ic_gmail,
                "google plus"               to R.mipmap.google_plus,
                "instagram"                 to R.mipmap.instagram,
                "line"                      to R.drawable.ic_line,
                "linkedin"                  to R.mipmap.linkedin,
                "outlook"                   to R.drawable.ic_outlook,
                "skype"                     to R.mipmap.skype,
                "slack"                     to R.drawable.ic_slack,
                "telegram"                  to R.drawable.ic_telegram,
                "tiktok"                    to R.drawable.ic_tiktok,
                "tinder"                    to R.drawable.ic_tinder,
                "twitter"                   to R.mipmap.twitter,
                "viber"                     to R.drawable.ic_viber,
                "whatsapp"                  to R.mipmap.whatsapp,
                "youtube"                   to R.mipmap.youtube,
                "vending"                   to R.mipmap.google_play_store,
                "play games"                to R.mipmap.google_play_games,
                "github"                    to R.mipmap.github,
                "calendar"                  to R.drawable.ic_calendar,
                "google.android.apps.docs"  to R.drawable.ic_file_drive,
                "setting"                   to R.drawable.ic_setting,
                "download"                  to android.R.drawable.stat_sys_download_done,
                "chrome"                    to R.drawable.ic_chrome,
                "maps"                      to R.drawable.ic_map,
                "photos"                    to R.drawable.ic_photo,
                "website"                   to R.mipmap.website,
                "browser"                   to R.mipmap.website,
                "zalo"                      to R.drawable.ic_zalo,
                "telegram"                  to R.drawable.ic_telegram,
                "help"                      to R.mipmap.help,
                "bitbucket"                 to R.mipmap.bitbucket,
                "ads"                       to R.mipmap.ads,
                "share"                     to R.mipmap.share,
                "donate"                    to R.mipmap.donate,
                "dribbble"                  to R.mipmap.dribbble,
                "wechat"                    to R.drawable.ic_wechat,
                "qq"                        to R.drawable.ic_qq,
                "pinterest"                 to R.drawable.ic_pinterest,
                "email"                     to R.mipmap.email,
                "phone"                     to android.R.drawable.ic_menu_call,
                "contacts"                  to android.R.drawable.sym_contact_card,
                "message"                   to android.R.drawable.stat_notify_chat,
                "messaging"                 to android.R.drawable.stat_notify_chat,
                "location"                  to android.R.drawable.ic_menu_mylocation,
                "google"                    to R.mipmap.google,
                "android"                   to R.mipmap.android,
            )
    }
}
