package com.ixsazo.petlove.home.help.list;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.help.details.PetHelpDetailsActivity;
import com.ixsazo.petlove.home.help.list.adapter.PetHelpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 宠物救助 list. No presenter is used: the rows are placeholders, like on the details screen.
 */
public class PetHelpActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvPetHelp)
    RecyclerView rvPetHelp;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pet_help;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        title.setText("宠物救助");
        back.setOnClickListener(this);
        // Three empty strings give three rows; the adapter binds nothing.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        rvPetHelp.setLayoutManager(new LinearLayoutManager(this));
        PetHelpAdapter adapter = new PetHelpAdapter(R.layout.item_pet_help, list);
        rvPetHelp.setAdapter(adapter);
        // Every row opens the same details screen. The position is not passed on.
        adapter.setOnItemClickListener((adapter1, view, position) -> startActivity(new Intent(APP, PetHelpDetailsActivity.class)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
