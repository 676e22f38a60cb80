/*
 * Exercises the address book under My › 地址管理 with a freshly registered user in each test.
 * Addresses are seeded through /address/insertAddress, the list, form and picker screens are
 * driven through the UI, and stored() reads the backend's addresses table to confirm what was
 * saved. Each test starts with newUser(), so stored() sees only that test's rows, and counts such
 * as a single address after an edit are exact. addressFormChecks logs in on its own and opens the
 * form directly instead of going through the list.
 */
package com.ixsazo.petlove.my.settings;

import static com.ixsazo.petlove.my.tab.Steps.shows;
import static com.ixsazo.petlove.my.tab.Steps.table;
import static com.ixsazo.petlove.my.tab.Steps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.settings.address.add.ui.activity.AddAddressActivity;
import com.ixsazo.petlove.my.settings.address.list.model.bean.AddressListBean;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.tab.TabTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AddressTest extends TabTest {

    /** My › 地址管理 of a fresh user who has these addresses (receiver names). */
    private AddressListActivity addresses(String... receivers) {
        // A new user in every call means the list starts with exactly the receivers passed in.
        login(newUser(), PWD);
        for (String r : receivers) {
            // Every seeded address is sent with acquiescence 0 and a detail of the receiver plus
            // 家, which pickAddressForOrder checks in the bean the picker returns.
            api("/address/insertAddress", token(), "receiver", r, "phone", "13500031000", "area", "北京市北京市朝阳区",
                    "address", r + "家", "acquiescence", "0");
        }
        click(row(myTab(), "地址管理"));
        return next(main, AddressListActivity.class);
    }

    /** The stand-in's addresses of the logged-in user, by receiver. */
    private static List<Map<String, Object>> stored() {
        List<Map<String, Object>> out = new ArrayList<>();
        // The user is found by the phone the app keeps under APP_PHONE_NUMBER, so these are the
        // logged-in user's rows. Java's equals compares the raw values, so the userId values must
        // also have the same type to match.
        Object id = user(com.ixsazo.petlove.utils.SPUtils.getInstance().getString("APP_PHONE_NUMBER", "")).get("userId");
        for (Map<String, Object> a : table("addresses")) {
            if (id.equals(a.get("userId"))) {
                out.add(a);
            }
        }
        return out;
    }

    /** Add a first address with the city picker; it becomes the default. */
    @Test
    public void addAddressWithCityPicker() {
        AddressListActivity list = addresses();
        // With no addresses, the empty-state view is the one shown.
        assertTrue(list.findViewById(R.id.llNoData).isShown());
        click(list, R.id.tvAdd);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add, R.id.etName, "王五");
        type(add, R.id.etPhone, "13500031888");
        click(add, R.id.tvAddress);
        // The picker positions chosen here give the region that the next line checks.
        pickRegion(18, 2, 2);
        assertEquals("广东省深圳市南山区", text(add, R.id.tvAddress));
        type(add, R.id.etDetails, "科技园1号");
        click(add, R.id.tvSubmit);
        // A successful submit closes the form. The list is then started again so it loads the new
        // row.
        assertTrue(add.isFinishing());

        list = start(AddressListActivity.class);
        View rv = list.findViewById(R.id.rvAddress);
        shows(rv, "王五", "13500031888", "广东省深圳市南山区科技园1号");
        assertTrue(((CheckBox) inRow(rv, "王五", R.id.cb)).isChecked());
        // The first address is stored as the default, with acquiescence compared as text as "1".
        assertEquals("1", String.valueOf(stored().get(0).get("acquiescence")));
    }

    /** Edit an address: the form opens filled in and the change is kept. */
    @Test
    public void editAddress() {
        AddressListActivity list = addresses("赵六");
        View rv = list.findViewById(R.id.rvAddress);
        click(inRow(rv, "赵六", R.id.ivEdit));
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        assertEquals("修改收货地址", text(edit, R.id.tvTitle));
        assertEquals("北京市北京市朝阳区", text(edit, R.id.tvAddress));
        type(edit, R.id.etDetails, "望京2号楼");
        click(edit, R.id.tvSubmit);
        assertTrue(edit.isFinishing());
        list = start(AddressListActivity.class);
        shows(list.findViewById(R.id.rvAddress), "北京市北京市朝阳区望京2号楼");
        // One stored row proves the edit changed the existing address instead of adding another.
        assertEquals(1, stored().size());
        assertEquals("望京2号楼", stored().get(0).get("address"));
    }

    /** Tick another address as the default. */
    @Test
    public void setDefaultAddress() {
        AddressListActivity list = addresses("甲", "乙");
        View rv = list.findViewById(R.id.rvAddress);
        // 甲 shows ticked although both addresses were inserted with acquiescence 0.
        assertTrue(((CheckBox) inRow(rv, "甲", R.id.cb)).isChecked());
        click(inRow(rv, "乙", R.id.cb));
        assertTrue(((CheckBox) inRow(rv, "乙", R.id.cb)).isChecked());
        assertFalse(((CheckBox) inRow(rv, "甲", R.id.cb)).isChecked());
        for (Map<String, Object> a : stored()) {
            // Exactly one row, 乙, must hold acquiescence "1" after the tick; every other row holds
            // "0".
            assertEquals(a.get("receiver").equals("乙") ? "1" : "0", String.valueOf(a.get("acquiescence")));
        }
    }

    /** Delete an address after confirming. */
    @Test
    public void deleteAddress() {
        AddressListActivity list = addresses("丙", "丁");
        View rv = list.findViewById(R.id.rvAddress);
        click(inRow(rv, "丁", R.id.ivDelete));
        confirm();
        assertEquals("删除成功", toast());
        // find() returns null once the row has left the list.
        assertNull(find(rv, "丁"));
        shows(rv, "丙");
        assertEquals(1, stored().size());
    }

    /** Pick an address for an order: the list hands the tapped one back to its caller. */
    @Test
    public void pickAddressForOrder() {
        addresses("戊", "己");
        // isOrder starts the list in picking mode, and the "id" extra carries the first stored
        // address's id.
        Intent picker = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)
                .putExtra("isOrder", true).putExtra("id", String.valueOf(stored().get(0).get("id")));
        AddressListActivity list = start(AddressListActivity.class, picker);
        click(row(list.findViewById(R.id.rvAddress), "己"));
        assertTrue(list.isFinishing());
        // Tapping a row ends the picker with RESULT_OK, and the tapped address comes back as the
        // parcelable "data" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressListBean picked = shadowOf(list).getResultIntent().getParcelableExtra("data");
        assertEquals("己", picked.getReceiver());
        assertEquals("己家", picked.getAddress());
    }

    /** Each field of the address form is required. */
    @Test
    public void addressFormChecks() {
        login(newUser(), PWD);
        AddAddressActivity add = start(AddAddressActivity.class);
        // The loop checks the fields in order. Round 0 expects the name toast and then types a
        // name, round 1 expects the phone toast and types a phone, and round 2 expects the region
        // toast with no field left to fill. A phone of "x" passes because that check only asks for
        // some input.
        String[] toasts = {"请输入收货人姓名", "请输入收货人电话", "请选择所在地区"};
        int[] fields = {R.id.etName, R.id.etPhone};
        for (int i = 0; i < toasts.length; i++) {
            click(add, R.id.tvSubmit);
            assertEquals(toasts[i], toast());
            if (i < fields.length) {
                type(add, fields[i], "x");
            }
        }
        click(add, R.id.tvAddress);
        // With a region picked, the details field is the only one still empty, which gives the
        // last toast.
        pickRegion(0, 0, 0);
        click(add, R.id.tvSubmit);
        assertEquals("请输入详细地址", toast());
        assertFalse(add.isFinishing());
        // None of the failed submissions closed the form or stored an address.
        assertTrue(stored().isEmpty());
    }
}
