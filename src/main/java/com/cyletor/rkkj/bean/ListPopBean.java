/*
 * Pairs a name with an id string. The field Id is capitalised, so the constructor and setter
 * assign it without this.
 */
package com.cyletor.rkkj.bean;

public class ListPopBean {
    public String name;
    public String Id;

    public ListPopBean(String name, String id) {
        this.name = name;
        Id = id;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
