/*
 * Builds typed handles to two Buttons and a CheckBox under a LinearLayout root. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order and throws a
 * NullPointerException for the first one missing. It then casts the root and stores everything
 * through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * A view binding for the {@linkplain R.layout#dialog_notify_sms dialog_notify_sms} layout
 */
public final class NotifySmsDialogBinding implements ViewBinding {
    // Root View
    @NonNull
    public final LinearLayout root;

    // Child View
    @NonNull
    public final Button goPremiumButton;

    @NonNull
    public final Button seeButton;

    @NonNull
    public final CheckBox notShowCheckBox;

    public NotifySmsDialogBinding(@NonNull LinearLayout root, @NonNull Button goPremiumButton,
                                  @NonNull Button seeButton, @NonNull CheckBox notShowCheckBox) {
        this.root = root;
        this.goPremiumButton = goPremiumButton;
        this.seeButton = seeButton;
        this.notShowCheckBox = notShowCheckBox;
    }

    /**
     * Root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates a new binding using the provided layout inflater.
     */
    @NonNull
    public static NotifySmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new binding using the provided layout inflater, root, and attachToRoot.
     */
    @NonNull
    public static NotifySmsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // attachToRoot is fixed to false here so that inflate returns the layout's own root rather
        // than the parent. root still supplies layout params, and attaching is done separately
        // below.
        final var rootView = inflater.inflate(R.layout.dialog_notify_sms, root, false);
        // Attaching requires a non-null root, since addView is called on it.
        if (attachToRoot) {
            root.addView(rootView);
        }
        // bind receives the inflated root in both branches, so the binding never points at the
        // parent.
        return bind(rootView);
    }

    /**
     * Generates a new binding using the provided root view.
     */
    @NonNull
    public static NotifySmsDialogBinding bind(@NonNull View root) {
        // The local btnBuyPremium comes from R.id.btnGoPremium and fills the goPremiumButton
        // field.
        final var btnBuyPremium = (Button) ViewBindings.findChildViewById(root, R.id.btnGoPremium);
        if (btnBuyPremium == null) {
            final String id = root.getResources().getResourceName(R.id.btnGoPremium);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var btnSee = (Button) ViewBindings.findChildViewById(root, R.id.btnSee);
        if (btnSee == null) {
            final String id = root.getResources().getResourceName(R.id.btnSee);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var cbNotShow = (CheckBox) ViewBindings.findChildViewById(root, R.id.cbNotShow);
        if (cbNotShow == null) {
            final String id = root.getResources().getResourceName(R.id.cbNotShow);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        // The LinearLayout cast is applied last, after all three children have been found.
        return new NotifySmsDialogBinding((LinearLayout) root, btnBuyPremium, btnSee, cbNotShow);
    }
}
