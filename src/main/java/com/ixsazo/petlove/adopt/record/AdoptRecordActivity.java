/*
 * Sets the title and back button, then shows three rows through PetHelpAdapter in a vertical list.
 * A tap on any row opens PetRecordDetailsActivity with no extras, so every row leads to the same
 * details page; back finishes this screen.
 */
package com.ixsazo.petlove.adopt.record;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.PetRecordDetailsActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.home.help.list.adapter.PetHelpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 领养记录. No presenter is used: the rows are placeholders that open the (fixed) record details,
 * and the screen shares the pet-help list layout.
 */
public class AdoptRecordActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutRes() {
        // Reuses the pet-help layout, whose list id is rvPetHelp.
        return R.layout.activity_pet_help;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        TextView title = findViewById(R.id.tvTitle);
        title.setText("领养记录");
        findViewById(R.id.ivLeft).setOnClickListener(this);
        // Three empty strings give three rows; the adapter binds nothing.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        RecyclerView rvRecord = findViewById(R.id.rvPetHelp);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        PetHelpAdapter adapter = new PetHelpAdapter(R.layout.item_pet_help, list);
        rvRecord.setAdapter(adapter);
        // The position is ignored and no extras are sent.
        adapter.setOnItemClickListener((adapter1, view, position) -> startActivity(new Intent(APP, PetRecordDetailsActivity.class)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
