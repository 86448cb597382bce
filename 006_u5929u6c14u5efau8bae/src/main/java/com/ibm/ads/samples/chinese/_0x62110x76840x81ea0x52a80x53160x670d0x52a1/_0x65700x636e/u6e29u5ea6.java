package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * 温度 (temperature). The rules name 寒冷 (cold) only; 温暖 (warm) and 炎热 (hot) are inferred from the
 * three values of the sibling samples.
 */
@JsonTypeName("温度")
public enum u6e29u5ea6 {
    /**
     * The JSON value is fixed by the annotation, so a constant can be renamed in Java without
     * changing the data.
     */
    @JsonProperty("寒冷")
    寒冷,
    @JsonProperty("温暖")
    温暖,
    @JsonProperty("炎热")
    炎热
}
