/*
 * Carries a mapping string and its parameters as one JSON string; neither is parsed or checked
 * here.
 */
package com.cyletor.rkkj.bean;

/**
 * WebSocket 请求
 */
public class WebSocketRequest {
    public String mappingStr;
    public String paramsJson;

    public String getMappingStr() {
        return mappingStr;
    }

    public String getParamsJson() {
        return paramsJson;
    }

    public void setMappingStr(String mappingStr) {
        this.mappingStr = mappingStr;
    }

    public void setParamsJson(String paramsJson) {
        this.paramsJson = paramsJson;
    }
}
