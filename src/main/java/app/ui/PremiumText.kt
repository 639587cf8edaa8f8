package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import android.widget.Toast
import app.model.AppConfig
import dev.qt.hdl.fakecallandsms.R
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Puts the receiver string on the system clipboard as plain text labelled "PremiumVersion", then
 * shows a short toast whose text comes from the given string resource.
 */
fun String.copyToClipboard(context: Context, messageResId: Int) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("PremiumVersion", this))
    Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
}

/**
 * Treats the receiver as a file name, wraps it in bold italic black markup and places it at the
 * end of step 2 of localized install instructions, returned as one HTML string.
 */
fun String.buildInstructionsHtml(): String {
    val fileNameHtml = "<br><b><font color='black'><i>${this}</i></font></b>"
    // Only the language part of the default locale is matched, so German in Germany and German in
    // Austria both give "de"; any language other than vi, ko or de falls back to the English text.
    val language = Locale.getDefault().language
    val main = when (language) {
        "vi" -> "<font color='black'>H\u01b0\u01a1\u0301ng d\u00e2\u0303n:<br>1. \u0110a\u0309m ba\u0309o k\u00ea\u0301t n\u00f4\u0301i ma\u0323ng cu\u0309a ba\u0323n \u00f4\u0309n \u0111i\u0323nh va\u0300 ti\u00ea\u0301n ha\u0300nh ta\u0309i t\u00ea\u0323p ca\u0300i \u0111\u0103\u0323t b\u0103\u0300ng ca\u0301ch nh\u00e2\u0301n nu\u0301t 'Ta\u0309i xu\u00f4\u0301ng'<br>2. G\u1ee1 c\u00e0i \u0111\u1eb7t \u1ee9ng d\u1ee5ng hi\u00ea\u0323n ta\u0323i, sau \u0111o\u0301 ti\u00ea\u0301n ha\u0300nh ca\u0300i \u0111\u0103\u0323t phi\u00ean ba\u0309n cao c\u00e2\u0301p(Premium) b\u0103\u0300ng t\u00ea\u0323p APK trong th\u01b0 mu\u0323c: $fileNameHtml</font><br><br>Ch\u00fac b\u1ea1n c\u00f3 nh\u01b0\u0303ng tr\u1ea3i nghi\u1ec7m t\u1ed1t v\u1edbi phi\u00ean b\u1ea3n Premium. N\u00ea\u0301u co\u0301 b\u00e2\u0301t ky\u0300 th\u0103\u0301c m\u0103\u0301c hay v\u00e2\u0303n \u0111\u00ea\u0300 gi\u0300, ha\u0303y li\u00ean h\u00ea\u0323 ngay v\u01a1\u0301i chu\u0301ng t\u00f4i."
        "ko" -> "<font color='black'>지침:<br>1. 네트워크 연결이 안정적인지 확인하고 '다운로드' 버튼을 눌러 설치 파일 다운로드를 진행합니다<br>2. 현재 앱을 제거한 다음 폴더에 있는 APK 파일을 사용하여 프리미엄 버전을 설치합니다. $fileNameHtml</font><br><br>프리미엄 버전으로 좋은 경험을 하시길 바랍니다. 질문이나 우려 사항이 있으면 즉시 저희에게 연락하십시오."
        "de" -> "<font color='black'>Anweisungen:<br>1. Stellen Sie sicher, dass Ihre Netzwerkverbindung stabil ist, und fahren Sie mit dem Herunterladen der Installationsdatei fort, indem Sie auf die Schaltfläche „Herunterladen“ klicken<br>2. Deinstallieren Sie die aktuelle App und installieren Sie dann die Premium-Version mit der APK-Datei im Ordner: $fileNameHtml</font><br><br>Ich wünsche Ihnen gute Erfahrungen mit der Premium-Version. Wenn Sie Fragen oder Bedenken haben, wenden Sie sich bitte umgehend an uns."
        else -> "<font color='black'>Instructions:<br>1. Make sure your network connection is stable and proceed to download the installation file by pressing the 'Download' button<br>2. Uninstall the current app, then install the premium version using the APK file in the folder: $fileNameHtml</font><br><br>Wish you have a good experience with the Premium version. If you have any questions or concerns, please contact us immediately."
    }
    return main
}


/**
 * Builds the update prompt as HTML; a null config short-circuits to a fixed English sentence with
 * no markup and no version, whatever the locale.
 */
fun AppConfig?.buildNewVersionHtml(): String {
    val config = this ?: return "A new version is available. Please update now!"

    // Version name and code are joined by a hyphen, so name 1.2.0 with code 45 shows as "1.2.0-45"
    // in bold black inside the localized sentence.
    val version = "<b><font color='black'>${config.versionNameStore}-${config.versionCodeStore}</font></b>"
    val language = Locale.getDefault().language

    return when (language) {
        "vi" -> "Đã có phiên bản mới.<br>Xin vui lòng cập nhật lên phiên bản $version để trải nghiệm ứng dụng với các chức năng thú vị hơn."
        "ko" -> "신규 버젼이 생겼습니다.<br>더 흥미로운 기능이 포함된 애플리케이션을 경험하려면 $version 버전으로 업데이트하세요."
        "de" -> "Eine neue Version ist verfügbar.<br>Bitte aktualisieren Sie auf die $version-Version, um die Anwendung mit interessanteren Funktionen zu erleben"
        else -> "A new version is available.<br>Please upgrade to $version version to experience the application with more interesting features."
    }
}

/**
 * Follows the same steps as buildNewVersionHtml, with the same null fallback text, but the
 * localized sentences ask for the update before a Premium upgrade.
 */
fun AppConfig?.buildPremiumUpgradeHtml(): String {
    val config = this ?: return "A new version is available. Please update now!"

    val version = "<b><font color='black'>${config.versionNameStore}-${config.versionCodeStore}</font></b>"
    val language = Locale.getDefault().language

    return when (language) {
        "vi" -> "Đã có phiên bản mới.<br>Xin vui lòng cập nhật lên phiên bản $version trước khi nâng cấp phiên bản Premium."
        "ko" -> "신규 버젼이 생겼습니다.<br>Premium 버전을 업그레이드하기 전에 $version 버젼을 업데이트하십시오."
        "de" -> "Eine neue Version ist verfügbar.<br>Bitte auf Version aktualisieren $version bevor Sie die Premium-Version aktualisieren."
        else -> "A new version is available.<br>Please update to version $version before upgrading the Premium version."
    }
}
/**
 * Joins both parts with one space, so ("Ann", "Lee") gives "Ann Lee", while ("Ann", null), ("Ann",
 * "NULL") or ("", "Lee") gives "Unknown".
 */
fun Pair<String?, String?>.formatNamePair(): String {
    // A null part and the literal text "null" in any letter case both end up as an empty string,
    // because takeIf yields null for that text and the elvis operator replaces it with ""; a part
    // holding only spaces is kept and counts as present.
    val first = this.first.orEmpty().takeIf { !it.equals("null", ignoreCase = true) } ?: ""
    val second = this.second.orEmpty().takeIf { !it.equals("null", ignoreCase = true) } ?: ""

    // Both parts are required; otherwise the pair counts as unknown.
    return when {
        first.isNotEmpty() && second.isNotEmpty() -> "$first $second"
        else -> "Unknown"
    }
}

/**
 * Appends " SIM1" to the localized label; the result is never null even though the return type
 * allows it.
 */
fun Context.getIncomingViaSim1Label(): String? {
    return "${getString(R.string.label_incoming_via)} SIM1"
}

// Base64-decodes `level` times (always at least once), then expands the shortened fragments.
fun String.decodeLayeredUrl(level: Int = 3): String {
    // Each later pass decodes the bytes from the previous pass, so the default level of 3 unwraps
    // the input three times; malformed Base64 at any pass throws IllegalArgumentException.
    var decoded = Base64.decode(this, Base64.DEFAULT)
    for (i in 1 until level) {
        decoded = Base64.decode(decoded, Base64.DEFAULT)
    }
    // The final bytes are read as UTF-8, then each replacement runs in order over every
    // occurrence, so "web" is also replaced inside longer words.
    return String(decoded, StandardCharsets.UTF_8)
        .replace("web", "apps")
        .replace("010101010111", "YOUR_PROJECT_NUMBER")
        .replace("xxxxxxxxxxyyyyyyy", "googleusercontent")
}
