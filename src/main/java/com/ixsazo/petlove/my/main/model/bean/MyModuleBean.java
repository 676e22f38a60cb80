package com.ixsazo.petlove.my.main.model.bean;

import java.util.List;

/**
 * One group of the "My" tab, built in code: a title, an optional right-hand text and a grid of
 * entries shown num columns wide.
 */
public class MyModuleBean {

    private String title;
    private String right;
    private List<ModuleItemBean> list;
    /**
     * Column count of the grid. GridLayoutManager needs at least 1.
     */
    private int num;

    public MyModuleBean(String title, String right, List<ModuleItemBean> list, int num) {
        this.title = title;
        this.right = right;
        this.list = list;
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public String getRight() {
        return right;
    }

    public List<ModuleItemBean> getList() {
        return list;
    }

    public int getNum() {
        return num;
    }

    /**
     * One cell of a group's grid: the id reported on click, a label and a drawable resource id.
     */
    public static class ModuleItemBean {

        private int id;
        private String name;
        private int resouceId;

        public ModuleItemBean(int id, String name, int resouceId) {
            this.id = id;
            this.name = name;
            this.resouceId = resouceId;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getResouceId() {
            return resouceId;
        }
    }
}
