/*
 * Binds the views of a native ad layout whose root is a Google Mobile Ads NativeAdView. Ten
 * children are exposed as final fields: text fields, an app icon, a media view, a rating bar and
 * two Material buttons. bind finds each child by ID in a fixed order through nested null checks
 * and builds the binding only when all ten are present. Otherwise it falls through to a single
 * throw that names the ID last tried. The binding holds no other state, so callers just read the
 * fields and getRoot after bind returns.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class NativeAdBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView rootView;

    /**
     * Found under R.id.adsAction; these fields do not share their IDs' names (adsAdvertiser,
     * adsAppIcon, adsBody, adsHeadline, adsMedia, adsPrice, adsStars, adsStore, btnClose), so
     * search by ID when matching them to the layout.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView advertiserText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView appIconView;

    @androidx.annotation.NonNull
    public final android.widget.TextView bodyText;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton closeButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView headlineText;

    @androidx.annotation.NonNull
    public final com.google.android.gms.ads.nativead.MediaView mediaView;

    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;

    @androidx.annotation.NonNull
    public final android.widget.RatingBar starsRatingBar;

    @androidx.annotation.NonNull
    public final android.widget.TextView storeText;

    /**
     * Parameter order differs from field order: headlineText follows bodyText, and closeButton
     * comes last. With five TextView and two MaterialButton parameters, swapping two of the same
     * type compiles but stores the wrong view.
     */
    public NativeAdBinding(@androidx.annotation.NonNull com.google.android.gms.ads.nativead.NativeAdView rootView, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton actionButton, @androidx.annotation.NonNull android.widget.TextView advertiserText, @androidx.annotation.NonNull android.widget.ImageView appIconView, @androidx.annotation.NonNull android.widget.TextView bodyText, @androidx.annotation.NonNull android.widget.TextView headlineText, @androidx.annotation.NonNull com.google.android.gms.ads.nativead.MediaView mediaView, @androidx.annotation.NonNull android.widget.TextView priceText, @androidx.annotation.NonNull android.widget.RatingBar starsRatingBar, @androidx.annotation.NonNull android.widget.TextView storeText, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton closeButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.advertiserText = advertiserText;
        this.appIconView = appIconView;
        this.bodyText = bodyText;
        this.headlineText = headlineText;
        this.mediaView = mediaView;
        this.priceText = priceText;
        this.starsRatingBar = starsRatingBar;
        this.storeText = storeText;
        this.closeButton = closeButton;
    }

    @Override
    @androidx.annotation.NonNull
    public com.google.android.gms.ads.nativead.NativeAdView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static NativeAdBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Nested ifs stand in for break statements: any failed null check leaves the block without
        // reaching the return, and id keeps the value assigned just before that check.
        missingId: {
            id = R.id.adsAction;
            // findChildViewById searches below the root and yields null when the ID is absent; a
            // view with this ID but another class fails with ClassCastException on this
            // assignment.
            com.google.android.material.button.MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.adsAdvertiser;
                android.widget.TextView advertiserText = ViewBindings.findChildViewById(rootView, id);
                if (advertiserText != null) {
                    id = R.id.adsAppIcon;
                    android.widget.ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
                    if (appIconView != null) {
                        id = R.id.adsBody;
                        android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
                        if (bodyText != null) {
                            id = R.id.adsHeadline;
                            android.widget.TextView headlineText = ViewBindings.findChildViewById(rootView, id);
                            if (headlineText != null) {
                                id = R.id.adsMedia;
                                com.google.android.gms.ads.nativead.MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
                                if (mediaView != null) {
                                    id = R.id.adsPrice;
                                    android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                    if (priceText != null) {
                                        id = R.id.adsStars;
                                        android.widget.RatingBar starsRatingBar = ViewBindings.findChildViewById(rootView, id);
                                        if (starsRatingBar != null) {
                                            id = R.id.adsStore;
                                            android.widget.TextView storeText = ViewBindings.findChildViewById(rootView, id);
                                            if (storeText != null) {
                                                id = R.id.btnClose;
                                                com.google.android.material.button.MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
                                                if (closeButton != null) {
                                                    // The root is cast, not searched for, so a root that
                                                    // is not a NativeAdView throws ClassCastException
                                                    // here even when all ten children exist.
                                                    return new NativeAdBinding((com.google.android.gms.ads.nativead.NativeAdView) rootView, actionButton, advertiserText, appIconView, bodyText, headlineText, mediaView, priceText, starsRatingBar, storeText, closeButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. Example: the action button and advertiser
        // text are found but the app icon is missing, so id equals R.id.adsAppIcon and the message
        // ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
