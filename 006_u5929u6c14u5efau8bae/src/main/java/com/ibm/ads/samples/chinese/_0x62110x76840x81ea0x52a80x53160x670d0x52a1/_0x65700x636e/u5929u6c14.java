package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x65700x636e;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

/**
 * 天气 (weather forecast), read by the 天气建议 rules. Members as the rules call them; the JSON names
 * are the member names, as in the Japanese sample's data (009).
 */
@JsonTypeName("天气")
public class u5929u6c14 {

    /**
     * The boxed Long lets a missing rainfall forecast stay null, while a missing storm warning
     * reads as false.
     */
    @JsonProperty("降雨预测")
    protected Long _降雨预测;

    @JsonProperty("风暴预警")
    protected boolean _风暴预警;

    @JsonProperty("温度")
    protected u6e29u5ea6 _温度;

    @JsonProperty("降雨预测")
    public Long get降雨预测() {
        return _降雨预测;
    }

    @JsonProperty("降雨预测")
    public void set降雨预测(Long value) {
        _降雨预测 = value;
    }

    @JsonProperty("风暴预警")
    public boolean is风暴预警() {
        return _风暴预警;
    }

    @JsonProperty("风暴预警")
    public void set风暴预警(boolean value) {
        _风暴预警 = value;
    }

    @JsonProperty("温度")
    public u6e29u5ea6 get温度() {
        return _温度;
    }

    @JsonProperty("温度")
    public void set温度(u6e29u5ea6 value) {
        _温度 = value;
    }

    public u5929u6c14(Long 降雨预测, boolean 风暴预警, u6e29u5ea6 温度) {
        _降雨预测 = 降雨预测;
        _风暴预警 = 风暴预警;
        _温度 = 温度;
    }

    /**
     * Jackson needs the no-argument constructor to build the object before it calls the setters.
     */
    public u5929u6c14() {
    }
}
