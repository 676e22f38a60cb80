/*
 * Fills VideoPersonActivity's bound view fields from its layout and clears them again on unbind,
 * following ButterKnife's binding pattern. It must be constructed after the layout is set, because
 * every lookup is required and fails when its id is missing.
 */
package com.ixsazo.petlove.video.person;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.CircleImageView;

public class VideoPersonActivity_ViewBinding extends BaseActivity_ViewBinding {
    private com.ixsazo.petlove.video.person.VideoPersonActivity target;

    public VideoPersonActivity_ViewBinding(com.ixsazo.petlove.video.person.VideoPersonActivity target) {
        // Uses the window's decor view as the root, so the whole content hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    public VideoPersonActivity_ViewBinding(com.ixsazo.petlove.video.person.VideoPersonActivity target, View source) {
        // The base binding runs first, so the base activity's own fields are bound before these.
        super(target, source.getContext());

        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field when the id is absent;
        // the AsType variants also throw when the view is of the wrong class.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
        target.ivCamera = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera'");
        target.tvusername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvusername'", TextView.class);
        target.tvNumberOffans = Utils.findRequiredViewAsType(source, R.id.tv_NumberOffans, "field 'tvNumberOffans'", TextView.class);
        target.tvNumberOfconcerns = Utils.findRequiredViewAsType(source, R.id.tv_NumberOfconcerns, "field 'tvNumberOfconcerns'", TextView.class);
        target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", RadioButton.class);
    }

    @Override
    public void unbind() {
        com.ixsazo.petlove.video.person.VideoPersonActivity target = this.target;
        // unbind works only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so any use after unbind
        // sees null.
        target.back = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivHead = null;
        target.ivCamera = null;
        target.tvusername = null;
        target.tvNumberOffans = null;
        target.tvNumberOfconcerns = null;
        target.tv_follow = null;

        super.unbind();
    }
}
