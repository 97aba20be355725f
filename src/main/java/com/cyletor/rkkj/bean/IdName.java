/*
 * Pairs an int id with a name, both set only in the constructor; nothing rejects -1 or a null
 * name.
 */
package com.cyletor.rkkj.bean;

/**
 * An id with its name; id -1 marks a topic not created yet.
 */
public class IdName {
    public int id;
    public String name;

    public IdName(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
