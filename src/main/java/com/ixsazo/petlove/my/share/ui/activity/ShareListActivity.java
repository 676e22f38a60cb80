/*
 * Screen that lists shareable pictures and shares a chosen one with a QR code drawn on it. Each
 * onResume asks ShareListPresenter for the list, and handleListSuccess refills the list the
 * adapter shows. Tapping an item builds a QR bitmap, loads the item's image with Glide on a worker
 * thread, merges the two, and shows the share dialog on the UI thread. The WX listener callbacks
 * then send the bitmap they receive as an image message to chat or timeline through
 * BaseApp.mWxApi.
 */
package com.ixsazo.petlove.my.share.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.common.QRCodeUtil;
import com.ixsazo.petlove.my.share.model.bean.ShareListBean;
import com.ixsazo.petlove.my.share.presenter.ShareListPresenter;
import com.ixsazo.petlove.my.share.ui.IShareListView;
import com.ixsazo.petlove.my.share.ui.adapter.ShareListAdapter;
import com.ixsazo.petlove.utils.ShareDialogUtils;
import com.ixsazo.petlove.utils.WXCircleShareListener;
import com.ixsazo.petlove.utils.WXShareListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ShareListActivity extends BaseActivity<IShareListView, ShareListPresenter> implements IShareListView, View.OnClickListener, WXShareListener, WXCircleShareListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvShare)
    RecyclerView rvShare;

    private ShareListAdapter adapter;
    /**
     * This is the same list object handed to the adapter, so after initViews it is only cleared
     * and refilled, never reassigned.
     */
    private List<ShareListBean> list;
    ShareListBean bran;

    @Override
    protected ShareListPresenter createPresenter() {
        return new ShareListPresenter();
    }

    @Override
    protected void initViews() {
        list = new ArrayList<>();
        back.setOnClickListener(this);
        title.setText("分享");
        adapter = new ShareListAdapter(R.layout.item_invitation_code, list);
        rvShare.setAdapter(adapter);
        // i is the adapter position, so it indexes list directly; the URL shared is getImg of that
        // item.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            //分享
           show(list.get(i).getImg());
        });
        ShareDialogUtils shareDialogUtils = new ShareDialogUtils();
        shareDialogUtils.setWxCircleShareListener(this);
        shareDialogUtils.setWxShareListener(this);
    }

    /**
     * The QR bitmap is made on the calling thread at size 180 before the worker starts. The worker
     * blocks on Glide, and only the dialog step goes back to the UI thread.
     */
    private void show(final String url) {
        //生成二维码bitmap
        final Bitmap bitmap = QRCodeUtil.createQRCodeBitmap("http://203.0.113.10:8080/index/login.html?recommenId=" + Common.getUserId(), 180);
        //启动线程获取网络图片
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap photo = null;
                try {
                    // submit(...).get() blocks until the image is decoded, which is why this runs
                    // on its own thread; 720 by 1280 is the requested target size.
                    photo = Glide.with(ShareListActivity.this)
                            .asBitmap()
                            .load(url)
                            .submit(720, 1280).get();
                    final Bitmap photo1 = photo;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShareDialogUtils.showDialog(ShareListActivity.this, mergeBitmap(photo1, bitmap),1,1);
                        }
                    });
                } catch (ExecutionException e) {
                    // A failed or interrupted load only logs and toasts, and no dialog is shown.
                    e.printStackTrace();
                    showLoadFailed();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    showLoadFailed();
                }
            }
        }.start();
    }

    /**
     * The toast is posted to the UI thread because this is called from the loader thread.
     */
    private void showLoadFailed() {
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), "图片加载失败", Toast.LENGTH_SHORT).show());
    }

    /**
     * 合成图片
     * 其实就是在创建的bitmap上，采用Canvas把两个bitmap画上去.
     */
    private Bitmap mergeBitmap(Bitmap background, Bitmap foreground) {
        // The output takes the photo's size and config. The QR is drawn at the fixed pixel offset
        // 275, 945: with a 720 by 1280 photo and a 180 pixel QR, it covers x 275 to 455 and y 945
        // to 1125, near the bottom and roughly centred. Any part that falls outside a smaller
        // photo is clipped.
        Bitmap bitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(background, new Matrix(), null);
        canvas.drawBitmap(foreground, 275, 945, null);
        return bitmap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is fetched again each time, not only
        // when the screen is created.
        presenter.getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_share_list;
    }

    @Override
    public void handleListSuccess(List<ShareListBean> data) {
        // Replaces the contents in place and tells the adapter to redraw every row.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void WXCircleShare(Bitmap bitmap) {
        // Uses the timeline scene; WXShare below uses the one-to-one chat scene, and both pass
        // their bitmap straight to share.
        share(SendMessageToWX.Req.WXSceneTimeline, bitmap);
    }

    @Override
    public void WXShare(Bitmap bitmap) {
        share(SendMessageToWX.Req.WXSceneSession, bitmap);
    }

    private void sharecideo(int wxScene){
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = "http://192.168.0.116:8080/upload/2020/11/26/5c9118046c5e732df0134555dd1cf44e.mp4";  //视屏地址

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = "title";
        msg.description = "";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = wxScene;
        BaseApp.mWxApi.sendReq(req);
    }

    /**
     * A null bitmap sends nothing. The full bitmap becomes the image object, and a copy scaled to
     * 480 by 720 and JPEG-compressed by getBitmapByte becomes the thumbnail.
     */
    private void share(int scene, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        //设置需要分享的图片
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        //设置图片缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 480, 720, true);
        mediaMessage.thumbData = getBitmapByte(thumbBmp);
        //通过分享请求到微信分享
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        req.scene = scene;  //SendMessageToWX.Req.WXSceneTimeline  SendMessageToWX.Req.WXSceneSession
        BaseApp.mWxApi.sendReq(req);
    }

    /**
     * Builds a request id from the type and the current time in milliseconds, so "img" yields
     * "img" followed by the millis, and a null type gives only the millis.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    /**
     * Compresses to JPEG at quality 50. Closing a ByteArrayOutputStream has no effect, so
     * toByteArray still returns the bytes after close.
     */
    private byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
        try {
            output.flush();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output.toByteArray();
    }
}
