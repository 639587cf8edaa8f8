/*
 * Connects its activity to the inflated layout. The constructor fills the target's view fields
 * from the source view by resource id and field name. It then finds the answer, decline and end
 * buttons with findRequiredView and attaches to each a click listener built from this binding and
 * the target. The activity's view fields are null until this has run.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.oppo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class OppoF9ProActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private OppoF9ProActivity target;

  private View answerView;

  private View declineView;

  private View endView;

  public OppoF9ProActivity_ViewBinding(final OppoF9ProActivity target, View source) {
    // Java requires this superclass call to come first, so the base binding runs before any field
    // here is set.
    super(target, source);

    this.target = target;

    View view;
    // The field named mIvCaller is filled from the ivAvatar id, and this binding has no separate
    // lookup for an ivCaller view.
    target.mIvCaller = Utils.b(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);

    target.mLayoutAnswer = Utils.b(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);

    target.mLayoutIncoming = Utils.b(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);

    target.mTxtNameOrPhone = Utils.b(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);

    target.mTxtNameOrPhone2 = Utils.b(source, R.id.txtNameOrPhone2, "field 'mTxtNameOrPhone2'", TextView.class);

    target.mTxtCountry = Utils.b(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btnAnswer, "method 'answerClick'");
    answerView = view;
    view.setOnClickListener(new OppoF9ProAnswerClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btnDecline, "method 'declineClick'");
    declineView = view;
    view.setOnClickListener(new OppoF9ProDeclineClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new OppoF9ProEndClickListener(this, target));
  }
}
