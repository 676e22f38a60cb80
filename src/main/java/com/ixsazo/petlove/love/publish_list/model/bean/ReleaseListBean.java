/*
 * Holds one published pet listing, with its approval state, owner contact details and audit
 * fields, and lets it travel between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel work as a pair. writeToParcel emits twenty-six values in a fixed order and the
 * constructor reads them back in exactly that order, so the two must always be edited together.
 * The nested params object is not part of that exchange, so a copy rebuilt from a parcel has
 * params set to null. The list screen passes beans to the details screen this way, so nothing
 * outside those twenty-six values arrives there.
 */
package com.ixsazo.petlove.love.publish_list.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReleaseListBean implements Parcelable {

    /**
     * The list screen treats the value "2" as a rejected listing and then shows denialReason; any
     * other value makes a child-view tap do nothing.
     */
    private String approvalStatus; //审批状态
    private String beginTime;
    private String createBy;
    private String createTime;
    /**
     * Shown as the message of the failure dialog, but only when approvalStatus is "2".
     */
    private String denialReason;
    private String endTime;
    /**
     * Never written to or read from a Parcel, so it is null in any instance created through
     * CREATOR.
     */
    private ParamsBean params;
    private int petCategoryId; //宠物种类id
    private String remark;
    private String searchValue;
    private String spouseAddress; //地址
    private String spouseBirthday;  //出生日期
    private String spouseCategory; //种类描述
    private String spouseHealth;
    private int spouseId;
    private String spouseImg;
    private String spouseName; //宠物名字
    private String spouseOwnersName; //主人名字
    private String spousePhone;
    private String spouseSex; //性别
    private String spouseTitle; //宠物标题
    private String spouseVariety; //品种
    private String spouseWechat; //微信
    private int state; //状态
    private String updateBy;
    private String updateTime;
    private int userId;

    /**
     * The class declares no other constructor. Reads are positional and must follow the write
     * order in writeToParcel. If a field is added or two are swapped, every later value is
     * misread.
     */
    protected ReleaseListBean(Parcel in) {
        // readString gives back null wherever null was written, so any of these String fields can
        // come back null.
        approvalStatus = in.readString();
        beginTime = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        denialReason = in.readString();
        endTime = in.readString();
        // The four ints sit at positions 7, 14, 23 and 26 of the sequence (petCategoryId,
        // spouseId, state, userId), each between the same neighbours as in writeToParcel.
        petCategoryId = in.readInt();
        remark = in.readString();
        searchValue = in.readString();
        spouseAddress = in.readString();
        spouseBirthday = in.readString();
        spouseCategory = in.readString();
        spouseHealth = in.readString();
        spouseId = in.readInt();
        spouseImg = in.readString();
        spouseName = in.readString();
        spouseOwnersName = in.readString();
        spousePhone = in.readString();
        spouseSex = in.readString();
        spouseTitle = in.readString();
        spouseVariety = in.readString();
        spouseWechat = in.readString();
        state = in.readInt();
        updateBy = in.readString();
        updateTime = in.readString();
        userId = in.readInt();
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDenialReason() {
        return denialReason;
    }

    public void setDenialReason(String denialReason) {
        this.denialReason = denialReason;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getPetCategoryId() {
        return petCategoryId;
    }

    public void setPetCategoryId(int petCategoryId) {
        this.petCategoryId = petCategoryId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getSpouseAddress() {
        return spouseAddress;
    }

    public void setSpouseAddress(String spouseAddress) {
        this.spouseAddress = spouseAddress;
    }

    public String getSpouseBirthday() {
        return spouseBirthday;
    }

    public void setSpouseBirthday(String spouseBirthday) {
        this.spouseBirthday = spouseBirthday;
    }

    public String getSpouseCategory() {
        return spouseCategory;
    }

    public void setSpouseCategory(String spouseCategory) {
        this.spouseCategory = spouseCategory;
    }

    public String getSpouseHealth() {
        return spouseHealth;
    }

    public void setSpouseHealth(String spouseHealth) {
        this.spouseHealth = spouseHealth;
    }

    public int getSpouseId() {
        return spouseId;
    }

    public void setSpouseId(int spouseId) {
        this.spouseId = spouseId;
    }

    public String getSpouseImg() {
        return spouseImg;
    }

    public void setSpouseImg(String spouseImg) {
        this.spouseImg = spouseImg;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpouseOwnersName() {
        return spouseOwnersName;
    }

    public void setSpouseOwnersName(String spouseOwnersName) {
        this.spouseOwnersName = spouseOwnersName;
    }

    public String getSpousePhone() {
        return spousePhone;
    }

    public void setSpousePhone(String spousePhone) {
        this.spousePhone = spousePhone;
    }

    public String getSpouseSex() {
        return spouseSex;
    }

    public void setSpouseSex(String spouseSex) {
        this.spouseSex = spouseSex;
    }

    public String getSpouseTitle() {
        return spouseTitle;
    }

    public void setSpouseTitle(String spouseTitle) {
        this.spouseTitle = spouseTitle;
    }

    public String getSpouseVariety() {
        return spouseVariety;
    }

    public void setSpouseVariety(String spouseVariety) {
        this.spouseVariety = spouseVariety;
    }

    public String getSpouseWechat() {
        return spouseWechat;
    }

    public void setSpouseWechat(String spouseWechat) {
        this.spouseWechat = spouseWechat;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild beans, such as the "bean"
     * extra the list screen puts on its Intent. newArray only allocates an array of the given
     * size, filled with nulls.
     */
    public static final Creator<ReleaseListBean> CREATOR = new Creator<ReleaseListBean>() {
        @Override
        public ReleaseListBean createFromParcel(Parcel in) {
            return new ReleaseListBean(in);
        }

        @Override
        public ReleaseListBean[] newArray(int size) {
            return new ReleaseListBean[size];
        }
    };

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Every write is unconditional, twenty-six in all, in the same order the
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(approvalStatus);
        dest.writeString(beginTime);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(denialReason);
        dest.writeString(endTime);
        dest.writeInt(petCategoryId);
        dest.writeString(remark);
        dest.writeString(searchValue);
        dest.writeString(spouseAddress);
        dest.writeString(spouseBirthday);
        dest.writeString(spouseCategory);
        dest.writeString(spouseHealth);
        dest.writeInt(spouseId);
        dest.writeString(spouseImg);
        dest.writeString(spouseName);
        dest.writeString(spouseOwnersName);
        dest.writeString(spousePhone);
        dest.writeString(spouseSex);
        dest.writeString(spouseTitle);
        dest.writeString(spouseVariety);
        dest.writeString(spouseWechat);
        dest.writeInt(state);
        dest.writeString(updateBy);
        dest.writeString(updateTime);
        dest.writeInt(userId);
    }

    /**
     * Has no fields, so its parcel form is empty: writeToParcel writes nothing and the constructor
     * reads nothing. The outer bean never writes it at all.
     */
    public static class ParamsBean implements Parcelable {
        protected ParamsBean(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ParamsBean> CREATOR = new Creator<ParamsBean>() {
            @Override
            public ParamsBean createFromParcel(Parcel in) {
                return new ParamsBean(in);
            }

            @Override
            public ParamsBean[] newArray(int size) {
                return new ParamsBean[size];
            }
        };
    }
}
