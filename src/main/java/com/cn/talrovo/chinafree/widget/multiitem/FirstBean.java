/*
 * Models a three-level tree for a tree-style RecyclerView. Each FirstBean holds SecondBean
 * children, and each SecondBean holds ThirdBean leaves. The TreeDataType annotation on each level
 * names the item class that renders it. The beans are plain getters and setters with no checks.
 */
package com.cn.talrovo.chinafree.widget.multiitem;

import com.baozi.treerecyclerview.annotation.TreeDataType;

import java.util.List;

/**
 * 出动车辆树：车辆(一级) - 人员(二级) - 三级
 */
@TreeDataType(iClass = FirstItem.class)
public class FirstBean {
    private String id;
    private String name;
    /**
     * Untyped payload; callers must cast it back to whatever type they stored.
     */
    private Object data;
    /**
     * Child list that stays null until setSeconds is called, so readers must handle null as well
     * as an empty list.
     */
    private List<SecondBean> seconds;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
    public List<SecondBean> getSeconds() { return seconds; }
    public void setSeconds(List<SecondBean> seconds) { this.seconds = seconds; }

    @TreeDataType(iClass = SecondItem.class)
    public static class SecondBean {
        private String id;
        private String name;
        private Object data;
        private List<ThirdBean> thirds;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Object getData() { return data; }
        public void setData(Object data) { this.data = data; }
        public List<ThirdBean> getThirds() { return thirds; }
        public void setThirds(List<ThirdBean> thirds) { this.thirds = thirds; }

        /**
         * Leaf level: it has no data field and no child list, so the tree ends here.
         */
        @TreeDataType(iClass = ThirdItem.class)
        public static class ThirdBean {
            private String id;
            private String name;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
