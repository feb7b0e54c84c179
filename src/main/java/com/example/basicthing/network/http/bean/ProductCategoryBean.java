/*
 * Category entry with an id and a name, plus a checked flag that callers toggle to mark the
 * selected category. Every field has a setter, so callers can build entries or change their
 * selection state without going through deserialization.
 */
package com.example.basicthing.network.http.bean;

/**
 * 商品分类
 */
public class ProductCategoryBean {

    private int id;
    private String name;
    private boolean checked;//客户端选中状态

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
