/*
 * Binds the sign-in activity's twenty-one @BindView fields to views found by id under a root view,
 * and clears them all on unbind. Construction fails at the first id that is missing or of the
 * wrong type, and unbind may run only once.
 */
package com.ixsazo.petlove.home.signIinpoints;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.home.signIinpoints.utlis.InnerGridView;

public class SignIinPointsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignIinPointsActivity target;

  @UiThread
  public SignIinPointsActivity_ViewBinding(SignIinPointsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignIinPointsActivity_ViewBinding(SignIinPointsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the view is missing or is not
    // of the given class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    // gvWeek and gvDate are cast to InnerGridView, so the layout must use that class for both ids.
    target.gvWeek = Utils.findRequiredViewAsType(source, R.id.gvWeek, "field 'gvWeek'", InnerGridView.class);
    target.gvDate = Utils.findRequiredViewAsType(source, R.id.gvDate, "field 'gvDate'", InnerGridView.class);
    target.tv_tianshu = Utils.findRequiredViewAsType(source, R.id.tv_tianshu, "field 'tv_tianshu'", TextView.class);
    target.tv_Totalpoints = Utils.findRequiredViewAsType(source, R.id.tv_Totalpoints, "field 'tv_Totalpoints'", TextView.class);
    target.out_CheckIn = Utils.findRequiredViewAsType(source, R.id.out_CheckIn, "field 'out_CheckIn'", RelativeLayout.class);
    target.text_sibnit = Utils.findRequiredViewAsType(source, R.id.text_sibnit, "field 'text_sibnit'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.tv_date06 = Utils.findRequiredViewAsType(source, R.id.tv_date06, "field 'tv_date06'", TextView.class);
    target.tv_date05 = Utils.findRequiredViewAsType(source, R.id.tv_date05, "field 'tv_date05'", TextView.class);
    target.tv_date04 = Utils.findRequiredViewAsType(source, R.id.tv_date04, "field 'tv_date04'", TextView.class);
    target.tv_date03 = Utils.findRequiredViewAsType(source, R.id.tv_date03, "field 'tv_date03'", TextView.class);
    target.tv_date02 = Utils.findRequiredViewAsType(source, R.id.tv_date02, "field 'tv_date02'", TextView.class);
    target.tv_date01 = Utils.findRequiredViewAsType(source, R.id.tv_date01, "field 'tv_date01'", TextView.class);
    target.tev_jifen03 = Utils.findRequiredViewAsType(source, R.id.tev_jifen03, "field 'tev_jifen03'", TextView.class);
    target.tev_jifen02 = Utils.findRequiredViewAsType(source, R.id.tev_jifen02, "field 'tev_jifen02'", TextView.class);
    target.tev_jifen01 = Utils.findRequiredViewAsType(source, R.id.tev_jifen01, "field 'tev_jifen01'", TextView.class);
    target.img_view03 = Utils.findRequiredViewAsType(source, R.id.img_view03, "field 'img_view03'", ImageView.class);
    target.img_view02 = Utils.findRequiredViewAsType(source, R.id.img_view02, "field 'img_view02'", ImageView.class);
    target.img_view01 = Utils.findRequiredViewAsType(source, R.id.img_view01, "field 'img_view01'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignIinPointsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbinding.
    target.ivLeft = null;
    target.tvYear = null;
    target.gvWeek = null;
    target.gvDate = null;
    target.tv_tianshu = null;
    target.tv_Totalpoints = null;
    target.out_CheckIn = null;
    target.text_sibnit = null;
    target.tv_jifen = null;
    target.tv_date06 = null;
    target.tv_date05 = null;
    target.tv_date04 = null;
    target.tv_date03 = null;
    target.tv_date02 = null;
    target.tv_date01 = null;
    target.tev_jifen03 = null;
    target.tev_jifen02 = null;
    target.tev_jifen01 = null;
    target.img_view03 = null;
    target.img_view02 = null;
    target.img_view01 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
