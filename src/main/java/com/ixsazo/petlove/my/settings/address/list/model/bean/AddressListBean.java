package com.ixsazo.petlove.my.settings.address.list.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shipping address of the user. area is the province, city and district text, address the
 * rest; they are shown joined. acquiescence 1 marks the default address. Parcelable, so the
 * address list can hand the chosen address back in an Intent.
 */
public class AddressListBean implements Parcelable {

    private String id;
    private String receiver;
    private String phone;
    private String area;
    private String address;
    private int acquiescence;

    protected AddressListBean(Parcel in) {
        id = in.readString();
        receiver = in.readString();
        phone = in.readString();
        area = in.readString();
        address = in.readString();
        acquiescence = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getAcquiescence() {
        return acquiescence;
    }

    public static final Creator<AddressListBean> CREATOR = new Creator<AddressListBean>() {
        @Override
        public AddressListBean createFromParcel(Parcel in) {
            return new AddressListBean(in);
        }

        @Override
        public AddressListBean[] newArray(int size) {
            return new AddressListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(receiver);
        dest.writeString(phone);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeInt(acquiescence);
    }
}
