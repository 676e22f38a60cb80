package com.ixsazo.petlove.my.team.model.bean;

import java.util.List;

/**
 * The user's team: member counts (all, directly referred, indirectly referred) and the members of
 * the kind asked for.
 */
public class TeamBean {

    private int allSize;
    private int size1;
    private int size2;
    private List<MyTeamBean> myTeam;

    public int getAllSize() {
        return allSize;
    }

    public int getSize1() {
        return size1;
    }

    public int getSize2() {
        return size2;
    }

    public List<MyTeamBean> getMyTeam() {
        return myTeam;
    }

    /**
     * One team member: avatar, nick name, phone number and when the member joined.
     */
    public static class MyTeamBean {

        private String avatar;
        private String nickName;
        private String phonenumber;
        private String createTime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
