/*
 * Holds one contact's details as public fields with plain accessors: user id, names, phone, title,
 * two integer flags, a nested ContactsBean and a keyword.
 */
package com.cyletor.rkkj.bean;

public class ContactInfoResp {
    /**
     * userId, isNdjFarmer and isBond are boxed types and may be null; unboxing a null into a
     * primitive throws NullPointerException.
     */
    public Long userId;
    public String name;
    public String nikeName;
    public String mobile;
    public String title;
    /**
     * These integer flags have no checks here, so any value, or null, may be stored.
     */
    public Integer isNdjFarmer;
    public Integer isBond;
    public ContactsBean contactsBean;
    public String keyWord;

    public ContactsBean getContactsBean() {
        return contactsBean;
    }

    public Integer getIsBond() {
        return isBond;
    }

    public Integer getIsNdjFarmer() {
        return isNdjFarmer;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getTitle() {
        return title;
    }

    public Long getUserId() {
        return userId;
    }

    public void setContactsBean(ContactsBean contactsBean) {
        this.contactsBean = contactsBean;
    }

    public void setIsBond(Integer isBond) {
        this.isBond = isBond;
    }

    public void setIsNdjFarmer(Integer isNdjFarmer) {
        this.isNdjFarmer = isNdjFarmer;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
