/*
 * Groups a category name with its subcategory code/value pairs and a map of customer lists keyed
 * by string.
 */
package com.cyletor.rkkj.bean;

import java.util.List;
import java.util.Map;

public class CatesArray {
    /**
     * 大类名
     */
    public String groupName;
    /**
     * 大类下的小类
     */
    public List<CodeValue> list;

    /**
     * Each string key maps to its own customer list; nothing here ties the keys to the entries in
     * list.
     */
    public Map<String, List<CustomerInfo>> mapCustmers;

    public String getGroupName() {
        return groupName;
    }

    public List<CodeValue> getList() {
        return list;
    }

    public Map<String, List<CustomerInfo>> getMapCustmers() {
        return mapCustmers;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setList(List<CodeValue> list) {
        this.list = list;
    }

    public void setMapCustmers(Map<String, List<CustomerInfo>> mapCustmers) {
        this.mapCustmers = mapCustmers;
    }
}
