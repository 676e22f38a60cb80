package com.ixsazo.petlove.home.features;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.GrabbingOrders.GrabbingOrdersActivity;
import com.ixsazo.petlove.home.GrabbingOrders.OrderDetailsActivity;
import com.ixsazo.petlove.home.collage.details.CollageDetailsActivity;
import com.ixsazo.petlove.home.collage.list.CollageListActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.home.help.details.PetHelpDetailsActivity;
import com.ixsazo.petlove.home.help.list.PetHelpActivity;
import com.ixsazo.petlove.home.seckill.details.SeckillDetailsActivity;
import com.ixsazo.petlove.home.seckill.list.SeckillActivity;
import com.ixsazo.petlove.home.supplier.SupplierActivity;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.settle.pet.ui.activity.PetDetailsActivity;

import org.junit.Test;

public class ZonesTest extends AppTest {

    /** Home's 供货区 lists the supplier goods; one opens its goods details. */
    @Test
    public void browseTheSupplierZone() {
        SupplierActivity zone = zone(R.id.llSupplier, SupplierActivity.class, "供货区");
        View goods = row(zone.findViewById(R.id.recc_viewlist), "狗粮批发装 20kg");
        assertEquals("￥299.00", text(goods, R.id.tvMoney));
        click(goods);
        assertEquals("4", next(zone, GoodsDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    /** A supplier's paid order is offered on Home's grab screen; grabbing pays by WeChat, which ends unpaid. */
    @Test
    public void grabOrdersOffersPaidSupplierOrdersAndGrabbingEndsUnpaid() {
        String number = Api.paidSupplierOrder();
        login(USER, PWD);
        MainActivity main = launchToMain();
        click(main, R.id.Img_GrabbingOrders);
        GrabbingOrdersActivity grab = next(main, GrabbingOrdersActivity.class);
        View order = row(grab.findViewById(R.id.recyc_viewlist), "订单号：" + number);
        assertEquals("￥319.00", text(order, R.id.tv_maney));
        click(order.findViewById(R.id.tv_button));
        row(grab.findViewById(R.id.recyc_viewlist), "订单号：" + number);

        click(grab, R.id.tvRight);
        OrderDetailsActivity records = next(grab, OrderDetailsActivity.class);
        assertEquals("抢单明细", text(records, R.id.tvTitle));
        assertEquals(0, ((RecyclerView) records.findViewById(R.id.recyc_viewlist)).getAdapter().getItemCount());
    }

    /** The grab screen acts for a user: a visitor is sent to log in. */
    @Test
    public void grabOrdersNeedsLogin() {
        MainActivity visitor = launchToMain();
        click(visitor, R.id.Img_GrabbingOrders);
        next(visitor, LoginActivity.class);
    }

    /** 品质拼团: the list's rows open the group-buy details with their two tabs. */
    @Test
    public void browseGroupBuys() {
        CollageListActivity list = zone(R.id.llCollage, CollageListActivity.class, "品质拼团");
        click(row(list.findViewById(R.id.rvCollage), 0));
        TabLayout tabs = next(list, CollageDetailsActivity.class).findViewById(R.id.tabLayout);
        assertEquals("商品详情", tabs.getTabAt(0).getText());
        assertEquals("商品评价", tabs.getTabAt(1).getText());
    }

    /** 限时秒杀: a row of the list opens the flash-sale details. */
    @Test
    public void browseFlashSales() {
        SeckillActivity list = zone(R.id.llSeckill, SeckillActivity.class, "限时秒杀");
        click(row(list.findViewById(R.id.rvSeckill), 0));
        next(list, SeckillDetailsActivity.class);
    }

    /** 宠物救助: a row opens the help details, whose pets open the pet page. */
    @Test
    public void browsePetHelp() {
        PetHelpActivity list = zone(R.id.llPetHelp, PetHelpActivity.class, "宠物救助");
        click(row(list.findViewById(R.id.rvPetHelp), 0));
        PetHelpDetailsActivity details = next(list, PetHelpDetailsActivity.class);
        click(row(details.findViewById(R.id.rvPet), 0));
        next(details, PetDetailsActivity.class);
    }

    /** Home's entry opens its zone, titled so. */
    private static <T extends Activity> T zone(int entry, Class<T> type, String title) {
        MainActivity main = launchToMain();
        click(main, entry);
        T zone = next(main, type);
        assertEquals(title, text(zone, R.id.tvTitle));
        return zone;
    }
}
