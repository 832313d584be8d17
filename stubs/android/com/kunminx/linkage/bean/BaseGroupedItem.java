// Stand-in for BaseGroupedItem (com.kunminx:linkage-recyclerview), which no registry serves: only the members this app calls.
package com.kunminx.linkage.bean;

/** An item of a linked list: a group header or an item of a group. */
public abstract class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {
    public boolean isHeader;
    public T info;
    public String header;

    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }

    public static class ItemInfo {
        private String title;
        private String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getGroup() { return group; }
        public void setGroup(String group) { this.group = group; }
    }
}
