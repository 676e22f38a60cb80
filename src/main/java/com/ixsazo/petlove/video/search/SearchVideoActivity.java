/*
 * Video search screen: a non-empty keyword is sent with the stored user id through the presenter,
 * and the results arrive in videoListSuccess, which replaces the shown list. Tapping a result
 * opens the detail screen with that item's video id. The other SearchVideoView callbacks are
 * empty.
 */
package com.ixsazo.petlove.video.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.VideoDetails.VideoDetailsActivity;
import com.ixsazo.petlove.video.bean.UserVideoBean;
import com.ixsazo.petlove.video.main.model.bean.CommentListBean;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.search.adapter.SearchVideoAdapter;
import com.ixsazo.petlove.video.search.presenter.SerchVideoPrenster;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoActivity extends BaseActivity<SearchVideoView, SerchVideoPrenster> implements SearchVideoView {

    /**
     * The adapter is given this same list instance, so results are changed in place and the
     * adapter is notified instead of being replaced.
     */
    private List<VideoListsuccesBean> videodata = new ArrayList<>();
    @BindView(R.id.view_searchvideo)
    RecyclerView view_searchvideo;
    @BindView(R.id.etGoods)
    EditText etGoods;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    private String app_user_id;
    private SearchVideoAdapter adapter;

    @Override
    protected SerchVideoPrenster createPresenter() {
        return new SerchVideoPrenster();
    }

    @Override
    protected void initViews() {
        Common.setClipViewCornerRadius(etGoods, 40);

        // Defaults to "0" when no user id is stored.
        app_user_id = SPUtils.getInstance().getString("APP_USER_ID", "0");
        adapter = new SearchVideoAdapter(R.layout.searchvideo_item, videodata);
        view_searchvideo.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes videodata directly, and the id is converted to a String before
                // it is put under the "userVideoId" extra.
                startActivity(new Intent(APP, VideoDetailsActivity.class).putExtra("userVideoId", String.valueOf(videodata.get(position).getUserVideoId())));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.ivLeft, R.id.tvSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSearch:
                // The text is trimmed, so whitespace-only input counts as empty: a toast is shown
                // and no request is sent.
                String key = etGoods.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    presenter.postvideoList(app_user_id, key);
                } else {
                    toast("您还没有输入数据");
                }
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.act_seaechvideo;
    }

    @Override
    public void videoListSuccess(List<VideoListsuccesBean> list) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 2 is InputMethodManager.HIDE_NOT_ALWAYS; the keyboard is hidden using the focused view's
        // window token before the results are shown.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        // clear and then addAll replace the earlier results entirely; an empty result list empties
        // the view.
        videodata.clear();
        videodata.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * This screen acts only on search results, so the remaining callbacks are empty.
     */
    @Override
    public void videoListbeanSuccess(BaseBean bean) {

    }

    @Override
    public void addLiketSuccess(UserVideoBean bean) {

    }

    @Override
    public void videocommentListSuccess(List<CommentListBean> list) {

    }

    @Override
    public void followStateSuccess(int bean) {

    }
}
