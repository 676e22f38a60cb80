/*
 * Wires ReleaseDetailsActivity's annotated view and color fields to the inflated layout and clears
 * them again. The one-argument constructor uses the window's decor view as the lookup root; the
 * two-argument one looks up every view by id, each required to exist, and resolves the two colors
 * from the same context. unbind() may run once: it drops the target reference and nulls each view
 * field before the base class releases its own bindings.
 */
package com.ixsazo.petlove.love.release.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ReleaseDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ReleaseDetailsActivity target;

    public ReleaseDetailsActivity_ViewBinding(ReleaseDetailsActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public ReleaseDetailsActivity_ViewBinding(ReleaseDetailsActivity target, View source) {
        super(target,source.getContext());
        this.target = target;
        // Each lookup fails with the quoted field name if the id is missing from the layout, or
        // for typed lookups if the view is not of the given class.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'right'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvPetName = Utils.findRequiredViewAsType(source, R.id.tvPetName, "field 'tvPetName'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tvVariety, "field 'tvVariety'", TextView.class);
        target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tvHealth, "field 'tvHealth'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        // The tvTitle field is bound to R.id.tvPetTitle, while the title field above takes
        // R.id.tvTitle, so field names do not match the ids one to one.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvPetTitle, "field 'tvTitle'", TextView.class);
        target.tvMasterName = Utils.findRequiredViewAsType(source, R.id.tvMasterName, "field 'tvMasterName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tvWeChat, "field 'tvWeChat'", TextView.class);

        Context context = source.getContext();
        // Colors are read once here, for the delete dialog's button text.
        target.font_black_6 = ContextCompat.getColor(context, R.color.font_black_6);
        target.font_red = ContextCompat.getColor(context, R.color.font_red);
    }

    @Override
    public void unbind() {
        ReleaseDetailsActivity target = this.target;
        // A second call finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.back = null;
        target.title = null;
        target.right = null;
        target.banner = null;
        target.tvPetName = null;
        target.tvCategory = null;
        target.tvVariety = null;
        target.tvHealth = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvTitle = null;
        target.tvMasterName = null;
        target.tvPhone = null;
        target.tvWeChat = null;
        super.unbind();
    }
}
