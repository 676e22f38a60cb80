package com.ixsazo.petlove.widget.cityPicker;

/**
 * Settings of the city picker, made with its Builder.
 * The picker shows framework NumberPicker wheels, which draw their own rows: the visible row
 * count and the custom item layout are accepted for the callers but not used; the region data
 * holds no Hong Kong / Macau / Taiwan entries, so setShowGAT changes nothing either.
 */
public class CityConfig {

    /**
     * Which wheels are shown; the callers all use province + city + district.
     */
    public enum WheelType {
        PRO_CITY_DIS
    }

    String title;
    String province;
    String city;
    String district;
    boolean provinceCyclic;
    boolean cityCyclic;
    boolean districtCyclic;
    String confirmTextColor;

    private CityConfig(Builder builder) {
        title = builder.title;
        province = builder.province;
        city = builder.city;
        district = builder.district;
        provinceCyclic = builder.provinceCyclic;
        cityCyclic = builder.cityCyclic;
        districtCyclic = builder.districtCyclic;
        confirmTextColor = builder.confirmTextColor;
    }

    public static class Builder {
        private String title;
        private String province;
        private String city;
        private String district;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private String confirmTextColor;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        /**
         * Province, city and district the wheels open at; a name not in the data opens at the
         * first entry.
         */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /**
         * Colour of the confirm button, e.g. "#fdb61f".
         */
        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            return this;
        }

        public Builder setCustomItemLayout(int layoutId) {
            return this;
        }

        public Builder setCustomItemTextViewId(int textViewId) {
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
