/*
 * One page of a paged expert list: current is this page's number, pages is the page count and
 * records holds the experts on it. Each RecordsBean holds one expert's profile, location, fee,
 * online flag and a list of FieldCropsBean naming the crops the expert covers.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * One page of experts.
 */
public class DocListBean {
    public int current;
    public int pages;
    /**
     * Stays null unless assigned, so callers must handle a missing list as well as an empty one.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * An expert: who they are, where, what they charge and whether they are online.
     */
    public static class RecordsBean {
        public String avatarImg;
        /**
         * An int, so the fee cannot hold a fraction.
         */
        public int chargeAmount;
        public String employer;
        public List<FieldCropsBean> fieldCrops;
        /**
         * Both coordinates default to 0.0, so an expert with no location reads as the point 0,0
         * rather than as absent.
         */
        public double latitude;
        public double longitude;
        public String nikeName;
        /**
         * An unassigned field holds 0, which is not the online value.
         */
        public int onlineState;    // 1 在线
        public String positionName;
        public int userId;
        public int userRoleType;
        public String visibleName;

        public String getAvatarImg() {
            return avatarImg;
        }

        public int getChargeAmount() {
            return chargeAmount;
        }

        public String getEmployer() {
            return employer;
        }

        public List<FieldCropsBean> getFieldCrops() {
            return fieldCrops;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getNikeName() {
            return nikeName;
        }

        public int getOnlineState() {
            return onlineState;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserRoleType() {
            return userRoleType;
        }

        public String getVisibleName() {
            return visibleName;
        }

        public static class FieldCropsBean {
            public String name;

            public String getName() {
                return name;
            }
        }
    }
}
