/*
 * Connects its activity to the inflated layout. The constructor assigns each view field of the
 * target from the source view, pairing every field with a resource id and a field name. It then
 * finds the answer, decline and end buttons with findRequiredView and gives each one a click
 * listener built from this binding and the target. The activity's view fields are null until this
 * constructor runs, so it has to run before they are used.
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

public class OppoF7Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private OppoF7Activity target;

  private View answerView;

  private View declineView;

  private View endView;

  public OppoF7Activity_ViewBinding(final OppoF7Activity target, View source) {
    // Java requires this superclass call to come first, so the base binding runs before any field
    // here is set.
    super(target, source);

    this.target = target;

    View view;
    // mIvCaller and mIvAvatar are filled from two distinct ids, ivCaller and ivAvatar.
    target.mIvCaller = Utils.b(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);

    target.mIvAvatar = Utils.b(source, R.id.ivAvatar, "field 'mIvAvatar'", ImageView.class);

    target.mLayoutAnswer = Utils.b(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);

    target.mLayoutIncoming = Utils.b(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);

    target.mTxtNameOrPhone = Utils.b(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);

    target.mTxtNameOrPhone2 = Utils.b(source, R.id.txtNameOrPhone2, "field 'mTxtNameOrPhone2'", TextView.class);

    target.mTxtCountry = Utils.b(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btnAnswer, "method 'answerClick'");
    answerView = view;
    view.setOnClickListener(new OppoF7AnswerClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btnDecline, "method 'declineClick'");
    declineView = view;
    view.setOnClickListener(new OppoF7DeclineClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new OppoF7EndClickListener(this, target));
  }
}
