/*
 * Shows a details screen with two lists and a back control. initViews registers this activity as
 * the back view's click listener and builds one list of three empty strings. It hands that list to
 * both adapters, so each list shows three rows. Tapping a row in the pet list opens
 * PetDetailsActivity, while the evaluation list has no item click handler. The view fields are
 * filled by the matching ViewBinding class, and no presenter is created.
 */
package com.ixsazo.petlove.home.help.details;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.help.details.adapter.HelpEvaluateAdapter;
import com.ixsazo.petlove.home.help.details.adapter.PetHelpDetailsAdapter;
import com.ixsazo.petlove.my.settle.pet.ui.activity.PetDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class PetHelpDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.rvPet)
    RecyclerView rvPet;
    @BindView(R.id.rvEvaluate)
    RecyclerView rvEvaluate;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_pet_help_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        // Only the list length matters here: neither adapter reads its items, so three entries
        // give three identical rows.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        PetHelpDetailsAdapter adapter = new PetHelpDetailsAdapter(R.layout.item_pet_help_details, list);
        rvPet.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not used, so every row opens the same screen and passes no
                // extras.
                startActivity(new Intent(APP,PetDetailsActivity.class));
            }
        });
        HelpEvaluateAdapter adapter1 = new HelpEvaluateAdapter(R.layout.item_help_evaluate, list);
        rvEvaluate.setAdapter(adapter1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ivLeft){
            finish();
        }
    }
}
