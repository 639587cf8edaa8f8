/*
 * Connects its activity to the inflated layout. The constructor fills the target's view fields
 * from the source view by resource id and field name. It then finds the answer, decline and end
 * buttons with findRequiredView and gives each a click listener built from this binding and the
 * target. Until this has run, the activity's view fields are null.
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

public class OppoRealme2Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private OppoRealme2Activity target;

  private View answerView;

  private View declineView;

  private View endView;

  public OppoRealme2Activity_ViewBinding(final OppoRealme2Activity target, View source) {
    // Java requires this superclass call to come first, so the base binding runs before any field
    // here is set.
    super(target, source);

    this.target = target;

    View view;
    // Five fields are assigned here, one for each view field the activity declares.
    target.mIvCaller = Utils.b(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);

    target.mLayoutAnswer = Utils.b(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);

    target.mLayoutIncoming = Utils.b(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);

    target.mTxtNameOrPhone = Utils.b(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);

    target.mTxtCountry = Utils.b(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btnAnswer, "method 'answerClick'");
    answerView = view;
    view.setOnClickListener(new OppoRealme2AnswerClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btnDecline, "method 'declineClick'");
    declineView = view;
    view.setOnClickListener(new OppoRealme2DeclineClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new OppoRealme2EndClickListener(this, target));
  }
}
