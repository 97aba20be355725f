/*
 * Plain holder of a contact's index letter, name and phone number, with public fields and matching
 * accessors. Every field is null until set, and nothing here derives firstChar from name, so it
 * must be set on its own.
 */
package com.cyletor.rkkj.bean;

/**
 * A phone contact; firstChar is the index letter of the name.
 */
public class ContactsBean {
    public String firstChar;
    public String name;
    public String phoneNum;

    public String getFirstChar() {
        return firstChar;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
