// Stand-in for MaterialAbout's AboutBuilder (com.github.jrvansuita:MaterialAbout, not served here),
// with only the members app.common.AboutPage calls: it builds a plain about view (cover, photo,
// name, texts, app row, links and actions as text buttons that start their Intents) on the
// theme's background.
package com.vansuita.materialabout.builder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class AboutBuilder {

    private final Context context;
    private String name, subTitle, brief, appName, appTitle;
    private int photo, cover, appIcon;
    private boolean linksAnimated = true;
    private boolean wrapScrollView = false;
    /**
     * build() never reads the link and action column counts, the dash gap or the animation flag;
     * MaterialAbout uses them to lay out and animate its grids.
     */
    private int linksColumnsCount = 5;
    private int actionsColumnsCount = 2;
    private int dividerDashGap = 15;
    private final List<String> labels = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();

    private AboutBuilder(Context context) {
        this.context = context;
    }

    public static AboutBuilder with(Context context) {
        return new AboutBuilder(context);
    }

    public AboutBuilder setAppIcon(int res) { appIcon = res; return this; }

    public AboutBuilder setAppName(int text) { appName = context.getString(text); return this; }

    public AboutBuilder setPhoto(int res) { photo = res; return this; }

    public AboutBuilder setCover(int res) { cover = res; return this; }

    public AboutBuilder setLinksAnimated(boolean animate) { linksAnimated = animate; return this; }

    public AboutBuilder setDividerDashGap(int gap) { dividerDashGap = gap; return this; }

    public AboutBuilder setName(String text) { name = text; return this; }

    public AboutBuilder setSubTitle(String text) { subTitle = text; return this; }

    public AboutBuilder setLinksColumnsCount(int count) { linksColumnsCount = count; return this; }

    public AboutBuilder setBrief(String text) { brief = text; return this; }

    public AboutBuilder setActionsColumnsCount(int count) { actionsColumnsCount = count; return this; }

    public AboutBuilder setWrapScrollView(boolean wrap) { wrapScrollView = wrap; return this; }

    public AboutBuilder setVersionNameAsAppSubTitle() {
        try {
            appTitle = "Version " + context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appTitle = "Error";
        }
        return this;
    }

    public AboutBuilder addGooglePlayStoreLink(String user) {
        return add("Google Play", view("https://play.google.com/store/apps/developer?id=" + user));
    }

    public AboutBuilder addFacebookLink(String user) {
        return add("Facebook", view("https://www.facebook.com/" + user));
    }

    public AboutBuilder addEmailLink(String email, int subject) {
        return add("Email", email(email, context.getString(subject)));
    }

    public AboutBuilder addSkypeLink(String user) {
        return add("Skype", view("skype:" + user + "?call"));
    }

    public AboutBuilder addFiveStarsAction() {
        return add("Rate 5 stars", view("market://details?id=" + context.getPackageName()));
    }

    public AboutBuilder addMoreFromMeAction(String userName) {
        return add("More apps", view("market://search?q=pub:" + userName));
    }

    public AboutBuilder addShareAction(int subject) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(subject))
                .putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        return add("Share app", Intent.createChooser(share, context.getString(subject)));
    }

    public AboutBuilder addUpdateAction() {
        return add("Update app", view("market://details?id=" + context.getPackageName()));
    }

    public AboutBuilder addFeedbackAction(String email, int subject) {
        return add("Feedback", email(email, context.getString(subject)));
    }

    public AboutBuilder addIntroduceAction(Intent intent) {
        return add("Introduce", intent);
    }

    public View build() {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        if (cover != 0) page.addView(image(cover));
        if (photo != 0) page.addView(image(photo));
        for (String text : new String[]{name, subTitle, brief}) {
            if (text != null) page.addView(text(text));
        }
        if (appIcon != 0) page.addView(image(appIcon));
        for (String text : new String[]{appName, appTitle}) {
            if (text != null) page.addView(text(text));
        }
        for (int i = 0; i < labels.size(); i++) {
            final Intent intent = intents.get(i);
            TextView button = text(labels.get(i));
            button.setOnClickListener(v -> {
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // no app on the device handles it
                }
            });
            page.addView(button);
        }
        View root = page;
        if (wrapScrollView) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(page);
            root = scroll;
        }
        // The page takes its theme's background, on which the theme's text colours are readable
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        root.setBackgroundColor(theme.getColor(0, Color.WHITE));
        theme.recycle();
        return root;
    }

    private AboutBuilder add(String label, Intent intent) {
        labels.add(label);
        intents.add(intent);
        return this;
    }

    private Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private Intent email(String email, String subject) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                .putExtra(Intent.EXTRA_SUBJECT, subject);
    }

    private ImageView image(int res) {
        ImageView view = new ImageView(context);
        view.setImageResource(res);
        return view;
    }

    private TextView text(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }
}
