/*
 * Wires the identity screen's six annotated fields to views found by id in the activity's view
 * tree, and nulls them again in unbind. The typed lookups cast each view to its field's class. If
 * the layout has a view of another class under one of these ids, binding fails here instead of
 * later.
 */
package com.ixsazo.petlove.my.change_user;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.XRadioGroup;

public class ChangeUserActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChangeUserActivity target;

    public ChangeUserActivity_ViewBinding(ChangeUserActivity target) {
        // Uses the window's decor view as the search root for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeUserActivity_ViewBinding(ChangeUserActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        // The activity registers its checked-change listener on this XRadioGroup, so the layout
        // element under this id must be of that class.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", XRadioGroup.class);
        target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rbPerson, "field 'rbPerson'", RadioButton.class);
        target.rbShop = Utils.findRequiredViewAsType(source, R.id.rbShop, "field 'rbShop'", RadioButton.class);
        target.rbHelp = Utils.findRequiredViewAsType(source, R.id.rbHelp, "field 'rbHelp'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ChangeUserActivity target = this.target;
        // Guards against a second unbind: target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.rg = null;
        target.rbPerson = null;
        target.rbShop = null;
        target.rbHelp = null;

        // The base class's own cleanup runs after this class has cleared its fields.
        super.unbind();
    }
}
