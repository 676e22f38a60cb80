/*
 * Shows the user's point balance and a list of point products, and reloads both from
 * IntegralPresenter each time the screen resumes. Taps go through onClick, which starts one
 * activity per view id. The balance from handleIntegral is kept in integral so it can be passed on
 * to SendIntegralActivity. Product results replace the contents of IntegralShoplist, the same list
 * object the adapter was built on, and then the adapter is notified. Static and instance helpers
 * also turn a Base64 string or a URL into a Bitmap.
 */
package com.ixsazo.petlove.my.integral.main.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.integral.details.ui.activity.IntegralDetailsActivity;
import com.ixsazo.petlove.my.integral.goods_details.IntegralGoodsDetailsActivity;
import com.ixsazo.petlove.my.integral.main.model.bean.IntegralBean;
import com.ixsazo.petlove.my.integral.main.presenter.IntegralPresenter;
import com.ixsazo.petlove.my.integral.main.ui.IIntegralView;
import com.ixsazo.petlove.my.integral.main.ui.adapter.HotIntegralAdapter;
import com.ixsazo.petlove.my.integral.record.ChangeRecordActivity;
import com.ixsazo.petlove.my.integral.send.ui.activity.SendIntegralActivity;
import com.ixsazo.petlove.my.integral.shop.IntegralShopActivity;
import com.ixsazo.petlove.my.integral.shop.IntegralShopBean;
import com.ixsazo.petlove.my.turntable.ui.TurntableBean;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity<IIntegralView, IntegralPresenter> implements IIntegralView, View.OnClickListener {


    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;
    @BindView(R.id.llSend)
    View llSend;
    @BindView(R.id.llshangcheng)
    LinearLayout llshangcheng;
    @BindView(R.id.lljilu)
    View lljilu;
    @BindView(R.id.tvIntegralRecord)
    View tvIntegralRecord;
    @BindView(R.id.tvShop)
    View tvShop;
    @BindView(R.id.rvHotIntegral)
    RecyclerView rvHotIntegral;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tv_fefwefs)
    TextView tv_fefwefs;
    /**
     * Null until the first handleIntegral arrives, so a tap on llSend before that puts a null
     * "integral" extra on the intent.
     */
    private String integral;
    /**
     * Shared with the adapter, so it must be changed in place; assigning a new list here would
     * leave the adapter showing the old one.
     */
    private List<IntegralShopBean> IntegralShoplist;//列表信息
    private HotIntegralAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral;
    }

    @Override
    protected IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("积分");
        back.setOnClickListener(this);
        right.setVisibility(View.VISIBLE);
        right.setText("积分明细");
        right.setOnClickListener(this);
        llSend.setOnClickListener(this);
        lljilu.setOnClickListener(this);
        llshangcheng.setOnClickListener(this);
        tvIntegralRecord.setOnClickListener(this);
        tv_fefwefs.setOnClickListener(this);
        tvShop.setOnClickListener(this);
        // Created before the adapter so that the adapter holds this exact instance.
        IntegralShoplist = new ArrayList<>();
        adapter = new HotIntegralAdapter(R.layout.item_integral_hot, IntegralShoplist);
        rvHotIntegral.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // The position i indexes IntegralShoplist, which lines up with the rows because the
            // adapter renders that same list.
            startActivity(new Intent(APP, IntegralGoodsDetailsActivity.class).putExtra("id", IntegralShoplist.get(i).getPointsProductsId()));

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the balance and product requests repeat
        // each time the screen returns to the foreground.
        presenter.getData();
        presenter.submit("0");
    }

    @Override
    public void onClick(View view) {
        // tvIntegralRecord, tvShop and tv_fefwefs also route here but match no case, so tapping
        // them does nothing.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                startActivity(new Intent(APP, IntegralDetailsActivity.class));
                break;
            case R.id.llSend:
                startActivity(new Intent(APP, SendIntegralActivity.class).putExtra("integral", integral));
                break;
            case R.id.lljilu:
                startActivity(new Intent(APP, ChangeRecordActivity.class));
                break;
            case R.id.llshangcheng:
                startActivity(new Intent(APP, IntegralShopActivity.class));
                break;

        }
    }


    @Override
    public void handleIntegral(IntegralBean bean) {
        // The balance is kept as a string for the llSend intent; for example, a source of 150 is
        // stored as "150" and shown as "150".
        integral = String.valueOf(bean.getSource());
        tvIntegral.setText(String.valueOf(bean.getSource()));

    }

    /**
     * Turntable results are accepted and ignored on this screen.
     */
    @Override
    public void handleTeamSuccess(List<TurntableBean> bean) {

    }


    @Override
    public void IntegralShopSuccess(List<IntegralShopBean> bean) {
        // Clearing and refilling in place keeps the adapter's reference valid; an empty result
        // leaves an empty list.
        IntegralShoplist.clear();
        IntegralShoplist.addAll(bean);
        adapter.notifyDataSetChanged();
    }
    /**
     * Decodes with Base64.DEFAULT; malformed Base64 throws, which is caught and returns null, and
     * bytes that are not an image make decodeByteArray return null.
     */
    public static Bitmap convertStringToIcon(String st)
    {
        Bitmap bitmap = null;
        try
        {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(st, Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0,
                            bitmapArray.length);
            return bitmap;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    /**
     * Fetches on a new thread but joins it at once, so the caller blocks until the download
     * finishes. It avoids network I/O on the calling thread itself, which Android rejects on the
     * main thread.
     */
    public Bitmap returnBitMap(final String url) {
        // A one-element array carries the result out, because the anonymous Runnable can only
        // capture effectively final locals.
        final Bitmap[] result = new Bitmap[1];
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    try (InputStream is = conn.getInputStream()) {
                        result[0] = BitmapFactory.decodeStream(is);
                    } finally {
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        loader.start();
        try {
            loader.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns whatever result[0] holds, which
            // may still be null.
            Thread.currentThread().interrupt();
        }
        // The decoded image is also kept in the bitmap field, overwriting any earlier value.
        bitmap = result[0];

        return result[0];
    }


    Bitmap bitmap;


    /**
     * Downloads and decodes on the calling thread, prints any exception and returns null in that
     * case, including a non-image body.
     */
    public Bitmap getBitmap(String url){

        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            int contentLength = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            // without a known length, fall back to the default buffer size
            try (InputStream is = conn.getInputStream();
                 BufferedInputStream bis = contentLength > 0
                         ? new BufferedInputStream(is, contentLength)
                         : new BufferedInputStream(is)) {
                bm = BitmapFactory.decodeStream(bis);
            } finally {
                ((HttpURLConnection) conn).disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bm;

 }
    /**
     * Same download as returnBitMap but on the calling thread; a failed connection or read is
     * printed and yields null.
     */
    private Bitmap returnBitmap(String url) {
        URL fileUrl = null;
        Bitmap bitmap = null;

        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            try (InputStream is = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                conn.disconnect();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    List<String> fefefef=new ArrayList<>();
    List<Bitmap> listBitmap =new ArrayList<>();
    List<String> liststrBitmap =new ArrayList<>();
    List<Integer> listintBitmap =new ArrayList<>();
    InputStream inputStream=null;
}
