/*
 * Describes one row of a location picker: a name, a distance text and a check flag. Only name and
 * check have setters, so distance stays as first filled.
 */
package com.cyletor.rkkj.bean;

/**
 * A location choice in the list; check marks the one in use.
 */
public class SelectLocationRigidBean {
    public String distance;
    public String name;
    public boolean check;

    public String getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
